/*
 * Retrofit declaration of the comic endpoints, each a POST returning an RxJava Observable of a
 * Bean. Calls marked form-encoded send their @Field arguments as form pairs, while getLikedComics
 * sends an empty body. Chapter list and chapter detail come back as plain strings, so their
 * payload reaches the subscriber unparsed.
 */
package app.data.repository;

import com.runner.stand.mvvm.model.bean.BannerInfo;
import com.runner.stand.mvvm.model.bean.Comic;
import com.runner.stand.mvvm.model.bean.Page;
import com.runner.stand.mvvm.model.bean.download.ComicDownloadBean;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

/**
 * The int arguments type, page, limit and hide are sent as decimal text. A null String argument is
 * left out of the form rather than sent empty, so the server sees that key as absent.
 */
public interface ComicApi {

    // 免费和付费解锁漫画
    @POST("watch_ad_unlock_chapter")
    @FormUrlEncoded
    Observable<Bean<Integer>> unlockChapter(@Field("chapter_id") String id, @Field("type") int type);

    // 漫画详情
    @POST("comic/detail")
    @FormUrlEncoded
    Observable<Bean<Comic>> getComicDetail(@Field("work_id") String id);

    // 购买章节
    @POST("comic/chapter_buy")
    @FormUrlEncoded
    Observable<Bean<Object>> buyChapter(@Field("work_id") String id, @Field("chapter_id") String chapterId);

    // 查询页热门推荐
    @POST("search_recommend")
    @FormUrlEncoded
    Observable<Bean<List<BannerInfo>>> getSearchRecommend(@Field("plat") String plat);

    // 觉得不错的漫画
    @POST("comic/like")
    Observable<Bean<List<Comic>>> getLikedComics();

    // 获取漫画章节目录
    @POST("v/comic/chapter_list")
    @FormUrlEncoded
    Observable<Bean<String>> getChapterList(@Field("work_id") String id);

    // 搜索漫画
    @POST("search")
    @FormUrlEncoded
    Observable<Bean<Page>> searchComics(@Field("value") String value, @Field("page") int page, @Field("limit") int limit);

    // 获取漫画下载
    @POST("my/download_handle")
    @FormUrlEncoded
    Observable<Bean<ComicDownloadBean>> getDownloadHandle(@Field("type") int type);

    // 获取漫画章节详情
    @POST("v/comic/chapter_detail")
    @FormUrlEncoded
    Observable<Bean<String>> getChapterDetail(@Field("work_id") String id,
                                              @Field("chapter_id") String chapterId,
                                              @Field("hide") int hide);

}
