/*
 * Holds the reader screen's inflated layout and the views the reader uses, looked up once at
 * construction so callers reuse the references instead of searching the tree again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.runner.stand.R;
import com.runner.stand.mvvm.view.widget.ComicReadRecyclerView;
import com.runner.stand.mvvm.view.widget.ScrollTipView;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;

public final class ActivityComicReadBinding {
    public final View root;
    public final SpringLayout springLayout;
    public final ComicReadRecyclerView recyclerView;
    public final ScrollTipView scrollTip;
    public final LinearLayout llMenu;
    public final LinearLayout llSettings;
    public final SeekBar sbBrightness;
    public final FrameLayout llAd;

    /**
     * Each lookup is cast to its field's type, so a view of another class at that id throws
     * ClassCastException here, while a missing id leaves the field null.
     */
    private ActivityComicReadBinding(View root) {
        this.root = root;
        this.springLayout = root.findViewById(R.id.springLayout);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.scrollTip = root.findViewById(R.id.scrollTip);
        this.llMenu = root.findViewById(R.id.llMenu);
        this.llSettings = root.findViewById(R.id.llSettings);
        this.sbBrightness = root.findViewById(R.id.sbBrightness);
        this.llAd = root.findViewById(R.id.llAd);
    }

    public static ActivityComicReadBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not applied.
        return new ActivityComicReadBinding(inflater.inflate(R.layout.activity_comic_read, null, false));
    }
}
