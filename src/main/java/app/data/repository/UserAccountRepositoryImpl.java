/*
 * Implements UserApi over a single UserAccountApi Retrofit proxy created in the constructor. Every
 * method is a one-line pass-through. It null-checks some of its String parameters with Kotlin's
 * Intrinsics, then calls one UserAccountApi endpoint with the same arguments in the same order. It
 * returns that Observable without subscribing to it, caching it or mapping it. Read each body for
 * the endpoint it actually reaches.
 */
package app.data.repository;

import kotlin.jvm.internal.Intrinsics;
import app.contract.UserApi;

import com.runner.stand.mvvm.model.bean.BindingInfo;
import com.runner.stand.mvvm.model.bean.SafeInfo;
import com.runner.stand.mvvm.model.bean.UserInfo;
import com.runner.stand.mvvm.model.bean.VipUseBean;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

import lib.tools.base.BaseApplication;
import lib.tools.base.model.BaseModel;

public final class UserAccountRepositoryImpl extends BaseModel implements UserApi {
    /**
     * Created once per repository in the constructor; UserInfoRepositoryImpl builds its own
     * separate proxy of the same interface.
     */
    public final UserAccountApi userAccountService;

    public UserAccountRepositoryImpl() {
        this.userAccountService = BaseApplication.getRetrofit().create(UserAccountApi.class);
    }

    @Override
    public Observable<Bean<SafeInfo>> getSafeInfo() {
        return this.userAccountService.getSafeInfo();
    }

    @Override
    public Observable<Bean<UserInfo>> loginUser(String mobile, String verify) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(verify, "verify");
        return this.userAccountService.loginWithSms(mobile, verify);
    }

    @Override
    public Observable<Bean<Object>> updatePassword(String mobile, String verify) {
        // updatePassword sends to verifyMobile the same two required strings that loginUser sends,
        // but it returns Bean<Object> rather than a UserInfo.
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(verify, "verify");
        return this.userAccountService.verifyMobile(mobile, verify);
    }

    @Override
    public Observable<Bean<Object>> bindPhone(String platform, String openId) {
        // bindPhone checks neither platform nor openId, so nulls reach bindThirdLogin;
        // registerUser does the same with loginSso.
        return this.userAccountService.bindThirdLogin(platform, openId);
    }

    @Override
    public Observable<Bean<Object>> unbindAccount(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        return this.userAccountService.setPassword(password);
    }

    @Override
    public Observable<Bean<Object>> updateNickname(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        return this.userAccountService.logoutAccount(reason);
    }

    @Override
    public Observable<Bean<Object>> updateAvatar(String password, String verify) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(verify, "verify");
        // editPassword receives password first and then verify, the same order as updateAvatar's
        // parameters.
        return this.userAccountService.editPassword(password, verify);
    }

    @Override
    public Observable<Bean<UserInfo>> registerUser(String platform, String code) {
        return this.userAccountService.loginSso(platform, code);
    }

    @Override
    public Observable<Bean<Object>> logout() {
        return this.userAccountService.replayBindingMobile();
    }

    @Override
    public Observable<Bean<String>> getUploadToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // getUploadToken and getUserInfoById both take a required token string. The first hands it
        // to refreshToken for a Bean<String>, and the second hands it to loginFast for a
        // Bean<UserInfo>.
        return this.userAccountService.refreshToken(token);
    }

    @Override
    public Observable<Bean<UserInfo>> getCurrentUser() {
        return this.userAccountService.getRefUser();
    }

    @Override
    public Observable<Bean<UserInfo>> getUserInfoById(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        return this.userAccountService.loginFast(token);
    }

    @Override
    public Observable<Bean<Integer>> getVerifyCode(int mode, String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        // mode is an unchecked int that goes to setPrivacyMode together with the required
        // password; the response payload is an Integer.
        return this.userAccountService.setPrivacyMode(mode, password);
    }

    @Override
    public Observable<Bean<Object>> bindAccount(String nickname, int gender, String sign) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(sign, "sign");
        // gender is a primitive int and is never null-checked or range-checked; nickname and sign
        // must be non-null before editInfo is called.
        return this.userAccountService.editInfo(nickname, gender, sign);
    }

    @Override
    public Observable<Bean<Object>> changePassword(String contact, String content) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        Intrinsics.checkNotNullParameter(content, "content");
        return this.userAccountService.submitRefund(contact, content);
    }

    @Override
    public Observable<Bean<Object>> updateEmail(String mobile, int type, String sign) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(sign, "sign");
        // updateEmail carries mobile, an int type and sign to sendSmsCode, and type is forwarded
        // without any check on its value.
        return this.userAccountService.sendSmsCode(mobile, type, sign);
    }

    @Override
    public Observable<Bean<UserInfo>> getUserInfoByToken(String mobile, String password) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(password, "password");
        // getUserInfoByToken forwards mobile and password to login without altering them, and both
        // must be non-null.
        return this.userAccountService.login(mobile, password);
    }

    @Override
    public Observable<Bean<BindingInfo>> getBindingInfo() {
        return this.userAccountService.getBindingInfo();
    }

    @Override
    public Observable<Bean<VipUseBean>> getVipUse() {
        return this.userAccountService.getVipUsed();
    }

    @Override
    public Observable<Bean<Object>> deleteAccount(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // deleteAccount requires type and forwards it to unbind as the only argument.
        return this.userAccountService.unbind(type);
    }

    @Override
    public Observable<Bean<Object>> resetPassword(String mobile, String password, String verify) {
        // The three strings are checked in order, so a null mobile is reported before password or
        // verify is looked at.
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(verify, "verify");
        return this.userAccountService.forgetPassword(mobile, password, verify);
    }
}
