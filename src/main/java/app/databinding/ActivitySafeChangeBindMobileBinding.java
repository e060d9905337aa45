/*
 * Inflates the change-bind-mobile layout unattached and keeps its resend text; the id matches the
 * other safe bindings, but each lookup searches only its own layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.runner.stand.R;

public final class ActivitySafeChangeBindMobileBinding {
    public final View root;
    public final TextView tvResend;

    private ActivitySafeChangeBindMobileBinding(View root) {
        this.root = root;
        this.tvResend = root.findViewById(R.id.tvResend);
    }

    public static ActivitySafeChangeBindMobileBinding inflate(LayoutInflater inflater) {
        return new ActivitySafeChangeBindMobileBinding(inflater.inflate(R.layout.activity_safe_change_bind_mobile, null));
    }
}
