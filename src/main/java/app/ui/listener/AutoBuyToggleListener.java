/*
 * Switch listener on the settings screen that sends the new checked state to the auto-buy view
 * model as "1" or "0", but only while the activity holds a user record.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import app.main.core.mvvm.contract.AutoBuyViewModel;

import com.runner.stand.mvvm.view.activity.SetUpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AutoBuyToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SetUpActivity activity;

    public AutoBuyToggleListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // With no user info nothing is sent, though the switch itself has already changed state.
        if (this.activity.userInfo != null) {
            AutoBuyViewModel autoBuyViewModel = this.activity.autoBuyViewModel;
            if (autoBuyViewModel != null) {
                autoBuyViewModel.setAutoBuy(isChecked ? "1" : "0");
            } else {
                // autoBuyViewModel must be set before the user can toggle. Otherwise this throws
                // UninitializedPropertyAccessException, so the throw below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("autoBuyViewModel");
                throw null;
            }
        }
    }
}
