/*
 * Declares the Retrofit endpoints behind the home screen: free books, recommendations, the banner
 * carousel, rankings and categories. Each is a POST to a path relative to the base URL, answered
 * as an RxJava Observable of a Bean.
 */
package app.data.repository;

import com.runner.stand.mvvm.model.bean.BannerInfo;
import com.runner.stand.mvvm.model.bean.Category;
import com.runner.stand.mvvm.model.bean.LeaderboardBean;
import com.runner.stand.mvvm.model.bean.Page;
import com.runner.stand.mvvm.model.bean.Recommend;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

public interface HomeService {
    // 免费漫画
    @POST("free/book")
    @FormUrlEncoded
    Observable<Bean<Page>> getFreeBooks(@Field("page") int page, @Field("limit") int limit);

    // 更多精彩推荐
    @POST("home/recommend_list")
    @FormUrlEncoded
    Observable<Bean<List<BannerInfo>>> getRecommendList(@Field("id") String id, @Field("page") int page, @Field("limit") int limit);

    // 走马灯
    @POST("home/banner")
    @FormUrlEncoded
    Observable<Bean<List<BannerInfo>>> getBanners(@Field("plat") int plat);

    @POST("home/ranking_type")
    Observable<Bean<List<LeaderboardBean>>> getRankingTypes();

    @POST("home/ranking_list")
    @FormUrlEncoded
    Observable<Bean<List<BannerInfo>>> getRankingList(@Field("typeId") String typeId);

    // 首页数据
    @POST("home/recommend")
    @FormUrlEncoded
    Observable<Bean<List<Recommend>>> getRecommend(@Field("plat") int plat);

    /**
     * All six filters are primitive ints, so each is always sent as a form field, and a caller
     * cannot leave one out.
     */
    @POST("comic/category_detail")
    @FormUrlEncoded
    Observable<Bean<Page>> getCategoryDetail(@Field("id") int id, @Field("free") int free, @Field("status") int status, @Field("hot") int hot, @Field("page") int page, @Field("limit") int limit);

    // 分类信息
    @POST("comic/category")
    Observable<Bean<List<Category>>> getCategories();
}
