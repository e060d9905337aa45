/*
 * Retrofit declaration of the about/config_v3 call, a POST with an empty body that returns the
 * config wrapped in Bean.
 */
package app.data.repository;

import com.runner.stand.mvvm.model.bean.Config;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;
import retrofit2.http.POST;

public interface AboutApi {
    // 关于
    @POST("about/config_v3")
    Observable<Bean<Config>> getConfig();

}
