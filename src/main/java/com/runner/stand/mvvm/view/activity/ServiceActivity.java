/*
 * Builds the customer-service screen as a vertical RecyclerView of three fixed ServiceBean
 * entries, each shown as a bare TextView of its title. Taps go to a ServiceItemClickListener given
 * this activity. checkPermissions is public, so code holding the activity can check runtime
 * permissions and request them from here.
 */
package com.runner.stand.mvvm.view.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.runner.stand.mvvm.model.bean.ServiceBean;

import java.util.Arrays;

import app.databinding.ActivityServiceBinding;
import app.tools.base.ui.BaseAdapter;
import app.ui.listener.ServiceItemClickListener;
import core.base.BaseActivity;

/**
 * Customer service: phone, online refund and online chat.
 */
public class ServiceActivity extends BaseActivity<ActivityServiceBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityServiceBinding b = ActivityServiceBinding.inflate(getLayoutInflater());
        setBinding(b, b.root);
        // The row view is its own root, so rootOf returns the same TextView and bind only sets its
        // text.
        BaseAdapter<ServiceBean, TextView> adapter = new BaseAdapter<ServiceBean, TextView>() {
            @Override
            protected TextView inflate(LayoutInflater inflater, ViewGroup parent) {
                return new TextView(parent.getContext());
            }

            @Override
            protected View rootOf(TextView view) {
                return view;
            }

            @Override
            protected void bind(TextView view, ServiceBean item, int position) {
                view.setText(item.getTitle());
            }
        };
        // The listener is set before the items, so it is in place by the time any row can be
        // tapped.
        adapter.onItemClickListener = new ServiceItemClickListener(this);
        // The order of this list is the order of the rows, with position 0 first.
        adapter.setItems(Arrays.asList(new ServiceBean("电话客服"), new ServiceBean("在线退款"), new ServiceBean("在线客服")));
        b.rvService.setLayoutManager(new LinearLayoutManager(this));
        b.rvService.setAdapter(adapter);
    }

    /**
     * Whether all the permissions are granted; if not, asks the user for them.
     */
    public boolean checkPermissions(String[] permissions) {
        // The loop stops at the first missing permission and requests the whole array, granted
        // ones included, with request code 1. An empty array returns true without asking for
        // anything.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 1);
                return false;
            }
        }
        // True only if every permission was granted at the moment of the check.
        return true;
    }
}
