/*
 * Receives voucher results: detail and inquiry payloads arrive through separate methods, plus
 * onError for a Throwable and an argument-free onComplete.
 */
package app.contract;

import com.runner.stand.mvvm.model.bean.InquireVoucher;
import com.runner.stand.mvvm.model.bean.VoucherDetail;
import com.shulin.tools.bean.Bean;

public interface VoucherCallback {

    void onError(Throwable e);

    void onComplete();

    void onVoucherDetail(Bean<VoucherDetail> bean);

    void onInquireVoucher(Bean<InquireVoucher> bean);

}
