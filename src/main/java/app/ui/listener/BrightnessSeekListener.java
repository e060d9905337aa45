/*
 * Seek bar listener for the downloaded-comic reader's brightness control. While dragging, only the
 * activity's brightness field changes. When the touch ends, the value is applied to the window and
 * saved to SharedPreferences, and refreshBrightnessMode is called. Before that, if brightnessMode
 * is 0, it is switched to 1 and saved.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.runner.stand.mvvm.view.activity.DownloadComicReadActivity;

public final class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final DownloadComicReadActivity activity;

    public BrightnessSeekListener(DownloadComicReadActivity downloadComicReadActivity) {
        this.activity = downloadComicReadActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is only stored here; the window is not changed until the drag ends.
        this.activity.brightness = progress;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Moving the slider while the mode is 0 switches the mode to 1 and stores it in the
        // "brightnessMode" preferences file.
        if (this.activity.brightnessMode == 0) {
            this.activity.brightnessMode = 1;
            Context activity = this.activity.getActivity();
            int mode = this.activity.brightnessMode;
            SharedPreferences.Editor edit = activity.getSharedPreferences("brightnessMode", Context.MODE_PRIVATE).edit();
            edit.putInt("brightnessMode", mode);
            edit.apply();
        }
        Activity activity2 = this.activity.getActivity();
        int brightness = this.activity.brightness;
        Window window = activity2.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Maps progress onto the 0.0–1.0 window brightness scale by dividing by 255, so progress
        // 128 gives about 0.502.
        attributes.screenBrightness = brightness / 255.0f;
        window.setAttributes(attributes);
        Context activity3 = this.activity.getActivity();
        int savedBrightness = this.activity.brightness;
        // Saved in a separate preferences file named "brightness", apart from the mode file.
        SharedPreferences.Editor edit2 = activity3.getSharedPreferences("brightness", Context.MODE_PRIVATE).edit();
        edit2.putInt("brightness", savedBrightness);
        edit2.apply();
        // Runs last so it sees both the updated mode and the stored brightness.
        this.activity.refreshBrightnessMode();
    }
}
