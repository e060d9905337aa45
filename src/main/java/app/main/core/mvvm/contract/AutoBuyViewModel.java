package app.main.core.mvvm.contract;

import app.contract.TaskApi;
import app.data.repository.MyRepositoryImpl;
import common.mvvm.BaseViewModel;
import io.reactivex.schedulers.Schedulers;
import lib.tools.base.model.BaseModel;

/**
 * Sends the user's auto-buy setting to the server.
 */
public final class AutoBuyViewModel extends BaseViewModel<Object, TaskApi> {
    @Override
    public BaseModel createModel() {
        return new MyRepositoryImpl();
    }

    /**
     * autoBuy is "1" for on, "0" for off.
     */
    public void setAutoBuy(String autoBuy) {
        model.claimReward(autoBuy).subscribeOn(Schedulers.io()).subscribe(bean -> { }, Throwable::printStackTrace);
    }
}
