package app.contract;

import com.runner.stand.mvvm.model.bean.Task;
import com.shulin.tools.bean.Bean;

/**
 * 任务
 **/
public interface TaskView {

    /**
     * 加载的任务
     *
     * @param result 结果
     */
    void onTaskLoaded(Bean<Task> result);

    /**
     * On task 进度
     *
     * @param result 结果
     */
    void onTaskProgress(Bean<Integer> result);

    /**
     * 错误
     *
     * @param throwable throw
     */
    void onError(Throwable throwable);
}
