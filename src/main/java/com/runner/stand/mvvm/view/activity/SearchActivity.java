/*
 * Builds the search screen and adds one plain TextView to flHistory for each entry of
 * AppGlobals.recentSearches, in list order. A tap on ivClear runs a HideHistoryAction for this
 * activity.
 */
package com.runner.stand.mvvm.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.databinding.ActivitySearchBinding;
import app.state.AppGlobals;
import app.ui.listener.HideHistoryAction;
import core.base.BaseActivity;

/**
 * Search, with the history of past searches (AppGlobals.recentSearches) and a control that clears
 * it.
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
        // The list is read only here, so later changes to it reach the screen only when the
        // activity is created again.
        for (String search : AppGlobals.recentSearches) {
            TextView entry = new TextView(this);
            // setPadding takes pixels, so 16 and 8 are not scaled by screen density.
            entry.setPadding(16, 8, 16, 8);
            entry.setText(search);
            b.flHistory.addView(entry);
        }
        b.ivClear.setOnClickListener(v -> new HideHistoryAction(this).invoke());
    }
}
