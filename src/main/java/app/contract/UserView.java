package app.contract;

import com.runner.stand.mvvm.model.bean.UserInfo;
import com.shulin.tools.bean.Bean;

/**
 * 用户
 **/
public interface UserView {

    /**
     * 获取用户信息
     *
     * @param userInfo userInfo
     */
    void onUserInfo(Bean<UserInfo> userInfo);

    /**
     * 令牌加载
     *
     * @param token 令牌
     */
    void onTokenLoaded(Bean<String> token);

    /**
     * 错误
     *
     * @param throwable throw
     */
    void onError(Throwable throwable);
}
