package app.contract;

import com.runner.stand.mvvm.model.bean.UserInfo;
import com.shulin.tools.bean.Bean;

/**
 * Carries the same Bean<UserInfo> payload that UserInfoView and UserView use.
 */
public interface UserProfileView {
    /**
     * 用户的个人资料
     *
     * @param result 结果
     */
    void onUserProfile(Bean<UserInfo> result);

    /**
     * 错误
     * @param throwable throwable
     */
    void onError(Throwable throwable);
}
