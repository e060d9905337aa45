package app.contract;

import com.runner.stand.mvvm.model.bean.InquireVoucher;
import com.runner.stand.mvvm.model.bean.VoucherDetail;
import com.shulin.tools.bean.Bean;

/**
 * Detail and inquiry results are separate typed beans; VoucherApi.getVoucherList also returns
 * InquireVoucher, matching onVoucherInquired.
 */
public interface VoucherView {
    /**
     * 抵金券详情
     *
     * @param result 结果
     */
    void onVoucherDetail(Bean<VoucherDetail> result);
    /**
     * 抵金券查询结果
     *
     * @param result 结果
     */
    void onVoucherInquired(Bean<InquireVoucher> result);
    /**
     * 错误
     * @param throwable throwable
     */
    void onError(Throwable throwable);
}
