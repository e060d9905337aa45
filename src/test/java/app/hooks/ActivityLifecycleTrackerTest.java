package app.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.runner.stand.mvvm.view.activity.MainActivity;
import com.runner.stand.mvvm.view.activity.SplashRotationV2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.state.FeatureFlags;

/**
 * Coming back from the background after more than 5 s reopens the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleTrackerTest {
    /**
     * Sends MainActivity to the background for the given time and brings it back.
     */
    private Intent returnAfter(long seconds, boolean vipDevice) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().getSharedPreferences("user_is_vip", 0).edit().putBoolean("user_is_vip", vipDevice).commit();
        // A start straight into MainActivity, with no stop time yet, counts as a return: drop that splash.
        shadowOf(main.get()).getNextStartedActivity();
        main.pause().stop();
        // Time away: the stop time the tracker kept, moved back by that many seconds.
        SharedPreferences stop = main.get().getSharedPreferences("SplashActivity", 0);
        stop.edit().putLong("SplashActivity", stop.getLong("SplashActivity", 0) - seconds * 1000).commit();
        main.restart().start().resume();
        return shadowOf(main.get()).getNextStartedActivity();
    }

    @Test
    public void returnAfterFiveSecondsOpensSplash() {
        FeatureFlags.flags.put("shown", true);
        Intent intent = returnAfter(6, false);
        assertEquals(SplashRotationV2Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(36, intent.getIntExtra("adType", 0));
        assertFalse(FeatureFlags.flags.get("shown"));
    }

    @Test
    public void returnWithinFiveSecondsDoesNot() {
        assertNull(returnAfter(2, false));
    }

    @Test
    public void vipDeviceGetsNoSplash() {
        assertNull(returnAfter(6, true));
    }
}
