package app.contract;

import com.runner.stand.mvvm.model.bean.PayItem;
import com.runner.stand.mvvm.model.bean.PayResult;
import com.runner.stand.mvvm.model.bean.VipListBean;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 支付Api。
 **/
public interface PayApi {

    /**
     * 创建订单
     */
    Observable<Bean<String>> createOrder(
        String paymentId,
        int payChannelId,
        String commodityId
    );

    /**
     * 得到支付网址
     *
     * @param orderNo order no
     * @return the pay url
     */
    Observable<Bean<String>> getPayOrder(String orderNo);

    /**
     * 得到支付信息
     *
     * @return the pay info
     */
    Observable<Bean<PayResult>> getPayResult();

    /**
     * 获取支付项目列表
     *
     * @return the pay item list
     */
    Observable<Bean<List<PayItem>>> getPayItems(int commodityType);

    /**
     * 获取默认支付项目
     *
     * @return the pay item
     */
    Observable<Bean<PayItem>> getDefaultPayItem();

    /**
     * 获取会员列表
     *
     * @return the vip list
     */
    Observable<Bean<VipListBean>> getVipList();
}
