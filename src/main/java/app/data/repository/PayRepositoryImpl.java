/*
 * Implements PayApi by forwarding to a PayService Retrofit proxy that the constructor creates,
 * with one service call per method and the arguments kept in their original order. Each result
 * comes back as the proxy's Observable, neither subscribed nor changed.
 */
package app.data.repository;

import kotlin.jvm.internal.Intrinsics;
import app.contract.PayApi;

import com.runner.stand.mvvm.model.bean.PayItem;
import com.runner.stand.mvvm.model.bean.PayResult;
import com.runner.stand.mvvm.model.bean.VipListBean;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

import lib.tools.base.BaseApplication;
import lib.tools.base.model.BaseModel;

public final class PayRepositoryImpl extends BaseModel implements PayApi {
    public final PayService payService;

    public PayRepositoryImpl() {
        this.payService = BaseApplication.getRetrofit().create(PayService.class);
    }

    @Override
    public Observable<Bean<String>> getPayOrder(String orderNo) {
        Intrinsics.checkNotNullParameter(orderNo, "orderNo");
        return this.payService.getOrderDesk(orderNo);
    }

    @Override
    public Observable<Bean<PayResult>> getPayResult() {
        // getPayResult passes no order number, so which order's status is reported depends only on
        // the request that getOrderStatus builds.
        return this.payService.getOrderStatus();
    }

    @Override
    public Observable<Bean<List<PayItem>>> getPayItems(int type) {
        return this.payService.getPayList(type);
    }

    @Override
    public Observable<Bean<PayItem>> getDefaultPayItem() {
        return this.payService.getDisplayList();
    }

    @Override
    public Observable<Bean<VipListBean>> getVipList() {
        return this.payService.getVipList();
    }

    @Override
    public Observable<Bean<String>> createOrder(String payType, int amount, String commodityId) {
        // Only commodityId is null-checked. payType may be null, and amount is an unchecked int,
        // so zero or negative values reach payOrder.
        Intrinsics.checkNotNullParameter(commodityId, "commodityId");
        return this.payService.payOrder(payType, amount, commodityId);
    }
}
