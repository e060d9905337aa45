/*
 * Inflates the bind-mobile layout with no parent and keeps the resend text view, the only child it
 * looks up; a missing id leaves it null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.runner.stand.R;

public final class ActivitySafeBindMobileBinding {
    public final View root;
    public final TextView tvResend;

    private ActivitySafeBindMobileBinding(View root) {
        this.root = root;
        this.tvResend = root.findViewById(R.id.tvResend);
    }

    public static ActivitySafeBindMobileBinding inflate(LayoutInflater inflater) {
        return new ActivitySafeBindMobileBinding(inflater.inflate(R.layout.activity_safe_bind_mobile, null));
    }
}
