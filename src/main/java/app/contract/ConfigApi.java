package app.contract;

import com.runner.stand.mvvm.model.bean.Config;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * 配置
 **/
public interface ConfigApi {

    /**
     * 获取配置
     *
     * @return the config
     */
    Observable<Bean<Config>> getConfig();
}
