package app.contract;

import com.runner.stand.mvvm.model.bean.Config;
import com.shulin.tools.bean.Bean;

/**
 * 配置
 **/
public interface ConfigView {

    /**
     * 配置加载
     *
     * @param config 配置
     */
    void onConfigLoaded(Bean<Config> config);

    /**
     * 错误
     *
     * @param throwable throw
     */
    void onError(Throwable throwable);
}
