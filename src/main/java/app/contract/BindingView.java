package app.contract;

import com.runner.stand.mvvm.model.bean.BindingInfo;
import com.shulin.tools.bean.Bean;

/**
 * Binding info is typed as BindingInfo; the binding result carries only an untyped Object payload.
 */
public interface BindingView {
    /**
     * 绑定信息
     *
     * @param result 结果
     */
    void onBindingInfo(Bean<BindingInfo> result);
    /**
     * 绑定结果
     *
     * @param result 结果
     */
    void onBindingResult(Bean<Object> result);
    /**
     * 错误
     * @param throwable throwable
     */
    void onError(Throwable throwable);
}
