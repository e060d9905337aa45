/*
 * Inflates the search layout and keeps the history block, its clear icon and the history
 * FlowLayout, each looked up once by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.runner.stand.mvvm.view.widget.FlowLayout;
import com.runner.stand.R;

public final class ActivitySearchBinding {
    public final View root;
    public final LinearLayout llHistory;
    public final ImageView ivClear;
    public final FlowLayout flHistory;

    private ActivitySearchBinding(View root) {
        this.root = root;
        this.llHistory = root.findViewById(R.id.llHistory);
        this.ivClear = root.findViewById(R.id.ivClear);
        // Cast to the app's FlowLayout, so the layout must declare that class at this id.
        this.flHistory = root.findViewById(R.id.flHistory);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return new ActivitySearchBinding(inflater.inflate(R.layout.activity_search, null));
    }
}
