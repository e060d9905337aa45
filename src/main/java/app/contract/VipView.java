package app.contract;

import com.runner.stand.mvvm.model.bean.VipUseBean;
import com.shulin.tools.bean.Bean;

/**
 * vip相关~~
 **/
public interface VipView {
    /**
     * vip use
     *
     * @param result 结果
     */
    void onVipUse(Bean<VipUseBean> result);
    /**
     * vip领取结果
     *
     * @param result 结果
     */
    void onVipResult(Bean<Object> result);
    /**
     * 错误
     * @param throwable throwable
     */
    void onError(Throwable throwable);
}
