/*
 * Builds the wallet screen: it attaches a PayViewModel to this activity and lists
 * AppGlobals.payItems in a vertical RecyclerView, one item_pay row per item. Taps go to a
 * WalletItemClickListener given this activity. Other code reaches the private view model only
 * through viewModelOf, while selectedPayItem and userInfo are public fields.
 */
package com.runner.stand.mvvm.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.runner.stand.R;
import com.runner.stand.mvvm.model.bean.PayItem;
import com.runner.stand.mvvm.model.bean.UserInfo;

import app.databinding.ActivityWalletBinding;
import app.state.AppGlobals;
import app.tools.base.ui.BaseAdapter;
import app.ui.listener.WalletItemClickListener;
import app.viewmodel.PayViewModel;
import core.base.BaseActivity;

/**
 * The wallet: the pay items of AppGlobals.payItems; choosing one pays for it.
 */
public class WalletActivity extends BaseActivity<ActivityWalletBinding> {
    public PayItem selectedPayItem;
    public UserInfo userInfo;
    private PayViewModel viewModel;

    /**
     * The view model is private, so this static accessor is the only way in from outside. It
     * returns null before onCreate.
     */
    public static PayViewModel viewModelOf(WalletActivity activity) {
        return activity.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWalletBinding b = ActivityWalletBinding.inflate(getLayoutInflater());
        setBinding(b, b.root);
        // The view model is created and attached before the adapter and its click listener exist,
        // so it is ready before any tap.
        viewModel = new PayViewModel();
        viewModel.attach(this, this);
        // PayItem holds nothing to show yet, so each row is a plain placeholder that can be tapped.
        BaseAdapter<PayItem, View> adapter = new BaseAdapter<PayItem, View>() {
            @Override
            protected View inflate(LayoutInflater inflater, ViewGroup parent) {
                // Passing false inflates the row with the parent's layout params but leaves the
                // adding to RecyclerView, which would fail if the row were already attached.
                return inflater.inflate(R.layout.item_pay, parent, false);
            }

            @Override
            protected View rootOf(View view) {
                return view;
            }

            @Override
            protected void bind(View view, PayItem item, int position) {
            }
        };
        adapter.onItemClickListener = new WalletItemClickListener(this);
        // With no pay items the adapter is left without items and the list shows nothing.
        if (AppGlobals.payItems != null) {
            adapter.setItems(AppGlobals.payItems);
        }
        b.rvPay.setLayoutManager(new LinearLayoutManager(this));
        b.rvPay.setAdapter(adapter);
    }

    /**
     * Reads the user again on return, for instance from the login page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so userInfo is set before the screen can be
        // used.
        userInfo = AppGlobals.userInfo;
    }
}
