/*
 * Keeps one Toast in ToastUtils.toast and reuses it for every plain message, while layout toasts
 * are built fresh on each call.
 */
package app.ads.loader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import core.utils.ToastUtils;
import lib.tools.base.BaseApplication;

/**
 * Shows messages through the shared toast of ToastUtils.
 */
public final class ToastUtil {
    public static void show(Context context, String text) {
        // The toast is created on the first call; later calls only swap the text on that same
        // Toast.
        if (ToastUtils.toast == null) {
            // Application context, because the Toast is kept in a static field and outlives the
            // caller.
            ToastUtils.toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        }
        ToastUtils.toast.setText(text);
        ToastUtils.toast.show();
    }

    public static void show(String text) {
        // BaseApplication.instance must be set before the first call, since a new toast is built
        // from its application context.
        show(BaseApplication.instance, text);
    }

    public static void showMessage(String text) {
        show(text);
    }

    /**
     * Shows the text in the given toast layout, whose TextView is android.R.id.message.
     */
    public static void showWithLayout(Context context, int layout, String text) {
        View view = LayoutInflater.from(context).inflate(layout, null);
        ((TextView) view.findViewById(android.R.id.message)).setText(text);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
