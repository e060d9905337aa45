/*
 * View model that exposes app settings through a live-data field and forwards each posted value to
 * the attached AppSettingView; createModel wires that forwarding and supplies the repository.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.contract.AppSettingView;
import app.contract.ConfigApi;
import app.data.repository.AboutRepository;

import com.runner.stand.mvvm.model.bean.AppSetting;
import com.shulin.tools.bean.Bean;

import common.mvvm.BaseLiveData;
import lib.tools.base.model.BaseModel;
import common.mvvm.BaseViewModel;

/**
 * app设置~~
 **/
public final class AppSettingViewModel extends BaseViewModel<AppSettingView, ConfigApi> {

    /**
     * app设置
     **/
    public final BaseLiveData<Bean<AppSetting>> appSetting = new BaseLiveData<>();

    @Override
    public BaseModel createModel() {
        final AboutRepository repository = new AboutRepository();
        Observer<Bean<AppSetting>> observer = bean -> {
            // Reads the view at delivery time, so a view that is null then simply gets nothing.
            AppSettingView view = this.view;
            if (view != null) {
                view.onAppSetting(bean);
            }
        };
        // 仅在已绑定生命周期时订阅
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner != null) {
            // Without an owner no observer is added, so posted settings never reach the view.
            appSetting.observe(owner, observer);
        }
        return repository;
    }
}
