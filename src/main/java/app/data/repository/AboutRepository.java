/*
 * Serves ConfigApi by handing getConfig straight to a Retrofit proxy of AboutApi, with no caching
 * or change to the result.
 */
package app.data.repository;

import com.runner.stand.mvvm.model.bean.Config;
import com.shulin.tools.bean.Bean;

import app.contract.ConfigApi;
import lib.tools.base.BaseApplication;
import lib.tools.base.model.BaseModel;
import io.reactivex.Observable;

public final class AboutRepository extends BaseModel implements ConfigApi {

    /**
     * Each repository instance builds this proxy once, when it is constructed.
     */
    public final AboutApi api = BaseApplication.getRetrofit().create(AboutApi.class);

    @Override
    public Observable<Bean<Config>> getConfig() {
        return api.getConfig();
    }
}
