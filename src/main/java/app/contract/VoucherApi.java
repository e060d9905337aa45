package app.contract;

import com.runner.stand.mvvm.model.bean.InquireVoucher;
import com.runner.stand.mvvm.model.bean.VoucherDetail;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * 抵用券Api
 **/
public interface VoucherApi {

    /**
     * 查询
     */
    Observable<Bean<InquireVoucher>> getVoucherInquire(Integer bookId);

    /**
     * 抵扣券详情
     */
    Observable<Bean<VoucherDetail>> getVoucherDetail(int id);

    /**
     * Get 可用抵扣券列表
     */
    Observable<Bean<InquireVoucher>> getVoucherList();
}
