/*
 * Click handler on the comic details screen. It first calls ShanYanUtil.instance.close with the
 * host activity, then dismisses popupDialog if one is set. The close call runs even when no dialog
 * exists.
 */
package app.ui.listener;

import android.view.View;

import com.runner.stand.mvvm.view.activity.ComicDetailsActivity;
import com.runner.stand.mvvm.view.utils.ShanYanUtil;

import core.widget.PopupDialog;

public final class ShanYanDialogClickListener implements View.OnClickListener {
     public final ComicDetailsActivity activity;

     public ShanYanDialogClickListener(ComicDetailsActivity comicDetailsActivity) {
          this.activity = comicDetailsActivity;
     }

     @Override
     public final void onClick(View view) {
          ShanYanUtil.instance.close(this.activity.getActivity());
          PopupDialog popupDialog = this.activity.popupDialog;
          if (popupDialog != null) {
               popupDialog.dismiss();
          }
     }
}
