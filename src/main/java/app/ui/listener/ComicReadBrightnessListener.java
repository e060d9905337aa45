/*
 * Drives the reader's screen brightness from a seek bar. Each progress change only records the
 * value on the activity. The window, the stored preferences and the brightness UI are updated
 * once, when the user releases the bar. On that release, a brightnessMode of 0 is first switched
 * to 1 and saved. A manual adjustment therefore always leaves the mode at 1 before the new level
 * is applied.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.runner.stand.mvvm.view.activity.ComicReadActivityV2;

import kotlin.jvm.internal.Intrinsics;

public final class ComicReadBrightnessListener implements SeekBar.OnSeekBarChangeListener {
     public final ComicReadActivityV2 activity;

     public ComicReadBrightnessListener(ComicReadActivityV2 comicReadActivityV2) {
          this.activity = comicReadActivityV2;
     }

     @Override
     public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
          Intrinsics.checkNotNullParameter(seekBar, "seekBar");
          // Nothing else happens while dragging: onStopTrackingTouch reads this field later, so
          // preferences are not written on every step.
          this.activity.brightness = progress;
     }

     @Override
     public void onStartTrackingTouch(SeekBar seekBar) {
          Intrinsics.checkNotNullParameter(seekBar, "seekBar");
     }

     @Override
     public void onStopTrackingTouch(SeekBar seekBar) {
          Intrinsics.checkNotNullParameter(seekBar, "seekBar");
          if (this.activity.brightnessMode == 0) {
               ComicReadActivityV2 comicReadActivityV2 = this.activity;
               comicReadActivityV2.brightnessMode = 1;
               Context context = comicReadActivityV2.getActivity();
               int mode = this.activity.brightnessMode;
               Intrinsics.checkNotNullParameter(context, "context");
               // Mode and level are kept in two separate preference files, each named after its
               // own key. apply() queues the write without blocking the UI thread.
               SharedPreferences.Editor edit = context.getSharedPreferences("brightnessMode", Context.MODE_PRIVATE).edit();
               edit.putInt("brightnessMode", mode);
               edit.apply();
          }
          Activity activity2 = this.activity.getActivity();
          int brightness = this.activity.brightness;
          Intrinsics.checkNotNullParameter(activity2, "activity");
          Window window = activity2.getWindow();
          Intrinsics.checkNotNullExpressionValue(window, "window");
          WindowManager.LayoutParams attributes = window.getAttributes();
          // Progress is scaled into the window's 0 to 1 range by dividing by 255. For example,
          // progress 255 gives 1.0 and progress 128 gives about 0.502.
          attributes.screenBrightness = brightness / 255.0F;
          window.setAttributes(attributes);
          Context context2 = this.activity.getActivity();
          int savedBrightness = this.activity.brightness;
          Intrinsics.checkNotNullParameter(context2, "context");
          SharedPreferences.Editor edit2 = context2.getSharedPreferences("brightness", Context.MODE_PRIVATE).edit();
          edit2.putInt("brightness", savedBrightness);
          edit2.apply();
          // The UI refresh runs last, after both the window attribute and the stored level are
          // updated.
          this.activity.updateBrightnessUi();
     }
}
