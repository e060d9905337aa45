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

/**
 * Handles reward ad events on the comic details screen. type picks the branch. Types 0 and 1 only
 * show messages. On close, any other type opens chapterIndex, and a negative chapterIndex opens
 * nothing.
 */
public final class RewardAdCallback implements AdLoadCallback<GMRewardAd> {
     public final int chapterIndex;
     public final ComicDetailsActivity activity;
     public final int type;

     /**
      * i becomes type and i2 becomes chapterIndex, which is not the order the fields are declared
      * in.
      */
     public RewardAdCallback(ComicDetailsActivity activity, int i, int i2) {
          this.activity = activity;
          this.type = i;
          this.chapterIndex = i2;
     }

     @Override
     public void onAdCached() {
     }

     @Override
     public void onAdClick() {
     }

     /**
      * On close, types 0 and 1 each show their own message. Every other type, for example 2, opens
      * the chapter instead.
      */
     @Override
     public void onAdClose() {
          String str;
          int i = this.type;
          if (i == 0) {
               BaseActivity<ActivityComicDetailsBinding> activity = this.activity.getActivity();
               String string = this.activity.getString(2131689506);
               // A null resource string becomes "". An empty message, or a null host activity,
               // skips the toast entirely.
               if (string != null) {
                   str = StringUtils.convert(string, "lf");
               } else {
                   str = "";
               }
               if (!(activity == null || Intrinsics.areEqual(str, ""))) {
                    // a single shared Toast is reused for every message
                    if (ToastUtils.toast == null) {
                         ToastUtils.toast = Toast.makeText(activity, str, 1);
                    }
                    // The shared toast keeps the context it was first created with. Later calls
                    // only change its duration (1 is Toast.LENGTH_LONG) and its text.
                    Toast toast = ToastUtils.toast;
                    if (toast != null) {
                         toast.setDuration(1);
                    }
                    Toast toast2 = ToastUtils.toast;
                    if (toast2 != null) {
                         toast2.setText(str);
                    }
                    Toast toast3 = ToastUtils.toast;
                    if (toast3 != null) {
                         toast3.show();
                    }
               }
          } else if (i != 1) {
               // Reached for any type other than 0 and 1. The chapter opens only when the index is
               // zero or more.
               int i2 = this.chapterIndex;
               if (i2 >= 0) {
                    this.activity.openChapter(i2);
               }
          } else {
               BaseActivity<ActivityComicDetailsBinding> activity2 = this.activity.getActivity();
               String string2 = this.activity.getString(2131689503);
               if (string2 != null) {
                   str = StringUtils.convert(string2, "lf");
               } else {
                   str = "";
               }
               if (!(activity2 == null || Intrinsics.areEqual(str, ""))) {
                    if (ToastUtils.toast == null) {
                         ToastUtils.toast = Toast.makeText(activity2, str, 1);
                    }
                    Toast toast = ToastUtils.toast;
                    if (toast != null) {
                         toast.setDuration(1);
                    }
                    Toast toast2 = ToastUtils.toast;
                    if (toast2 != null) {
                         toast2.setText(str);
                    }
                    Toast toast3 = ToastUtils.toast;
                    if (toast3 != null) {
                         toast3.show();
                    }
               }
          }
     }

     /**
      * Only enforces a non-null argument; a null one throws from Intrinsics.
      */
     @Override
     public void onAdExtra(Object any) {
          Intrinsics.checkNotNullParameter(any, "any");
     }

     /**
      * A failed load still opens the chapter for every type, so the chapter opens without an ad. A
      * negative index skips this.
      */
     @Override
     public void onAdLoadFail(String error) {
          int i = this.chapterIndex;
          if (i >= 0) {
               this.activity.openChapter(i);
          }
     }

     @Override
     public void onAdLoadStart() {
     }

     /**
      * On load, types 0, 1 and 2 each show a different message. Any other type does nothing.
      */
     @Override
     public void onAdLoaded(AdGroup<GMRewardAd> adGroup) {
          String str;
          int i = this.type;
          if (i == 0) {
               BaseActivity<ActivityComicDetailsBinding> activity = this.activity.getActivity();
               String string = this.activity.getString(2131689502);
               if (string != null) {
                   str = StringUtils.convert(string, "lf");
               } else {
                   str = "";
               }
               if (!(activity == null || Intrinsics.areEqual(str, ""))) {
                    if (ToastUtils.toast == null) {
                         ToastUtils.toast = Toast.makeText(activity, str, 1);
                    }
                    Toast toast = ToastUtils.toast;
                    if (toast != null) {
                         toast.setDuration(1);
                    }
                    Toast toast2 = ToastUtils.toast;
                    if (toast2 != null) {
                         toast2.setText(str);
                    }
                    Toast toast3 = ToastUtils.toast;
                    if (toast3 != null) {
                         toast3.show();
                    }
               }
          } else if (i != 1) {
               // Type 2 builds a new Toast on every call instead of reusing ToastUtils.toast.
               if (i == 2) {
                    BaseActivity<ActivityComicDetailsBinding> activity2 = this.activity.getActivity();
                    String string2 = this.activity.getString(2131689504);
                    if (string2 != null) {
                        str = StringUtils.convert(string2, "lf");
                    } else {
                        str = "";
                    }
                    if (!Intrinsics.areEqual(str, "")) {
                         Toast toast = Toast.makeText(activity2, str, 1);
                         Intrinsics.checkNotNullExpressionValue(toast, "toast");
                         toast.setDuration(1);
                         toast.setText(str);
                         toast.show();
                    }
               }
          } else {
               BaseActivity<ActivityComicDetailsBinding> activity3 = this.activity.getActivity();
               // Same resource as the type 1 branch of onAdClose, so both events show the same
               // text.
               String string3 = this.activity.getString(2131689503);
               if (string3 != null) {
                   str = StringUtils.convert(string3, "lf");
               } else {
                   str = "";
               }
               if (!(activity3 == null || Intrinsics.areEqual(str, ""))) {
                    if (ToastUtils.toast == null) {
                         ToastUtils.toast = Toast.makeText(activity3, str, 1);
                    }
                    Toast toast = ToastUtils.toast;
                    if (toast != null) {
                         toast.setDuration(1);
                    }
                    Toast toast2 = ToastUtils.toast;
                    if (toast2 != null) {
                         toast2.setText(str);
                    }
                    Toast toast3 = ToastUtils.toast;
                    if (toast3 != null) {
                         toast3.show();
                    }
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
