/*
 * Attaches a VipViewModel to this activity as both view and lifecycle owner, and stores the last
 * use data, result and error it delivers in public fields. The page has no layout of its own.
 */
package com.runner.stand.mvvm.view.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.runner.stand.mvvm.model.bean.VipUseBean;
import com.shulin.tools.bean.Bean;

import app.contract.VipView;
import app.viewmodel.VipViewModel;

/**
 * The VIP page; it keeps what reaches its VipViewModel.
 */
public class Vip2Activity extends FragmentActivity implements VipView {
    public VipViewModel vipViewModel;
    public Bean<VipUseBean> vipUse;
    public Bean<Object> vipResult;
    public Throwable error;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vipViewModel = new VipViewModel();
        // The activity is passed twice, once as the VipView that receives callbacks and once as
        // the lifecycle owner.
        vipViewModel.attach(this, this);
    }

    @Override
    public void onVipUse(Bean<VipUseBean> result) {
        // Each callback overwrites its field, so only the latest value is kept; each field is null
        // until its first delivery.
        vipUse = result;
    }

    @Override
    public void onVipResult(Bean<Object> result) {
        vipResult = result;
    }

    @Override
    public void onError(Throwable throwable) {
        error = throwable;
    }
}
