package app.contract;

import com.runner.stand.mvvm.model.bean.SafeInfo;
import com.shulin.tools.bean.Bean;

/**
 * 安全信息
 **/
public interface SafeView {

    /**
     * 安全信息
     *
     * @param result 结果
     */
    void onSafeInfo(Bean<SafeInfo> result);

    /**
     * 安全已验证
     *
     * @param result 结果
     */
    void onSafeVerified(Bean<Object> result);

    /**
     * 安全更新
     *
     * @param result 结果
     */
    void onSafeUpdated(Bean<Object> result);

    /**
     * 错误
     *
     * @param throwable throw
     */
    void onError(Throwable throwable);
}
