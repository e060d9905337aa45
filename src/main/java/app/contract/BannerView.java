package app.contract;

import com.runner.stand.mvvm.model.bean.BannerInfo;
import com.shulin.tools.bean.Bean;

import java.util.List;

/**
 * 横幅
 **/
public interface BannerView {

    /**
     * 横幅列表
     *
     * @param result 结果
     */
    void onBannerList(Bean<List<BannerInfo>> result);

    /**
     * 错误
     *
     * @param throwable throw
     */
    void onError(Throwable throwable);
}
