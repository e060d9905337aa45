/*
 * Holds the downloaded-comic reader layout: the page list, the top and bottom bars, the setting
 * and brightness buttons and panels, the brightness seek bar and the follow-system check box.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.runner.stand.R;
import com.runner.stand.mvvm.view.widget.ComicReadRecyclerView;

public final class ActivityDownloadComicReadBinding {
    public final View root;
    public final ComicReadRecyclerView recyclerView;
    /**
     * topBar is typed as TextView, so the view at that id must be a TextView or a subclass, or
     * construction throws ClassCastException.
     */
    public final TextView topBar;
    public final View bottomBar;
    public final View btnSetting;
    public final View btnBrightness;
    public final View settingPanel;
    public final View brightnessPanel;
    public final SeekBar seekBar;
    public final CheckBox followSystem;

    private ActivityDownloadComicReadBinding(View root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.topBar = root.findViewById(R.id.topBar);
        this.bottomBar = root.findViewById(R.id.bottomBar);
        this.btnSetting = root.findViewById(R.id.btnSetting);
        this.btnBrightness = root.findViewById(R.id.btnBrightness);
        this.settingPanel = root.findViewById(R.id.settingPanel);
        this.brightnessPanel = root.findViewById(R.id.brightnessPanel);
        this.seekBar = root.findViewById(R.id.seekBar);
        this.followSystem = root.findViewById(R.id.followSystem);
    }

    public static ActivityDownloadComicReadBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller places root itself.
        return new ActivityDownloadComicReadBinding(inflater.inflate(R.layout.activity_download_comic_read, null, false));
    }
}
