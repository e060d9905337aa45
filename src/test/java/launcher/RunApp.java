/*
 * Prints the splash screen, lets three seconds of looper time pass, then builds and prints
 * whichever activity the splash started, using its intent, and stops the backend. collect walks
 * the view tree depth-first, skipping any view that is not VISIBLE together with its children, and
 * appends each non-empty TextView text in brackets.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.runner.stand.mvvm.view.activity.SplashRotationV2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.ComicBackend;

/**
 * Starts the app under Robolectric against the backend stand-in and prints each screen it shows
 * with its visible texts (README: Start).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        ComicBackend backend = new ComicBackend().start();
        Activity splash = Robolectric.buildActivity(SplashRotationV2Activity.class).setup().get();
        // Idling runs posted work so the splash texts are set before printing.
        ShadowLooper.idleMainLooper();
        print(splash);
        // Three seconds gives the splash time to start its next screen; next is expected to be
        // non-null after that.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The class is loaded by name so the same activity can be built with the intent's extras.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        print(Robolectric.buildActivity(screen, next).setup().get());
        backend.shutdown();
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " | texts:" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden or gone view hides its whole subtree, so its children's texts are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
