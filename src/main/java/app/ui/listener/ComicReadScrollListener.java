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
     public void onScrollStateChanged(RecyclerView recyclerView, int i) {
          Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
          // 0 is SCROLL_STATE_IDLE and 2 is SCROLL_STATE_SETTLING. Dragging (1) leaves the scroll
          // tip unchanged.
          if (i == 0) {
               ComicReadActivityV2.bindingOf(this.activity).scrollTip.onScrollIdle();
          } else if (i == 2) {
               ComicReadActivityV2.bindingOf(this.activity).scrollTip.onScrolling();
          }
          super.onScrollStateChanged(recyclerView, i);
     }

     @Override
     public void onScrolled(RecyclerView recyclerView, int i, int i2) {
          Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
          // Any exception here is swallowed, so a failing position update never interrupts
          // scrolling.
          try {
               super.onScrolled(recyclerView, i, i2);
               // Skipped until layoutManager is set. findFirstVisibleItemPosition can return
               // RecyclerView.NO_POSITION (-1) when nothing is laid out, and that value is passed
               // on as is.
               LinearLayoutManager linearLayoutManager = this.activity.layoutManager;
               if (linearLayoutManager != null) {
                    this.activity.onPositionChanged(linearLayoutManager.findFirstVisibleItemPosition(), true);
               }
          } catch (Exception e) {
               e.getMessage();
          }
     }
}
