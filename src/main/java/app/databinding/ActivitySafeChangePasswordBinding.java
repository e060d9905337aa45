/*
 * Inflates the change-password layout without a parent and keeps the resend text; findViewById
 * searches only this tree, so the shared id still resolves here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.runner.stand.R;

public final class ActivitySafeChangePasswordBinding {
    public final View root;
    public final TextView tvResend;

    private ActivitySafeChangePasswordBinding(View root) {
        this.root = root;
        this.tvResend = root.findViewById(R.id.tvResend);
    }

    public static ActivitySafeChangePasswordBinding inflate(LayoutInflater inflater) {
        return new ActivitySafeChangePasswordBinding(inflater.inflate(R.layout.activity_safe_change_password, null));
    }
}
