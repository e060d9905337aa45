package app.contract;

import com.runner.stand.mvvm.model.bean.PayItem;
import com.runner.stand.mvvm.model.bean.PayResult;
import com.runner.stand.mvvm.model.bean.VipListBean;
import com.shulin.tools.bean.Bean;

import java.util.List;

/**
 * 支付视图。
 **/
public interface PayView {

    /**
     * 订单创建
     *
     * @param result 结果
     */
    void onOrderCreated(Bean<String> result);

    /**
     * Pay网址装载
     *
     * @param result 结果
     */
    void onPayUrl(Bean<String> result);

    /**
     * 让支付结果
     *
     * @param result 结果
     */
    void onPayResult(Bean<PayResult> result);

    /**
     * 装载的支付item（单体）
     *
     * @param result 结果
     */
    void onPayItem(Bean<PayItem> result);

    /**
     * On VIP 列表
     *
     * @param result 结果
     */
    void onVipList(Bean<VipListBean> result);

    /**
     * 错误
     *
     * @param throwable throw
     */
    void onError(Throwable throwable);

    /**
     * 支付项目列表
     *
     * @param result 结果
     */
    void onPayItemList(Bean<List<PayItem>> result);
}
