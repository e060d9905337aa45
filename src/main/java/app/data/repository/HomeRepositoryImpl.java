/*
 * Implements HomeApi by forwarding each call, unchanged, to a Retrofit proxy of HomeService that
 * the constructor builds. Results are not cached, mapped or subscribed here, so threading and
 * error handling fall to whoever subscribes to the returned Observable. The repository keeps no
 * state beyond that proxy.
 */
package app.data.repository;

import kotlin.jvm.internal.Intrinsics;
import app.contract.HomeApi;

import com.runner.stand.mvvm.model.bean.BannerInfo;
import com.runner.stand.mvvm.model.bean.Category;
import com.runner.stand.mvvm.model.bean.LeaderboardBean;
import com.runner.stand.mvvm.model.bean.Page;
import com.runner.stand.mvvm.model.bean.Recommend;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

import lib.tools.base.BaseApplication;
import lib.tools.base.model.BaseModel;

public final class HomeRepositoryImpl extends BaseModel implements HomeApi {
    /**
     * Each HomeRepositoryImpl builds its own proxy in the constructor from whatever
     * BaseApplication.getRetrofit() returns at that moment.
     */
    public final HomeService homeService;

    public HomeRepositoryImpl() {
        this.homeService = BaseApplication.getRetrofit().create(HomeService.class);
    }

    @Override
    public Observable<Bean<Page>> getPage(int page, int pageSize) {
        return this.homeService.getFreeBooks(page, pageSize);
    }

    @Override
    public Observable<Bean<List<BannerInfo>>> getBannerList(String id, int page, int pageSize) {
        // Only id is checked, so a null id fails here before the proxy is called; page and
        // pageSize are primitives and pass through with no range check.
        Intrinsics.checkNotNullParameter(id, "id");
        return this.homeService.getRecommendList(id, page, pageSize);
    }

    @Override
    public Observable<Bean<List<BannerInfo>>> getBannerListByType(int type) {
        return this.homeService.getBanners(type);
    }

    @Override
    public Observable<Bean<List<LeaderboardBean>>> getLeaderboard() {
        return this.homeService.getRankingTypes();
    }

    @Override
    public Observable<Bean<List<BannerInfo>>> getBannerByPosition(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.homeService.getRankingList(id);
    }

    @Override
    public Observable<Bean<List<Recommend>>> getRecommend(int type) {
        return this.homeService.getRecommend(type);
    }

    @Override
    public Observable<Bean<Page>> getFilteredPage(int categoryId, int channel, int status, int sort, int page, int pageSize) {
        // All six ints reach getCategoryDetail in the order received, so callers must supply them
        // as categoryId, channel, status, sort, page, pageSize.
        return this.homeService.getCategoryDetail(categoryId, channel, status, sort, page, pageSize);
    }

    @Override
    public Observable<Bean<List<Category>>> getCategoryList() {
        return this.homeService.getCategories();
    }
}
