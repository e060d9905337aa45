/*
 * Inflates the reimburse layout and keeps its close image; root is the layout's top view, since no
 * parent is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.runner.stand.R;

public final class ActivityReimburseBinding {
    public final View root;
    public final ImageView ivClose;

    private ActivityReimburseBinding(View root) {
        this.root = root;
        // Null if the layout has no ivClose.
        this.ivClose = root.findViewById(R.id.ivClose);
    }

    public static ActivityReimburseBinding inflate(LayoutInflater inflater) {
        return new ActivityReimburseBinding(inflater.inflate(R.layout.activity_reimburse, null));
    }
}
