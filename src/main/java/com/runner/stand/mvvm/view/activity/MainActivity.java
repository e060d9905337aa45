/*
 * Shows only the app name as its content and attaches a MyInfoViewModel, passing itself as the
 * MyInfoView. Results come back through onMyInfo, which keeps the latest one in myInfo.
 */
package com.runner.stand.mvvm.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.runner.stand.R;
import com.runner.stand.mvvm.model.bean.message.MyInfo;
import com.shulin.tools.bean.Bean;

import app.contract.MyInfoView;
import app.viewmodel.MyInfoViewModel;

/**
 * The home screen; it keeps the user's info that reaches its MyInfoViewModel.
 */
public class MainActivity extends FragmentActivity implements MyInfoView {
    public MyInfoViewModel myInfoViewModel;
    /**
     * Null until the first onMyInfo call; each later call replaces it.
     */
    public Bean<MyInfo> myInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        setContentView(title);
        myInfoViewModel = new MyInfoViewModel();
        myInfoViewModel.attach(this, this);
    }

    @Override
    public void onMyInfo(Bean<MyInfo> result) {
        myInfo = result;
    }
}
