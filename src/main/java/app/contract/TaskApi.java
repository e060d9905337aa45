package app.contract;

import com.runner.stand.mvvm.model.bean.FinishTaskBean;
import com.runner.stand.mvvm.model.bean.SignIn;
import com.runner.stand.mvvm.model.bean.Task;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * 任务Api。
 **/
public interface TaskApi {

    /**
     * 完成任务
     *
     * @param taskId 任务id
     * @return observable
     */
    Observable<Bean<FinishTaskBean>> finishTask(String taskId);

    /**
     * 索取奖励
     *
     * @param taskId taskId
     * @return observable
     */
    Observable<Bean<Object>> claimReward(String taskId);

    /**
     * 获取任务进度
     *
     * @param code   code
     * @param userId userId
     * @return observable
     */
    Observable<Bean<Integer>> getTaskProgress(String code, String userId);

    /**
     * 检查任务
     *
     * @return observable
     */
    Observable<Bean<Object>> checkTask();

    /**
     * 获取签到
     *
     * @return observable
     */
    Observable<Bean<SignIn>> getSignIn();

    /**
     * 提交任务图片
     *
     * @param imageUrl the image url
     * @param taskId   the task id
     * @return the observable
     */
    Observable<Bean<Object>> submitTask(String imageUrl, String taskId);

    /**
     * 签到
     *
     * @param postId postId
     * @return obs
     */
    Observable<Bean<SignIn>> signIn(String postId);

    /**
     * Gets task list.
     *
     * @return the task list
     */
    Observable<Bean<Task>> getTaskList();
}
