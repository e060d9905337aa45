/*
 * Starts the app under Robolectric and follows the splash screen through three paths. When the ad
 * is shown, the splash waits for the config request and three more seconds, then moves to
 * MainActivity. When the ad fails to load, it moves on at once. After back is pressed, nothing is
 * started later. Each test runs against a ComicBackend started before it and shut down after it.
 */
package com.runner.stand.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.bytedance.msdk.StandIn;
import com.runner.stand.mvvm.view.activity.MainActivity;
import com.runner.stand.mvvm.view.activity.SplashRotationV2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.state.AppGlobals;
import backend.ComicBackend;
import db.migration.DaoSessionHolder;
import testutil.Main;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private ComicBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ComicBackend().start();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void appStartsAndSplashGoesOnToMainWhenTheAdEnds() {
        // Sets the phone number that the backend's config will carry, so the wait below can tell
        // when the app has stored that config.
        backend.config.getService().setServicePhone("4005550100");
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertTrue(AppGlobals.screenWidth > 0 && AppGlobals.screenHeight > 0);
        assertNotNull(DaoSessionHolder.session);
        SplashRotationV2Activity splash = Robolectric.buildActivity(SplashRotationV2Activity.class).setup().get();
        // Runs the pending main-thread work, including the ad load, before the view tree is
        // inspected.
        ShadowLooper.idleMainLooper();
        ViewGroup container = (ViewGroup) splash.findViewById(android.R.id.content);
        // The first child of the content frame must hold exactly one view once the ad is in place.
        assertEquals(1, ((ViewGroup) container.getChildAt(0)).getChildCount());
        assertFalse(splash.isFinishing());
        // Waits until the config from the backend has reached AppGlobals before the clock is moved
        // on.
        Main.idleUntil(() -> "4005550100".equals(AppGlobals.config.getService().getServicePhone()));
        // Advancing the main looper clock by three seconds lets the splash's delayed step run,
        // after which the activity is finishing.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashEndsWhenTheAdFailsToLoad() {
        // Makes the next ad load fail with this message; the splash then finishes without any
        // advance of the clock.
        StandIn.nextLoadError = "no fill";
        SplashRotationV2Activity splash = Robolectric.buildActivity(SplashRotationV2Activity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOnTheSplashOpensNothingLater() {
        ActivityController<SplashRotationV2Activity> controller = Robolectric.buildActivity(SplashRotationV2Activity.class).setup();
        ShadowLooper.idleMainLooper();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // Three seconds would have let any delayed start fire, yet none may be recorded after back
        // and destroy.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
