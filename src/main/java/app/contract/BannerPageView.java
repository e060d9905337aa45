package app.contract;

import com.runner.stand.mvvm.model.bean.BannerInfo;
import com.runner.stand.mvvm.model.bean.Page;
import com.shulin.tools.bean.Bean;

import java.util.List;

/**
 * Detail arrives as a Page bean, while the loaded callback carries a list of BannerInfo.
 */
public interface BannerPageView {
    /**
     * 横幅页面详情
     *
     * @param result 结果
     */
    void onBannerPageDetail(Bean<Page> result);
    /**
     * 横幅页面载入
     *
     * @param result 结果
     */
    void onBannerPageLoaded(Bean<List<BannerInfo>> result);
    /**
     * 错误
     * @param throwable throwable
     */
    void onError(Throwable throwable);
}
