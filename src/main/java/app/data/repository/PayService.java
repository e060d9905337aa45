/*
 * Declares the Retrofit endpoints for payment: top-up packages, VIP plans, creating orders and
 * checking their status, each a POST answered as an RxJava Observable of a Bean.
 */
package app.data.repository;

import com.runner.stand.mvvm.model.bean.PayItem;
import com.runner.stand.mvvm.model.bean.PayResult;
import com.runner.stand.mvvm.model.bean.VipListBean;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

public interface PayService {
    // 充值套餐
    @POST("pay/list")
    @FormUrlEncoded
    Observable<Bean<List<PayItem>>> getPayList(@Field("type") int type);

    // 金额展示数据
    @POST("display/list")
    Observable<Bean<PayItem>> getDisplayList();

    // VIP列表
    @POST("vip-list")
    Observable<Bean<VipListBean>> getVipList();

    // 获取支付结果
    @POST("pay/orderStatus")
    Observable<Bean<PayResult>> getOrderStatus();

    // 生成支付信息
    @POST("order/desk")
    @FormUrlEncoded
    Observable<Bean<String>> getOrderDesk(@Field("str") String orderNo);

    // 生成支付订单
    @POST("order/pay")
    @FormUrlEncoded
    Observable<Bean<String>> payOrder(@Field("comic_id") String comicId, @Field("pay_type") int payType, @Field("id") String id);

}
