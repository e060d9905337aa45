/*
 * Links the reader's RecyclerView scrolling to the activity. Scroll state changes drive the
 * scrollTip view, and every scroll step reports the first visible item position to
 * onPositionChanged.
 */
package app.ui.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.runner.stand.mvvm.view.activity.ComicReadActivityV2;

import kotlin.jvm.internal.Intrinsics;

public final class ComicReadScrollListener extends RecyclerView.OnScrollListener {
     public final ComicReadActivityV2 activity;

     public ComicReadScrollListener(ComicReadActivityV2 comicReadActivityV2) {
          this.activity = comicReadActivityV2;
     }

     @Override
     public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
          Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
          // Dragging leaves the scroll tip unchanged.
          if (newState == RecyclerView.SCROLL_STATE_IDLE) {
               // The idle state calls onScrollIdle. Settling, which RecyclerView enters while a
               // fling or smooth scroll runs on, calls onScrolling.
               ComicReadActivityV2.bindingOf(this.activity).scrollTip.onScrollIdle();
          } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
               ComicReadActivityV2.bindingOf(this.activity).scrollTip.onScrolling();
          }
          super.onScrollStateChanged(recyclerView, newState);
     }

     @Override
     public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
          try {
               super.onScrolled(recyclerView, dx, dy);
               // While the activity's layoutManager is null, position updates are skipped
               // entirely.
               LinearLayoutManager linearLayoutManager = this.activity.layoutManager;
               if (linearLayoutManager != null) {
                    // This runs on every onScrolled callback, so onPositionChanged is called many
                    // times per gesture, always with true as its second argument.
                    this.activity.onPositionChanged(linearLayoutManager.findFirstVisibleItemPosition(), true);
               }
          } catch (Exception e) {
               e.getMessage();
          }
     }
}
