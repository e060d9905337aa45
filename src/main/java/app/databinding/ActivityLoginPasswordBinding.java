/*
 * Inflates the password login layout and keeps its mobile field and the forget, privacy and
 * agreement texts, each looked up once by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.runner.stand.R;

public final class ActivityLoginPasswordBinding {
    public final View root;
    public final EditText etMobile;
    public final TextView tvForget;
    public final TextView tvPrivacy;
    public final TextView tvAgreement;

    private ActivityLoginPasswordBinding(View root) {
        this.root = root;
        this.etMobile = root.findViewById(R.id.etMobile);
        this.tvForget = root.findViewById(R.id.tvForget);
        this.tvPrivacy = root.findViewById(R.id.tvPrivacy);
        this.tvAgreement = root.findViewById(R.id.tvAgreement);
    }

    public static ActivityLoginPasswordBinding inflate(LayoutInflater inflater) {
        // The two-argument inflate with a null parent acts like passing false for attach, so root
        // is the inflated layout itself.
        return new ActivityLoginPasswordBinding(inflater.inflate(R.layout.activity_login_password, null));
    }
}
