/*
 * Reads a downloaded comic from image files on disk. onCreate builds an adapter that decodes each
 * path into a full-width ImageView. It routes gestures and scrolls to DownloadTouchListener and
 * DownloadReadScrollListener, and restores the saved brightness and brightness mode. The flags
 * settingShown, brightnessShown and menuShown mirror what is on screen: the two buttons set the
 * first two, while hideSetting, hideBrightness and hideMenu clear them. The public fields and
 * static helpers expose this state and the binding outside the class.
 */
package com.runner.stand.mvvm.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityDownloadComicReadBinding;
import app.tools.base.ui.BaseAdapter;
import app.ui.listener.BrightnessSeekListener;
import app.ui.listener.DownloadReadScrollListener;
import app.ui.listener.DownloadTouchListener;
import core.base.BaseActivity;

/**
 * Reads a downloaded comic: its pages are the image files named by the "pages" extra. Taps,
 * flings and drags on the pages go to DownloadTouchListener; the bottom bar opens the settings and
 * brightness panels.
 */
public class DownloadComicReadActivity extends BaseActivity<ActivityDownloadComicReadBinding> {
    /**
     * Set by the setting button and cleared by hideSetting, alongside the settingPanel visibility.
     */
    public boolean settingShown;
    public boolean brightnessShown;
    /**
     * Starts true because the bars are visible on entry; hideMenu is the only code here that
     * changes it.
     */
    public boolean menuShown = true;
    public int scrollCount;
    /**
     * Brightness 0 to 255; brightnessMode 0 follows the system, 1 is set by hand. Both are kept in
     * preferences of their own name.
     */
    public int brightness;
    public int brightnessMode;
    public LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDownloadComicReadBinding b = ActivityDownloadComicReadBinding.inflate(getLayoutInflater());
        setBinding(b, b.root);
        BaseAdapter<String, ImageView> pages = new BaseAdapter<String, ImageView>() {
            @Override
            protected ImageView inflate(LayoutInflater inflater, ViewGroup parent) {
                ImageView page = new ImageView(parent.getContext());
                page.setAdjustViewBounds(true);
                // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height; with adjustViewBounds
                // on, each page's height follows its image's aspect ratio.
                page.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                return page;
            }

            @Override
            protected View rootOf(ImageView page) {
                return page;
            }

            @Override
            protected void bind(ImageView page, String path, int position) {
                // The file is decoded each time a page is bound; a null path or an undecodable
                // file gives a null drawable and a blank page.
                page.setImageDrawable(Drawable.createFromPath(path));
            }
        };
        // The list order is the page order, so position n shows the nth path.
        pages.setItems(getIntent().getStringArrayListExtra("pages"));
        layoutManager = new LinearLayoutManager(this);
        b.recyclerView.setLayoutManager(layoutManager);
        b.recyclerView.setAdapter(pages);
        b.recyclerView.setGestureListener(new DownloadTouchListener(this));
        b.recyclerView.addOnScrollListener(new DownloadReadScrollListener(this));
        b.btnSetting.setOnClickListener(v -> {
            settingShown = true;
            b.settingPanel.setVisibility(View.VISIBLE);
        });
        b.btnBrightness.setOnClickListener(v -> {
            brightnessShown = true;
            b.brightnessPanel.setVisibility(View.VISIBLE);
        });
        // Uses the same preference names as ComicReadActivityV2, so both readers share one saved
        // brightness; here the default is 0 rather than the system value.
        brightness = getSharedPreferences("brightness", MODE_PRIVATE).getInt("brightness", 0);
        brightnessMode = getSharedPreferences("brightnessMode", MODE_PRIVATE).getInt("brightnessMode", 0);
        // Only hand-set mode changes the window brightness; in mode 0 the window keeps following
        // the system.
        if (brightnessMode == 1) {
            applyWindowBrightness(brightness);
        }
        // Set before the listener is attached, so restoring the saved value does not reach
        // BrightnessSeekListener as a user change.
        b.seekBar.setProgress(brightness);
        b.seekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        // Ticks followSystem exactly when brightnessMode is 0.
        refreshBrightnessMode();
    }

    public static ActivityDownloadComicReadBinding bindingOf(DownloadComicReadActivity activity) {
        return activity.getBinding();
    }

    /**
     * Slides the bars out and goes full screen.
     */
    public void hideMenu() {
        menuShown = false;
        // Each bar moves out by its own height, top upward and bottom downward, and fades out,
        // while staying in the layout.
        getBinding().topBar.animate().translationY(-getBinding().topBar.getHeight()).alpha(0.0f).start();
        getBinding().bottomBar.animate().translationY(getBinding().bottomBar.getHeight()).alpha(0.0f).start();
        // FLAG_FULLSCREEN hides the status bar; nothing in this class clears it again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void hideSetting(DownloadComicReadActivity activity) {
        activity.settingShown = false;
        activity.getBinding().settingPanel.setVisibility(View.GONE);
    }

    public static void hideBrightness(DownloadComicReadActivity activity) {
        activity.brightnessShown = false;
        activity.getBinding().brightnessPanel.setVisibility(View.GONE);
    }

    /**
     * Shows the page being read, counted from 1, in the top bar.
     */
    public static void updateReadPosition(DownloadComicReadActivity activity, int position, boolean fromScroll) {
        // position counts from 0. For example, position 4 of 20 pages shows "5/20". The adapter is
        // set in onCreate, so it is present once the activity is created.
        activity.getBinding().topBar.setText((position + 1) + "/" + activity.getBinding().recyclerView.getAdapter().getItemCount());
    }

    /**
     * Call after changing brightnessMode so that the checkbox matches it.
     */
    public void refreshBrightnessMode() {
        getBinding().followSystem.setChecked(brightnessMode == 0);
    }
}
