/*
 * Declares one observable request for a user's profile, keyed by a single string argument.
 */
package app.contract;

import com.runner.stand.mvvm.model.bean.UserInfo;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

public interface UserInfoApi {
    /**
     * 得到用户资料
     *
     * @param userId 用户id
     */
    Observable<Bean<UserInfo>> getUserProfile(String ssid);
}
