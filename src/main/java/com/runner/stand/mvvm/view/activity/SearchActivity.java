package com.runner.stand.mvvm.view.activity;

import android.os.Bundle;

import app.databinding.ActivitySearchBinding;
import app.ui.listener.HideHistoryAction;
import core.base.BaseActivity;

/**
 * Search, with the history of past searches and a control that clears it.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    public static ActivitySearchBinding bindingOf(SearchActivity activity) {
        return activity.getBinding();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySearchBinding b = ActivitySearchBinding.inflate(getLayoutInflater());
        setBinding(b, b.root);
        b.ivClear.setOnClickListener(v -> new HideHistoryAction(this).invoke());
    }
}
