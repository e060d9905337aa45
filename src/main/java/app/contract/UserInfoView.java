package app.contract;

import com.runner.stand.mvvm.model.bean.UserInfo;
import com.shulin.tools.bean.Bean;

/**
 * Same Bean<UserInfo> payload as UserProfileView, under a different callback name.
 */
public interface UserInfoView {
    /**
     * 用户信息加载
     *
     * @param result 结果
     */
    void onUserInfoLoaded(Bean<UserInfo> result);

    /**
     * 错误
     * @param throwable throwable
     */
    void onError(Throwable throwable);
}
