/*
 * Click handler that finishes the reimburse activity, whichever view was clicked.
 */
package app.ui.listener;

import android.view.View;

import com.runner.stand.mvvm.view.activity.ReimburseActivity;

public final class ReimburseCloseClickListener implements View.OnClickListener {
     public final ReimburseActivity activity;

     public ReimburseCloseClickListener(ReimburseActivity reimburseActivity) {
          this.activity = reimburseActivity;
     }

     @Override
     public final void onClick(View view) {
          this.activity.finish();
     }
}
