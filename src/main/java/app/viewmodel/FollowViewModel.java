/*
 * Requests getContentUrl for a work id through ShelfRepositoryImpl and posts the Bean<String>
 * reply to followResult on the main thread, with the call itself made on the IO scheduler.
 */
package app.viewmodel;

import app.contract.PageApi;
import app.data.repository.ShelfRepositoryImpl;

import com.shulin.tools.bean.Bean;

import common.mvvm.BaseLiveData;
import common.mvvm.BaseViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import lib.tools.base.model.BaseModel;

/**
 * Follows a comic (comic/follow); the answer lands in followResult.
 */
public final class FollowViewModel extends BaseViewModel<Object, PageApi> {
    public final BaseLiveData<Bean<String>> followResult = new BaseLiveData<>();

    @Override
    public BaseModel createModel() {
        return new ShelfRepositoryImpl();
    }

    public void follow(String workId) {
        // Errors are only printed; followResult keeps its last value.
        model.getContentUrl(workId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(followResult::setValue, Throwable::printStackTrace);
    }
}
