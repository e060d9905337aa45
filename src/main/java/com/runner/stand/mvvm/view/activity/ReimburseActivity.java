/*
 * Builds the refund screen: the close icon gets ReimburseCloseClickListener, and a notice TextView
 * carrying ReimburseDialogClickListener is wrapped in a PopupDialog and shown straight away.
 */
package com.runner.stand.mvvm.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.runner.stand.R;

import app.databinding.ActivityReimburseBinding;
import app.ui.listener.ReimburseCloseClickListener;
import app.ui.listener.ReimburseDialogClickListener;
import core.base.BaseActivity;
import core.widget.PopupDialog;

/**
 * Online refund: opens with a notice in popupDialog, which a tap dismisses; ivClose closes the
 * screen.
 */
public class ReimburseActivity extends BaseActivity<ActivityReimburseBinding> {
    public PopupDialog popupDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityReimburseBinding b = ActivityReimburseBinding.inflate(getLayoutInflater());
        setBinding(b, b.root);
        b.ivClose.setOnClickListener(new ReimburseCloseClickListener(this));
        TextView notice = new TextView(this);
        notice.setText(R.string.reimburse_notice);
        notice.setOnClickListener(new ReimburseDialogClickListener(this));
        // Held in the public field popupDialog; because this runs in onCreate, the notice shows
        // again each time the activity is created.
        popupDialog = new PopupDialog(this, notice);
        popupDialog.show();
    }
}
