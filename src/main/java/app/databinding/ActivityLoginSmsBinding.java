/*
 * Inflates the SMS login layout and keeps only its privacy and agreement texts; other views in it
 * must be found through root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.runner.stand.R;

public final class ActivityLoginSmsBinding {
    public final View root;
    public final TextView tvPrivacy;
    public final TextView tvAgreement;

    private ActivityLoginSmsBinding(View root) {
        this.root = root;
        this.tvPrivacy = root.findViewById(R.id.tvPrivacy);
        this.tvAgreement = root.findViewById(R.id.tvAgreement);
    }

    public static ActivityLoginSmsBinding inflate(LayoutInflater inflater) {
        // Null parent, so root is the layout's own top view.
        return new ActivityLoginSmsBinding(inflater.inflate(R.layout.activity_login_sms, null));
    }
}
