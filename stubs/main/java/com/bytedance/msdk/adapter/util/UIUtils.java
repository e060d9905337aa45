// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: written from the
// project's calls only.
package com.bytedance.msdk.adapter.util;

import android.content.Context;

public final class UIUtils {
    /** The display width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
