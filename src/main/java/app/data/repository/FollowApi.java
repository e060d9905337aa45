/*
 * Retrofit declaration of the follow-list calls: toggling a follow, paging the followed comics,
 * and removing one or several works. Each is a form-encoded POST returning an Observable of a
 * Bean.
 */
package app.data.repository;

import com.runner.stand.mvvm.model.bean.Page;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * batchUnfollow takes one String under the key word_ids, so several ids have to be joined into
 * that single value before the call.
 */
public interface FollowApi {
    // 关注或取消关注
    @POST("comic/follow")
    @FormUrlEncoded
    Observable<Bean<String>> followComic(@Field("work_id") String id);

    // 关注列表
    @POST("comic/my_comic")
    @FormUrlEncoded
    Observable<Bean<Page>> getMyComics(@Field("page") int page, @Field("limit") int limit);

    // 批量取消关注
    @POST("comic/batch_unfollow")
    @FormUrlEncoded
    Observable<Bean<String>> batchUnfollow(@Field("word_ids") String id);

    // 从收藏中删除
    @POST("comic/unfollow")
    @FormUrlEncoded
    Observable<Bean<String>> unfollowComic(@Field("work_id") String id);
}
