/*
 * Builds the settings screen and copies AppGlobals.userInfo. It attaches an AutoBuyViewModel and
 * an AppSettingViewModel with this activity as both view and lifecycle owner, then hands the
 * auto-buy switch to an AutoBuyToggleListener. The fields are public, so code holding the activity
 * can read them.
 */
package com.runner.stand.mvvm.view.activity;

import android.os.Bundle;

import com.runner.stand.mvvm.model.bean.AppSetting;
import com.runner.stand.mvvm.model.bean.UserInfo;
import com.shulin.tools.bean.Bean;

import app.contract.AppSettingView;
import app.databinding.ActivitySetUpBinding;
import app.main.core.mvvm.contract.AutoBuyViewModel;
import app.state.AppGlobals;
import app.ui.listener.AutoBuyToggleListener;
import app.viewmodel.AppSettingViewModel;
import core.base.BaseActivity;

/**
 * Settings: the auto-buy switch; it keeps the app setting that reaches its AppSettingViewModel.
 */
public class SetUpActivity extends BaseActivity<ActivitySetUpBinding> implements AppSettingView {
    public UserInfo userInfo;
    public AutoBuyViewModel autoBuyViewModel;
    public AppSettingViewModel appSettingViewModel;
    public Bean<AppSetting> appSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySetUpBinding b = ActivitySetUpBinding.inflate(getLayoutInflater());
        setBinding(b, b.root);
        // This copies the reference held at creation. A later change to AppGlobals.userInfo is not
        // seen here.
        userInfo = AppGlobals.userInfo;
        autoBuyViewModel = new AutoBuyViewModel();
        autoBuyViewModel.attach(this, this);
        appSettingViewModel = new AppSettingViewModel();
        appSettingViewModel.attach(this, this);
        b.swAutoBuy.setOnCheckedChangeListener(new AutoBuyToggleListener(this));
    }

    @Override
    public void onAppSetting(Bean<AppSetting> bean) {
        // appSetting stays null until the first setting is delivered, and each new delivery
        // replaces the one before.
        appSetting = bean;
    }
}
