package app.contract;

import com.runner.stand.mvvm.model.bean.BannerInfo;
import com.runner.stand.mvvm.model.bean.Recommend;
import com.shulin.tools.bean.Bean;

import java.util.List;

/**
 * 主页
 */
public interface HomeView {

    /**
     * 横幅加载
     *
     * @param banners 横幅
     */
    void onBannerLoaded(Bean<List<BannerInfo>> banners);

    /**
     * 推荐加载
     *
     * @param recommends 推荐
     */
    void onRecommendLoaded(Bean<List<Recommend>> recommends);

    /**
     * 错误
     *
     * @param throwable throw
     */
    void onError(Throwable throwable);
}
