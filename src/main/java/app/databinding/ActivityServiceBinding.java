/*
 * Inflates the service layout without a parent and keeps its RecyclerView; no adapter or layout
 * manager is set here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.runner.stand.R;

public final class ActivityServiceBinding {
    public final View root;
    public final RecyclerView rvService;

    private ActivityServiceBinding(View root) {
        this.root = root;
        // Null if the layout lacks rvService.
        this.rvService = root.findViewById(R.id.rvService);
    }

    public static ActivityServiceBinding inflate(LayoutInflater inflater) {
        return new ActivityServiceBinding(inflater.inflate(R.layout.activity_service, null));
    }
}
