package app.contract;

import com.runner.stand.mvvm.model.bean.AppSetting;
import com.shulin.tools.bean.Bean;

/**
 * app设置~~
 **/
public interface AppSettingView {

    /**
     * app设置
     *
     * @param bean 值
     */
    void onAppSetting(Bean<AppSetting> bean);
}
