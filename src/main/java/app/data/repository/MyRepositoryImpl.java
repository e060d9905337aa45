/*
 * Implements TaskApi on top of a MyService Retrofit proxy that the constructor creates. Each
 * method null-checks every String parameter it takes, then passes the arguments, in the same
 * order, to one MyService call. It returns that Observable without subscribing to it or changing
 * it. To trace a request, follow the MyService method called in each body.
 */
package app.data.repository;

import kotlin.jvm.internal.Intrinsics;
import app.contract.TaskApi;

import com.runner.stand.mvvm.model.bean.FinishTaskBean;
import com.runner.stand.mvvm.model.bean.SignIn;
import com.runner.stand.mvvm.model.bean.Task;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

import lib.tools.base.BaseApplication;
import lib.tools.base.model.BaseModel;

public final class MyRepositoryImpl extends BaseModel implements TaskApi {
    public final MyService myService;

    public MyRepositoryImpl() {
        this.myService = BaseApplication.getRetrofit().create(MyService.class);
    }

    @Override
    public Observable<Bean<FinishTaskBean>> finishTask(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        return this.myService.finishTask(taskId);
    }

    @Override
    public Observable<Bean<Object>> claimReward(String auto_buy) {
        Intrinsics.checkNotNullParameter(auto_buy, "auto_buy");
        return this.myService.setAutoBuy(auto_buy);
    }

    @Override
    public Observable<Bean<Integer>> getTaskProgress(String task_id, String isDouble) {
        Intrinsics.checkNotNullParameter(task_id, "task_id");
        // Both task_id and isDouble are required. isDouble is a String rather than a boolean and
        // goes to addGold as it is; the Bean that comes back carries an Integer.
        Intrinsics.checkNotNullParameter(isDouble, "isDouble");
        return this.myService.addGold(task_id, isDouble);
    }

    @Override
    public Observable<Bean<Object>> checkTask() {
        return this.myService.logout();
    }

    @Override
    public Observable<Bean<SignIn>> getSignIn() {
        return this.myService.getSignDetail();
    }

    @Override
    public Observable<Bean<Object>> submitTask(String content, String email) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(email, "email");
        return this.myService.submitFeedback(content, email);
    }

    @Override
    public Observable<Bean<SignIn>> signIn(String isDouble) {
        // signIn and getSignIn both yield Bean<SignIn>. signIn sends the required isDouble string
        // to the signIn endpoint, while getSignIn reads getSignDetail and takes no input.
        Intrinsics.checkNotNullParameter(isDouble, "isDouble");
        return this.myService.signIn(isDouble);
    }

    @Override
    public Observable<Bean<Task>> getTaskList() {
        return this.myService.getTaskList();
    }
}
