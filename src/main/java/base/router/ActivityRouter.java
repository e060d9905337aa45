/*
 * Tracks created and not yet destroyed activities in one static list, fed by this singleton's
 * lifecycle callbacks, and starts new screens from the newest of them, falling back to the
 * application context. register must run before any lookup or start, since it installs the
 * callbacks and stores the application.
 */
package base.router;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Knows the open activities of the running application and starts screens from the current one.
 */
public final class ActivityRouter implements Application.ActivityLifecycleCallbacks {
    public static final ActivityRouter instance = new ActivityRouter();
    private static final List<Activity> activities = new ArrayList<>();
    private static Application application;

    public static void register(Application app) {
        activities.clear();
        application = app;
        app.registerActivityLifecycleCallbacks(instance);
    }

    public static Activity currentActivity() {
        // This is the newest created activity still alive, which need not be the one in front; it
        // is null before the first activity is created.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static boolean isActivityOpen(Class<?> clazz) {
        for (Activity activity : activities) {
            // Classes must match exactly, so a subclass of clazz does not count.
            if (activity.getClass() == clazz) {
                return true;
            }
        }
        return false;
    }

    public static void startActivity(Class<?> clazz) {
        startActivityWithBundle(clazz, null);
    }

    public static void startActivityWithBundle(Class<?> clazz, Bundle bundle) {
        Activity current = currentActivity();
        Intent intent = new Intent(current != null ? current : application, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (current == null) {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-activity context such as the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        } else {
            current.startActivity(intent);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Activities are appended in creation order, so the list's end is what currentActivity
        // returns.
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
