/*
 * Asks PayRepositoryImpl for the pay order of an order number on the IO scheduler; the reply is
 * dropped and errors are only printed.
 */
package app.viewmodel;

import app.contract.PayApi;
import app.data.repository.PayRepositoryImpl;
import common.mvvm.BaseViewModel;
import io.reactivex.schedulers.Schedulers;
import lib.tools.base.model.BaseModel;

/**
 * The wallet's payment requests.
 */
public final class PayViewModel extends BaseViewModel<Object, PayApi> {
    @Override
    public BaseModel createModel() {
        return new PayRepositoryImpl();
    }

    public void requestPay(String orderNo) {
        model.getPayOrder(orderNo).subscribeOn(Schedulers.io()).subscribe(bean -> { }, Throwable::printStackTrace);
    }
}
