/*
 * Inflates the comic details layout detached from any parent and keeps the follow and chapters
 * buttons found in it; a missing id leaves its field null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.runner.stand.R;

public final class ActivityComicDetailsBinding {
    public final View root;
    public final View btnFollow;
    public final View btnChapters;

    private ActivityComicDetailsBinding(View root) {
        this.root = root;
        this.btnFollow = root.findViewById(R.id.btnFollow);
        this.btnChapters = root.findViewById(R.id.btnChapters);
    }

    public static ActivityComicDetailsBinding inflate(LayoutInflater inflater) {
        return new ActivityComicDetailsBinding(inflater.inflate(R.layout.activity_comic_details, null, false));
    }
}
