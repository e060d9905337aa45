/*
 * Drives the downloaded-comic reader under Robolectric with synthetic touch events and checks how
 * taps, drags and the brightness bar change its menu, panels, window flags, scroll position, saved
 * preferences and logged events. setUp writes ten blank PNG pages to the cache directory, passes
 * their paths as the "pages" extra and keeps the activity's binding for the helpers. touch, tap
 * and drag all dispatch to the recycler view, and tap and drag then advance the main looper two
 * seconds so posted work finishes before any assertion.
 */
package com.runner.stand.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;


import com.bytedance.applog.AppLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import app.databinding.ActivityDownloadComicReadBinding;
import app.state.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class DownloadComicReadActivityTest {
    private DownloadComicReadActivity activity;
    private ActivityDownloadComicReadBinding b;

    @Before
    public void setUp() throws Exception {
        // AppLog.events is static and keeps events from earlier tests, so clearing it lets
        // longDragsReportOnceAndHidePanels count exactly one.
        AppLog.events.clear();
        ArrayList<String> pages = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Each page is a real 300 by 100 image file, so the list has something to decode
                // and ten items to scroll through.
                Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            pages.add(file.getPath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadComicReadActivity.class).putStringArrayListExtra("pages", pages);
        // setup() takes the activity through create, start, resume and visible, so the recycler
        // view is laid out before the first touch.
        activity = Robolectric.buildActivity(DownloadComicReadActivity.class, intent).setup().get();
        b = activity.getBinding();
    }

    /**
     * Events share downTime so the view reads them as one gesture; the event time is downTime plus
     * time, and x stays at 50 so only y varies.
     */
    private void touch(int action, long downTime, long time, float y) {
        b.recyclerView.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + time, action, 50, y, 0));
    }

    private void tap(float y) {
        // Down and up carry the same time and position, so the gesture is a zero-length tap with
        // no movement.
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, 0, y);
        touch(MotionEvent.ACTION_UP, down, 0, y);
        // Two seconds of looper time lets any delayed or posted work from the tap run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A slow drag upwards over distance px, 10 px each 100 ms. */
    private void drag(float from, int distance) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, 0, from);
        // Example: distance 250 sends 25 moves at d = 10 to 250, the last at 2500 ms and y = from
        // - 250, a steady 0.1 px per ms.
        for (int d = 10; d <= distance; d += 10) {
            touch(MotionEvent.ACTION_MOVE, down, d * 10, from - d);
        }
        // The up repeats the last move's time and position, so the gesture ends without a jump.
        touch(MotionEvent.ACTION_UP, down, distance * 10, from - distance);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private boolean fullScreen() {
        // Bars are judged hidden by FLAG_FULLSCREEN on the window attributes, not by any view
        // state.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    @Test
    public void tapsTogglePageTurnAndBarsAndFlingHidesThem() {
        // The screen is split into thirds by y: 1.5 thirds is the middle, 2.5 the bottom and 0.5
        // the top, e.g. screenHeight 1920 gives 960, 1600 and 320.
        float third = AppGlobals.screenHeight / 3f;
        // The menu starts shown, so the first middle tap hides it and sets full screen and the
        // second restores both.
        tap(third * 1.5f);
        assertFalse(activity.menuShown);
        assertTrue(fullScreen());
        tap(third * 1.5f);
        assertTrue(activity.menuShown);
        assertFalse(fullScreen());
        // A bottom tap pages forward, raising the scroll offset; a top tap pages back below the
        // saved offset.
        tap(third * 2.5f);
        int scrolled = b.recyclerView.computeVerticalScrollOffset();
        assertTrue(scrolled > 0);
        tap(third * 0.5f);
        assertTrue(b.recyclerView.computeVerticalScrollOffset() < scrolled);
        // This gesture moves 200 px up in 20 ms, a fling, and no looper idle follows, so the menu
        // must hide while the events are dispatched.
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, 0, 300);
        touch(MotionEvent.ACTION_MOVE, down, 10, 250);
        touch(MotionEvent.ACTION_UP, down, 20, 100);
        assertFalse(activity.menuShown);
    }

    @Test
    public void tapWithSettingsOpenOnlyClosesThem() {
        b.btnSetting.performClick();
        assertEquals(View.VISIBLE, b.settingPanel.getVisibility());
        // With the settings panel open, a middle tap only closes it; menuShown stays true, so the
        // tap is not also taken as a menu toggle.
        tap(AppGlobals.screenHeight / 2f);
        assertFalse(activity.settingShown);
        assertEquals(View.GONE, b.settingPanel.getVisibility());
        assertTrue(activity.menuShown);
    }

    @Test
    public void longDragsReportOnceAndHidePanels() throws Exception {
        // The brightness panel is opened first so the drag can be shown to hide it.
        b.btnBrightness.performClick();
        // Two identical 250 px drags are made, yet exactly one event is expected, so the report
        // fires only once across them.
        drag(400, 250);
        drag(400, 250);
        assertEquals(1, AppLog.events.size());
        AppLog.Event event = AppLog.events.get(0);
        assertEquals("ReadPageClick", event.name);
        assertEquals("null", event.params.getString("userVip"));
        assertTrue(event.params.has("versionName"));
        assertFalse(activity.menuShown);
        assertEquals(View.GONE, b.brightnessPanel.getVisibility());
    }

    @Test
    public void brightnessBarAppliesAndSavesOnRelease() {
        b.btnBrightness.performClick();
        // Idling lets the panel finish opening; followSystem starts checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b.followSystem.isChecked());
        // A press at the bar's centre sets progress near half its range; down and up with one
        // timestamp make a single press.
        int y = b.seekBar.getHeight() / 2;
        long down = SystemClock.uptimeMillis();
        b.seekBar.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, b.seekBar.getWidth() / 2f, y, 0));
        b.seekBar.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, b.seekBar.getWidth() / 2f, y, 0));
        int progress = b.seekBar.getProgress();
        assertTrue(progress > 0);
        // Window brightness is progress over 255, e.g. progress 127 gives about 0.498.
        assertEquals(progress / 255f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        // The -1 defaults prove both keys were written: the progress under "brightness" and mode 1
        // under "brightnessMode"; moving the bar also unchecks followSystem.
        assertEquals(progress, activity.getSharedPreferences("brightness", 0).getInt("brightness", -1));
        assertEquals(1, activity.getSharedPreferences("brightnessMode", 0).getInt("brightnessMode", -1));
        assertFalse(b.followSystem.isChecked());
        // A second activity built from the same intent reads the saved value and applies the same
        // window brightness on creation.
        DownloadComicReadActivity reopened = Robolectric.buildActivity(DownloadComicReadActivity.class, activity.getIntent()).setup().get();
        assertEquals(progress / 255f, reopened.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void scrollingShowsFirstVisiblePage() {
        // A 350 px drag scrolls past the first page; the top bar shows the first visible position
        // one-based over ten, e.g. position 2 shows "3/10".
        drag(400, 350);
        int first = activity.layoutManager.findFirstVisibleItemPosition();
        assertTrue(first > 0);
        assertEquals((first + 1) + "/10", b.topBar.getText().toString());
    }
}
