/*
 * Implements VoucherApi by forwarding to a MyService proxy created in the constructor, the same
 * service interface that MyRepositoryImpl uses. Each method returns the service's Observable
 * unchanged.
 */
package app.data.repository;

import app.contract.VoucherApi;

import com.runner.stand.mvvm.model.bean.InquireVoucher;
import com.runner.stand.mvvm.model.bean.VoucherDetail;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

import lib.tools.base.BaseApplication;
import lib.tools.base.model.BaseModel;

public final class VoucherRepositoryImpl extends BaseModel implements VoucherApi {
    public final MyService voucherService;

    public VoucherRepositoryImpl() {
        this.voucherService = BaseApplication.getRetrofit().create(MyService.class);
    }

    @Override
    public Observable<Bean<InquireVoucher>> getVoucherInquire(Integer id) {
        // id is a boxed Integer with no null check, so a null id goes to receiveCoupon as it is;
        // getVoucherDetail takes a primitive int instead.
        return this.voucherService.receiveCoupon(id);
    }

    @Override
    public Observable<Bean<VoucherDetail>> getVoucherDetail(int id) {
        return this.voucherService.getCouponDetail(id);
    }

    @Override
    public Observable<Bean<InquireVoucher>> getVoucherList() {
        return this.voucherService.getUserCoupons();
    }
}
