/*
 * Sends a finish request for one task id through MyRepositoryImpl and hands the reply to the
 * result live data. The call runs on the IO scheduler and the value is set on the main thread.
 */
package app.main.core.mvvm.contract;

import com.runner.stand.mvvm.model.bean.FinishTaskBean;
import com.shulin.tools.bean.Bean;

import app.contract.TaskApi;
import app.data.repository.MyRepositoryImpl;
import common.mvvm.BaseLiveData;
import common.mvvm.BaseViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import lib.tools.base.model.BaseModel;

/**
 * Finishes a task of the user's; result holds the answer.
 */
public final class FinishTaskViewModel extends BaseViewModel<Object, TaskApi> {
    public final BaseLiveData<Bean<FinishTaskBean>> result = new BaseLiveData<>();

    @Override
    public BaseModel createModel() {
        return new MyRepositoryImpl();
    }

    public void finishTask(String taskId) {
        // A failure only prints its stack trace and leaves result unchanged, so observers get no
        // value for it.
        model.finishTask(taskId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result::setValue, Throwable::printStackTrace);
    }
}
