/*
 * Counts started activities in the shared App.activityCount and, when that count is zero as an
 * activity starts, may relaunch the splash screen. onActivityStopped writes a timestamp under the
 * "SplashActivity" preference key when the count drops to zero. onActivityStarted reads that
 * timestamp back, so the two callbacks depend on each other through that preference and the
 * counter. No relaunch happens while SpecialEventActivity is open or while the "user_is_vip"
 * preference is true. A set AppGlobals.skipSplash suppresses one relaunch.
 */
package app.hooks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.runner.stand.app.App;
import com.runner.stand.mvvm.view.activity.MainActivity;
import com.runner.stand.mvvm.view.activity.SpecialEventActivity;
import com.runner.stand.mvvm.view.activity.SplashRotationV2Activity;

import app.state.AppGlobals;
import app.state.FeatureFlags;

import base.router.ActivityRouter;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Only the started and stopped callbacks do any work; the other four are empty.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
   public final App app;

   public ActivityLifecycleTracker(App app) {
      this.app = app;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
   }

   @Override
   public void onActivityPaused(Activity activity) {
   }

   @Override
   public void onActivityResumed(Activity activity) {
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public void onActivityStarted(Activity activity) {
      boolean userIdEmpty;
      // The counter is incremented on every path through this method, so it stays balanced with
      // the decrement in onActivityStopped whichever branch runs.
      if (!ActivityRouter.isActivityOpen(SpecialEventActivity.class)) {
         Context context = this.app.getContext();
         if (!context.getSharedPreferences("user_is_vip", Context.MODE_PRIVATE).getBoolean("user_is_vip", false)) {
            // Coming back to the foreground: reopen the splash screen if the app was away for more than 5 seconds
            if (App.activityCount == 0) {
               context = this.app.getContext();
               long lastStopTime = context.getSharedPreferences("SplashActivity", Context.MODE_PRIVATE).getLong("SplashActivity", 0L);
               // The splash is relaunched only over an open MainActivity, and not when the
               // activity being started is the splash itself, so starting the splash cannot launch
               // a second one.
               if (ActivityRouter.isActivityOpen(MainActivity.class) && !(activity instanceof SplashRotationV2Activity)) {
                  long now = System.currentTimeMillis();
                  // Example: stopped at 10000 ms and started at 16000 ms gives 6000 > 5000, so the
                  // branch runs; started at 14000 ms gives 4000 and nothing happens. With no
                  // stored time, lastStopTime is 0 and the difference is the full epoch time.
                  if (now - lastStopTime > 5000) {
                     if (AppGlobals.skipSplash) {
                        AppGlobals.skipSplash = false;
                     } else {
                        // Every feature flag is reset to false before the userId check, so the
                        // flags are cleared even when no splash is started.
                        HashMap<String, Boolean> flags = FeatureFlags.flags;
                        Iterator<String> keys = flags.keySet().iterator();

                        while(keys.hasNext()) {
                           String key = keys.next();
                           flags.put(key, false);
                        }

                        if (AppGlobals.userId.length() == 0) {
                           userIdEmpty = true;
                        } else {
                           userIdEmpty = false;
                        }

                        // The splash is started only when no userId is set, with "adType" 36 in
                        // its bundle.
                        if (userIdEmpty) {
                           Bundle bundle = new Bundle();
                           bundle.putInt("adType", 36);
                           ActivityRouter.startActivityWithBundle(SplashRotationV2Activity.class, bundle);
                        }
                     }
                  }
               }
            }

            // Incrementing after the check means a zero count during the check marks the first
            // activity to start.
            App.activityCount++;
            return;
         }
      }

      App.activityCount++;
   }

   @Override
   public void onActivityStopped(Activity activity) {
      // Remember when the app went to the background
      if (--App.activityCount == 0) {
         long now = System.currentTimeMillis();
         SharedPreferences.Editor editor = activity.getSharedPreferences("SplashActivity", Context.MODE_PRIVATE).edit();
         editor.putLong("SplashActivity", now);
         // apply() writes the preference in the background without blocking the stop callback.
         editor.apply();
      }

   }
}
