/*
 * View model that holds personal-info results in live data and relays each value to the attached
 * MyInfoView; createModel builds that field, subscribes when a lifecycle owner exists, and returns
 * the repository.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.contract.MyInfoView;
import app.contract.TaskApi;
import app.data.repository.MyRepositoryImpl;

import com.runner.stand.mvvm.model.bean.message.MyInfo;
import com.shulin.tools.bean.Bean;

import common.mvvm.BaseLiveData;
import lib.tools.base.model.BaseModel;
import common.mvvm.BaseViewModel;

/**
 * 信息~~
 **/
public final class MyInfoViewModel extends BaseViewModel<MyInfoView, TaskApi> {

    /**
     * 信息数据
     **/
    public BaseLiveData<Bean<MyInfo>> myInfoData;

    @Override
    public BaseModel createModel() {
        // The field stays null until createModel runs, so it must not be used earlier.
        myInfoData = new BaseLiveData<>();
        Observer<Bean<MyInfo>> observer = bean -> {
            MyInfoView view = this.view;
            if (view != null) {
                view.onMyInfo(bean);
            }
        };
        // 仅在已绑定生命周期时订阅
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner != null) {
            myInfoData.observe(owner, observer);
        }
        return new MyRepositoryImpl();
    }
}
