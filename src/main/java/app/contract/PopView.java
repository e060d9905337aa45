package app.contract;

import com.runner.stand.mvvm.model.bean.PopContentBean;
import com.runner.stand.mvvm.model.bean.PopSwitchBean;
import com.shulin.tools.bean.Bean;

/**
 * 弹窗
 **/
public interface PopView {

    /**
     * 弹窗内容
     * @param result 结果 result
     */
    void onPopContent(Bean<PopContentBean> result);

    /**
     * pop 开关 result
     *
     * @param result 结果
     */
    void onPopSwitch(Bean<PopSwitchBean> result);

    /**
     * 错误
     *
     * @param throwable throw
     */
    void onError(Throwable throwable);
}
