/*
 * Inflates the wallet layout detached from any parent and keeps the RecyclerView rvPay; root is
 * that layout's top view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.runner.stand.R;

public final class ActivityWalletBinding {
    public final View root;
    public final RecyclerView rvPay;

    private ActivityWalletBinding(View root) {
        this.root = root;
        this.rvPay = root.findViewById(R.id.rvPay);
    }

    public static ActivityWalletBinding inflate(LayoutInflater inflater) {
        return new ActivityWalletBinding(inflater.inflate(R.layout.activity_wallet, null));
    }
}
