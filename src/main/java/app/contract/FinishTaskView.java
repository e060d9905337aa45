package app.contract;

import com.runner.stand.mvvm.model.bean.FinishTaskBean;
import com.shulin.tools.bean.Bean;

/**
 * 完成任务
 **/
public interface FinishTaskView {

    /**
     * 完成任务
     *
     * @param result 结果
     */
    void onFinishTask(Bean<FinishTaskBean> result);

    /**
     * 错误
     *
     * @param throwable throw
     */
    void onError(Throwable throwable);
}
