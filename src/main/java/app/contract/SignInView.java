package app.contract;

import com.runner.stand.mvvm.model.bean.SignIn;
import com.shulin.tools.bean.Bean;

/**
 * 签到
 **/
public interface SignInView {

    /**
     * 签到
     *
     * @param result 结果
     */
    void onSignInSuccess(Bean<SignIn> result);

    /**
     * On sign in 状态
     *
     * @param result 结果
     */
    void onSignInStatus(Bean<SignIn> result);

    /**
     * 错误
     *
     * @param throwable throw
     */
    void onError(Throwable throwable);
}
