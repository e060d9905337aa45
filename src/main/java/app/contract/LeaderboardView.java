package app.contract;

import com.runner.stand.mvvm.model.bean.BannerInfo;
import com.runner.stand.mvvm.model.bean.LeaderboardBean;
import com.shulin.tools.bean.Bean;

import java.util.List;

/**
 * 排行榜视图~
 **/
public interface LeaderboardView {

    /**
     * 排行榜载入
     *
     * @param data 数据
     */
    void onLeaderboardLoaded(Bean<List<LeaderboardBean>> data);

    /**
     * 横幅列表加载
     *
     * @param banners 数据
     */
    void onBannerListLoaded(Bean<List<BannerInfo>> banners);

    /**
     * on error
     *
     * @param throwable throwable
     */
    void onError(Throwable throwable);
}
