/*
 * Inflates the set-up layout and keeps its auto-buy switch, typed as the framework Switch, so the
 * layout must use that class or a subclass there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;

import com.runner.stand.R;

public final class ActivitySetUpBinding {
    public final View root;
    public final Switch swAutoBuy;

    private ActivitySetUpBinding(View root) {
        this.root = root;
        this.swAutoBuy = root.findViewById(R.id.swAutoBuy);
    }

    public static ActivitySetUpBinding inflate(LayoutInflater inflater) {
        return new ActivitySetUpBinding(inflater.inflate(R.layout.activity_set_up, null));
    }
}
