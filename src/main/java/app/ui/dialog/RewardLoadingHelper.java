package app.ui.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import core.widget.PopupDialog;

/**
 * The "加载中" dialog shown while a reward ad loads.
 */
public final class RewardLoadingHelper {
    public final PopupDialog loader;

    public RewardLoadingHelper(FragmentActivity fragmentActivity) {
        TextView text = new TextView(fragmentActivity);
        text.setText("加载中");
        this.loader = new PopupDialog(fragmentActivity, text);
    }

    /**
     * TRUE shows the loader if it is not showing; FALSE or null dismisses it.
     */
    public void show(Boolean show) {
        if (Boolean.TRUE.equals(show)) {
            if (!this.loader.isShowing()) {
                this.loader.show();
            }
        } else {
            this.loader.dismiss();
        }
    }
}
