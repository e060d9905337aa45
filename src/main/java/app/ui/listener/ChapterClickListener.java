/*
 * Handles a tap on a chapter row in the comic details list. It either shows the bind dialog or
 * opens the chapter at the tapped position. After opening, it closes the presenter's dialog if
 * that dialog is showing. The binding and data arrive untyped and are cast to ChapterItemBinding
 * and ChapterList, so the adapter must supply those types.
 */
package app.ui.listener;

import android.view.View;

import app.contract.ComicDetailsPresenter;
import app.databinding.ChapterItemBinding;
import app.tools.base.ui.BaseAdapter;
import core.widget.PopupDialog;

import com.runner.stand.mvvm.model.bean.ChapterList;
import com.runner.stand.mvvm.view.activity.ComicDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterClickListener implements BaseAdapter.OnItemClickListener {
     public final ComicDetailsActivity activity;

     public ChapterClickListener(ComicDetailsActivity comicDetailsActivity) {
          this.activity = comicDetailsActivity;
     }

     @Override
     public void onItemClick(View view, Object binding, Object data, int position) {
          ChapterItemBinding chapterItemBinding = (ChapterItemBinding) binding;
          ChapterList chapterList = (ChapterList) data;
          Intrinsics.checkNotNullParameter(chapterItemBinding, "binding");
          Intrinsics.checkNotNullParameter(chapterList, "data");
          // A chapter with status 1 shows the bind dialog instead of opening, but only while
          // activity.bindDialog is null. Once bindDialog is set, the same tap falls through and
          // opens the chapter.
          if (chapterList.getStatus() == 1 && this.activity.bindDialog == null) {
               ComicDetailsActivity.showBindDialog(this.activity);
               return;
          }
          this.activity.openChapter(position);
          ComicDetailsPresenter comicDetailsPresenter = this.activity.presenter;
          if (comicDetailsPresenter != null) {
               PopupDialog dialog = comicDetailsPresenter.dialog;
               Intrinsics.checkNotNull(dialog);
               // When a presenter exists, its dialog must be non-null, as checkNotNull enforces.
               // The dialog is dismissed only if it is currently showing.
               if (dialog.isShowing()) {
                    PopupDialog dialog2 = comicDetailsPresenter.dialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.dismiss();
               }
          }
     }
}
