/*
 * Implements PopApi by delegating each of its three methods to a Retrofit proxy of PopupApi,
 * returning the Observables unchanged.
 */
package app.data.repository;

import com.runner.stand.mvvm.model.bean.AD;
import com.runner.stand.mvvm.model.bean.PopContentBean;
import com.runner.stand.mvvm.model.bean.PopSwitchBean;
import com.shulin.tools.bean.Bean;

import app.contract.PopApi;
import lib.tools.base.BaseApplication;
import lib.tools.base.model.BaseModel;
import io.reactivex.Observable;

import java.util.List;

public final class PopupRepository extends BaseModel implements PopApi {
    /**
     * Created from BaseApplication's Retrofit when the repository is constructed, so replacing
     * that Retrofit later does not reach this proxy.
     */
    public final PopupApi api = BaseApplication.getRetrofit().create(PopupApi.class);

    @Override
    public Observable<Bean<PopContentBean>> getPopContent() {
        return api.getPopupContent();
    }

    @Override
    public Observable<Bean<List<AD>>> getAdList(String code) {
        // The code argument is sent as the form field id.
        return api.getAds(code);
    }

    @Override
    public Observable<Bean<PopSwitchBean>> getPopSwitch() {
        return api.getPopupSwitch();
    }
}
