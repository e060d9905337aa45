/*
 * Implements UserInfoApi with one method. It null-checks ssid, passes it to the touristLogin
 * endpoint of a UserAccountApi proxy built in the constructor, and returns that Observable
 * untouched.
 */
package app.data.repository;

import kotlin.jvm.internal.Intrinsics;
import app.contract.UserInfoApi;

import com.runner.stand.mvvm.model.bean.UserInfo;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

import lib.tools.base.BaseApplication;
import lib.tools.base.model.BaseModel;

public final class UserInfoRepositoryImpl extends BaseModel implements UserInfoApi {
    public final UserAccountApi userInfoService;

    public UserInfoRepositoryImpl() {
        this.userInfoService = BaseApplication.getRetrofit().create(UserAccountApi.class);
    }

    @Override
    public Observable<Bean<UserInfo>> getUserProfile(String ssid) {
        // A null ssid fails here, before the proxy is called.
        Intrinsics.checkNotNullParameter(ssid, "ssid");
        return this.userInfoService.touristLogin(ssid);
    }
}
