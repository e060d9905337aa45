package app.data.repository;

import app.contract.TaskApi;

import com.runner.stand.mvvm.model.bean.FinishTaskBean;
import com.runner.stand.mvvm.model.bean.SignIn;
import com.runner.stand.mvvm.model.bean.Task;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

import lib.tools.base.BaseApplication;
import lib.tools.base.model.BaseModel;

/**
 * Task, sign-in and feedback calls. VoucherRepositoryImpl builds its own separate MyService proxy,
 * so the two do not share an instance.
 */
public final class MyRepositoryImpl extends BaseModel implements TaskApi {
    public final MyService myService;

    public MyRepositoryImpl() {
        Object o = BaseApplication.getRetrofit().create(MyService.class);
        s.p.c.j.d(o, "BaseApplication.getRetro\u2026te(ApiUrl.My::class.java)");
        this.myService = (MyService) o;
    }

    @Override
    public Observable<Bean<FinishTaskBean>> finishTask(String taskId) {
        s.p.c.j.e(taskId, "taskId");
        return this.myService.finishTask(taskId);
    }

    @Override
    public Observable<Bean<Object>> claimReward(String auto_buy) {
        s.p.c.j.e(auto_buy, "auto_buy");
        return this.myService.setAutoBuy(auto_buy);
    }

    @Override
    public Observable<Bean<Integer>> getTaskProgress(String task_id, String isDouble) {
        s.p.c.j.e(task_id, "task_id");
        s.p.c.j.e(isDouble, "isDouble");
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
        s.p.c.j.e(content, "content");
        s.p.c.j.e(email, "email");
        return this.myService.submitFeedback(content, email);
    }

    @Override
    public Observable<Bean<SignIn>> signIn(String isDouble) {
        s.p.c.j.e(isDouble, "isDouble");
        return this.myService.signIn(isDouble);
    }

    @Override
    public Observable<Bean<Task>> getTaskList() {
        return this.myService.getTaskList();
    }
}
