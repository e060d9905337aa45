// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: written from the
// project's calls only.
package com.bytedance.msdk;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import com.bytedance.msdk.api.AdError;

/**
 * What the stand-in ads share: the failure a test asks for, and the dialog a full-screen ad shows.
 */
public final class StandIn {
    /** When set, the next load fails with this message (and clears it). */
    public static String nextLoadError;

    /**
     * Takes the requested failure, if any: an error with code -1 and that message, or null.
     */
    public static AdError takeLoadError() {
        String message = nextLoadError;
        nextLoadError = null;
        return message == null ? null : new AdError(-1, message);
    }

    /**
     * Shows a dialog holding one "关闭" button that dismisses it. onShow runs once it is shown,
     * onClose once it is dismissed, whichever way.
     */
    public static Dialog showClosableDialog(Activity activity, Runnable onShow, Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(close);
        dialog.setOnShowListener(d -> onShow.run());
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return dialog;
    }
}
