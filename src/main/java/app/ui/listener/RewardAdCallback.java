/*
 * Reacts to reward ad events on the comic details screen. The type given at construction chooses
 * between showing a message toast and opening chapterIndex. A failed load opens the chapter
 * regardless of type. Messages come from string resources passed through StringUtils.convert. Most
 * are shown through the single ToastUtils.toast instance, so they replace each other instead of
 * stacking.
 */
package app.ui.listener;

import android.widget.Toast;

import app.ads.callback.AdLoadCallback;
import app.ads.loader.StringUtils;
import app.databinding.ActivityComicDetailsBinding;
import core.base.BaseActivity;
import core.utils.ToastUtils;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.runner.stand.mvvm.model.bean.AdGroup;
import com.runner.stand.mvvm.view.activity.ComicDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RewardAdCallback implements AdLoadCallback<GMRewardAd> {
     /**
      * Position handed to openChapter after a close or a failed load. Any negative value means no
      * chapter is opened.
      */
     public final int chapterIndex;
     public final ComicDetailsActivity activity;
     /**
      * Chooses the reaction. Values 0 and 1 show messages on load and on close. Value 2 shows a
      * message on load and opens the chapter on close. Any other value only opens the chapter on
      * close.
      */
     public final int type;

     public RewardAdCallback(ComicDetailsActivity activity, int type, int chapterIndex) {
          this.activity = activity;
          this.type = type;
          this.chapterIndex = chapterIndex;
     }

     @Override
     public void onAdCached() {
     }

     @Override
     public void onAdClick() {
     }

     @Override
     public void onAdClose() {
          String message;
          if (this.type == 0) {
               BaseActivity<ActivityComicDetailsBinding> host = this.activity.getActivity();
               String text = this.activity.getString(2131689506);
               if (text != null) {
                   message = StringUtils.convert(text, "lf");
               } else {
                   message = "";
               }
               // The toast appears only when there is a host activity and a non-empty message. A
               // null resource string becomes "" and is skipped.
               if (!(host == null || Intrinsics.areEqual(message, ""))) {
                    // a single shared Toast is reused for every message
                    if (ToastUtils.toast == null) {
                         ToastUtils.toast = Toast.makeText(host, message, Toast.LENGTH_LONG);
                    }
                    // The shared toast keeps the context it was first created with. Later calls
                    // only change its duration and its text.
                    ToastUtils.toast.setDuration(Toast.LENGTH_LONG);
                    ToastUtils.toast.setText(message);
                    ToastUtils.toast.show();
               }
          } else if (this.type != 1) {
               // Type 2 and any value other than 0 or 1 reach this branch, so they open the
               // chapter when the ad closes.
               if (this.chapterIndex >= 0) {
                    this.activity.openChapter(this.chapterIndex);
               }
          } else {
               BaseActivity<ActivityComicDetailsBinding> host = this.activity.getActivity();
               String text = this.activity.getString(2131689503);
               if (text != null) {
                   message = StringUtils.convert(text, "lf");
               } else {
                   message = "";
               }
               // Type 1 shows the same string resource on close as it does on load.
               if (!(host == null || Intrinsics.areEqual(message, ""))) {
                    if (ToastUtils.toast == null) {
                         ToastUtils.toast = Toast.makeText(host, message, Toast.LENGTH_LONG);
                    }
                    ToastUtils.toast.setDuration(Toast.LENGTH_LONG);
                    ToastUtils.toast.setText(message);
                    ToastUtils.toast.show();
               }
          }
     }

     @Override
     public void onAdExtra(Object any) {
          Intrinsics.checkNotNullParameter(any, "any");
     }

     @Override
     public void onAdLoadFail(String error) {
          // Unlike close, a failed load opens the chapter for every type, including 0 and 1, as
          // long as chapterIndex is not negative.
          if (this.chapterIndex >= 0) {
               this.activity.openChapter(this.chapterIndex);
          }
     }

     @Override
     public void onAdLoadStart() {
     }

     @Override
     public void onAdLoaded(AdGroup<GMRewardAd> adGroup) {
          String message;
          // Type 0 uses a different string resource on load than it does on close.
          if (this.type == 0) {
               BaseActivity<ActivityComicDetailsBinding> host = this.activity.getActivity();
               String text = this.activity.getString(2131689502);
               if (text != null) {
                   message = StringUtils.convert(text, "lf");
               } else {
                   message = "";
               }
               if (!(host == null || Intrinsics.areEqual(message, ""))) {
                    if (ToastUtils.toast == null) {
                         ToastUtils.toast = Toast.makeText(host, message, Toast.LENGTH_LONG);
                    }
                    ToastUtils.toast.setDuration(Toast.LENGTH_LONG);
                    ToastUtils.toast.setText(message);
                    ToastUtils.toast.show();
               }
          } else if (this.type != 1) {
               // Types above 2 and negative types do nothing when the ad loads.
               if (this.type == 2) {
                    BaseActivity<ActivityComicDetailsBinding> host = this.activity.getActivity();
                    String text = this.activity.getString(2131689504);
                    if (text != null) {
                        message = StringUtils.convert(text, "lf");
                    } else {
                        message = "";
                    }
                    // Type 2 builds a fresh Toast each time instead of reusing ToastUtils.toast,
                    // so the shared instance keeps its last message.
                    if (!Intrinsics.areEqual(message, "")) {
                         Toast toast = Toast.makeText(host, message, Toast.LENGTH_LONG);
                         toast.setDuration(Toast.LENGTH_LONG);
                         toast.setText(message);
                         toast.show();
                    }
               }
          } else {
               BaseActivity<ActivityComicDetailsBinding> host = this.activity.getActivity();
               String text = this.activity.getString(2131689503);
               if (text != null) {
                   message = StringUtils.convert(text, "lf");
               } else {
                   message = "";
               }
               if (!(host == null || Intrinsics.areEqual(message, ""))) {
                    if (ToastUtils.toast == null) {
                         ToastUtils.toast = Toast.makeText(host, message, Toast.LENGTH_LONG);
                    }
                    ToastUtils.toast.setDuration(Toast.LENGTH_LONG);
                    ToastUtils.toast.setText(message);
                    ToastUtils.toast.show();
               }
          }
     }

     @Override
     public void onAdShow() {
     }

     @Override
     public void onVideoComplete() {
     }
}
