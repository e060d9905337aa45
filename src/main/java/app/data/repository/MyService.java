/*
 * Declares the Retrofit endpoints for the user's own screen: tasks and their gold, daily sign-in,
 * coupons, feedback, the auto-buy setting and logout. Each is a POST answered as an RxJava
 * Observable of a Bean, and calls with parameters send them as form fields.
 */
package app.data.repository;

import com.runner.stand.mvvm.model.bean.FinishTaskBean;
import com.runner.stand.mvvm.model.bean.InquireVoucher;
import com.runner.stand.mvvm.model.bean.SignIn;
import com.runner.stand.mvvm.model.bean.Task;
import com.runner.stand.mvvm.model.bean.VoucherDetail;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MyService {
    // 任务列表
    @POST("task/list")
    Observable<Bean<Task>> getTaskList();

    // 登出当前用户
    @POST("logout")
    Observable<Bean<Object>> logout();

    // 签到信息
    @POST("my/sign_detail")
    Observable<Bean<SignIn>> getSignDetail();

    // 意见反馈
    @POST("about/feedback")
    @FormUrlEncoded
    Observable<Bean<Object>> submitFeedback(@Field("content") String content, @Field("email") String email);

    // 优惠券列表
    @POST("coupon/user_coupon")
    Observable<Bean<InquireVoucher>> getUserCoupons();

    // 签到
    @POST("my/sign")
    @FormUrlEncoded
    Observable<Bean<SignIn>> signIn(@Field("welfare") String welfare);

    // 领取优惠券
    @POST("coupon/receive_coupon")
    @FormUrlEncoded
    Observable<Bean<InquireVoucher>> receiveCoupon(@Field("type") Integer type);

    // 完成任务
    @POST("task/finishTask")
    @FormUrlEncoded
    Observable<Bean<FinishTaskBean>> finishTask(@Field("taskId") String taskId);

    // 设置自动订阅
    @POST("my/auto_buy")
    @FormUrlEncoded
    Observable<Bean<Object>> setAutoBuy(@Field("autoBuy") String autoBuy);

    // 优惠券详情
    @POST("coupon/show")
    @FormUrlEncoded
    Observable<Bean<VoucherDetail>> getCouponDetail(@Field("id") int id);

    // 任务领取金币
    @POST("task/addGold")
    @FormUrlEncoded
    Observable<Bean<Integer>> addGold(@Field("taskId") String taskId,@Field("welfare") String welfare);

}
