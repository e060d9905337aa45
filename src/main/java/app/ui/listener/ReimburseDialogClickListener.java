/*
 * Click handler that dismisses the reimburse activity's popupDialog, read at click time. When no
 * dialog is set, the click does nothing.
 */
package app.ui.listener;

import android.view.View;

import core.widget.PopupDialog;

import com.runner.stand.mvvm.view.activity.ReimburseActivity;

public final class ReimburseDialogClickListener implements View.OnClickListener {
     public final ReimburseActivity activity;

     public ReimburseDialogClickListener(ReimburseActivity reimburseActivity) {
          this.activity = reimburseActivity;
     }

     @Override
     public final void onClick(View view) {
          PopupDialog popupDialog = this.activity.popupDialog;
          if (popupDialog != null) {
               popupDialog.dismiss();
          }
     }
}
