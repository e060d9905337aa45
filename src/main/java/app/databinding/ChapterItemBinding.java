/*
 * Inflates one chapter row and keeps its title text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.runner.stand.R;

public final class ChapterItemBinding {
    public final View root;
    public final TextView tvTitle;

    private ChapterItemBinding(View root) {
        this.root = root;
        this.tvTitle = root.findViewById(R.id.tvTitle);
    }

    public static ChapterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true and a non-null parent, inflate returns the parent, so root becomes the
        // parent and tvTitle is looked up within it.
        return new ChapterItemBinding(inflater.inflate(R.layout.chapter_item, parent, attach));
    }
}
