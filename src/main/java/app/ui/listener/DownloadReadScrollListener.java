/*
 * Tracks reading progress in DownloadComicReadActivity by passing the first visible item position
 * to updateReadPosition on every scroll callback.
 */
package app.ui.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.runner.stand.mvvm.view.activity.DownloadComicReadActivity;

public final class DownloadReadScrollListener extends RecyclerView.OnScrollListener {
    public final DownloadComicReadActivity activity;

    public DownloadReadScrollListener(DownloadComicReadActivity downloadComicReadActivity) {
        this.activity = downloadComicReadActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        try {
            super.onScrolled(recyclerView, dx, dy);
            // The layout manager is read from the activity on each call, and while it is null no
            // position is reported.
            LinearLayoutManager linearLayoutManager = this.activity.layoutManager;
            if (linearLayoutManager != null) {
                // Returns RecyclerView.NO_POSITION (-1) when no item is visible, and that value is
                // passed on unchanged.
                int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                DownloadComicReadActivity.updateReadPosition(this.activity, findFirstVisibleItemPosition, true);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
