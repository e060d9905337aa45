package core.utils;

import android.widget.Toast;

/**
 * Holds the single toast that the app reuses for its messages.
 */
public final class ToastUtils {
    public static Toast toast;
}
