/*
 * Retrofit declaration of the account endpoints: logins by password, SMS code, third-party id,
 * token or tourist id, plus calls for passwords, phone binding, privacy mode, profile edits,
 * refunds and logoutAccount. Each returns an RxJava Observable of a Bean. Calls without
 * @FormUrlEncoded, such as getSafeInfo, getRefUser, getBindingInfo and getVipUsed, post an empty
 * body. Logins yield UserInfo, refreshToken yields a String and setPrivacyMode an Integer, while
 * most other writes return an untyped Object.
 */
package app.data.repository;

import com.runner.stand.mvvm.model.bean.BindingInfo;
import com.runner.stand.mvvm.model.bean.SafeInfo;
import com.runner.stand.mvvm.model.bean.UserInfo;
import com.runner.stand.mvvm.model.bean.VipUseBean;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * bindThirdLogin and loginSso each take both a weixin_id and a qq_id. A null argument is omitted
 * from the form, so a caller can send just one of the two ids. Integer fields such as sex, status
 * and type go out as decimal text.
 */
public interface UserAccountApi {
    // 安全信息
    @POST("my/safe")
    Observable<Bean<SafeInfo>> getSafeInfo();

    // 手机验证码登录
    @POST("login_sms")
    @FormUrlEncoded
    Observable<Bean<UserInfo>> loginWithSms(@Field("mobile") String mobile, @Field("verify") String verify);

    // 校验手机验证码
    @POST("my/replay_mobile")
    @FormUrlEncoded
    Observable<Bean<Object>> verifyMobile(@Field("mobile") String mobile, @Field("verify") String verify);

    // 绑定三方账号
    @POST("my/bind_third_login")
    @FormUrlEncoded
    Observable<Bean<Object>> bindThirdLogin(@Field("weixin_id") String weiXinId, @Field("qq_id") String qqId);

    // 设置密码
    @POST("my/set_password")
    @FormUrlEncoded
    Observable<Bean<Object>> setPassword(@Field("password") String password);

    // 注销账号
    @POST("my/logout")
    @FormUrlEncoded
    Observable<Bean<Object>> logoutAccount(@Field("reason") String reason);

    // 重置密码
    @POST("my/edit_password")
    @FormUrlEncoded
    Observable<Bean<Object>> editPassword(@Field("password") String password, @Field("verify") String verify);

    // 登录
    @POST("login_sso")
    @FormUrlEncoded
    Observable<Bean<UserInfo>> loginSso(@Field("weixin_id") String weiXinId, @Field("qq_id") String qqId);

    // 绑定手机获取验证码
    @POST("my/binding_mobile_replay")
    Observable<Bean<Object>> replayBindingMobile();

    // 更新用户token
    @POST("refresh_token")
    @FormUrlEncoded
    Observable<Bean<String>> refreshToken(@Field("token") String token);

    // 游客登录
    @POST("touris/login")
    @FormUrlEncoded
    Observable<Bean<UserInfo>> touristLogin(@Field("ssid") String ssid);

    // 获取用户信息
    @POST("my/ref_user")
    Observable<Bean<UserInfo>> getRefUser();

    // 快速登录
    @POST("login_fast")
    @FormUrlEncoded
    Observable<Bean<UserInfo>> loginFast(@Field("token") String token);

    // 隐私模式
    @POST("my/privacy_mode_set")
    @FormUrlEncoded
    Observable<Bean<Integer>> setPrivacyMode(@Field("status") int status, @Field("password") String password);

    // 编辑用户信息
    @POST("my/edit_info")
    @FormUrlEncoded
    Observable<Bean<Object>> editInfo(@Field("nickname") String nickName, @Field("sex") int sex, @Field("sign") String sign);

    // 申请订单退款
    @POST("member/refund")
    @FormUrlEncoded
    Observable<Bean<Object>> submitRefund(@Field("contact") String contact, @Field("content") String content);

    // 发送短信验证码
    @POST("sms_code")
    @FormUrlEncoded
    Observable<Bean<Object>> sendSmsCode(@Field("mobile") String mobile, @Field("type") int type, @Field("sign") String sign);

    // 登录
    @POST("login")
    @FormUrlEncoded
    Observable<Bean<UserInfo>> login(@Field("mobile") String mobile, @Field("password") String password);

    // 绑定信息
    @POST("my/binding_mobile_info")
    Observable<Bean<BindingInfo>> getBindingInfo();

    // 已使用的VIP信息
    @POST("member/used")
    Observable<Bean<VipUseBean>> getVipUsed();

    /**
     * Posts the type to my/unbind as a String form field, unlike the integer type sent by
     * sendSmsCode.
     */
    @POST("my/unbind")
    @FormUrlEncoded
    Observable<Bean<Object>> unbind(@Field("type") String type);

    // 忘记密码
    @POST("forget_password")
    @FormUrlEncoded
    Observable<Bean<Object>> forgetPassword(@Field("mobile") String mobile, @Field("password") String password, @Field("verify") String verify);
}
