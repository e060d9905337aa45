/*
 * View model that holds two live-data streams, one for VIP usage data and one for plain action
 * results, and relays each value to the matching VipView callback. createModel creates both
 * fields, subscribes them to the current lifecycle owner when one is set, and returns the
 * repository.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.contract.UserApi;
import app.contract.VipView;
import app.data.repository.UserAccountRepositoryImpl;

import com.runner.stand.mvvm.model.bean.VipUseBean;
import com.shulin.tools.bean.Bean;

import common.mvvm.BaseLiveData;
import lib.tools.base.model.BaseModel;
import common.mvvm.BaseViewModel;

/**
 * vip相关~~
 **/
public final class VipViewModel extends BaseViewModel<VipView, UserApi> {

    /**
     * vip领取数据
     **/
    public BaseLiveData<Bean<VipUseBean>> vipUseData;
    /**
     * 结果数据
     **/
    public BaseLiveData<Bean<Object>> resultData;

    @Override
    public BaseModel createModel() {
        // Both fields are null until createModel runs.
        vipUseData = new BaseLiveData<>();
        Observer<Bean<VipUseBean>> vipUseObserver = bean -> {
            VipView view = this.view;
            if (view != null) {
                view.onVipUse(bean);
            }
        };
        // 仅在已绑定生命周期时订阅
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner != null) {
            vipUseData.observe(owner, vipUseObserver);
        }
        resultData = new BaseLiveData<>();
        Observer<Bean<Object>> resultObserver = bean -> {
            VipView view = this.view;
            if (view != null) {
                view.onVipResult(bean);
            }
        };
        // Reads the owner again; with no owner, result values are dropped just like usage values.
        LifecycleOwner resultOwner = this.lifecycleOwner;
        if (resultOwner != null) {
            resultData.observe(resultOwner, resultObserver);
        }
        return new UserAccountRepositoryImpl();
    }
}
