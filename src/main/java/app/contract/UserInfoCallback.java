/*
 * Receives either a Throwable or a user-info result, each through its own method.
 */
package app.contract;

import com.runner.stand.mvvm.model.bean.UserInfo;
import com.shulin.tools.bean.Bean;

public interface UserInfoCallback {

    void onError(Throwable e);

    void onUserInfo(Bean<UserInfo> bean);

}
