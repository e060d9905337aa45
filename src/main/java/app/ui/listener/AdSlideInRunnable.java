/*
 * Runnable that fades the reader's ad container llAd to full opacity while sliding it up by a
 * third of its height over 600 ms.
 */
package app.ui.listener;

import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import com.runner.stand.mvvm.view.activity.ComicReadActivityV2;

public final class AdSlideInRunnable implements Runnable {
    public final ComicReadActivityV2 activity;

    public AdSlideInRunnable(ComicReadActivityV2 comicReadActivityV2) {
        this.activity = comicReadActivityV2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewPropertyAnimator alpha = ComicReadActivityV2.bindingOf(this.activity).llAd.animate().alpha(1.0f);
        FrameLayout frameLayout = ComicReadActivityV2.bindingOf(this.activity).llAd;
        // The height is read when run executes, and integer division truncates it, so a 200 px
        // view moves to -66 px; a view not yet laid out (height 0) only fades.
        alpha.translationY(-(frameLayout.getHeight() / 3)).setDuration(600L).start();
    }
}
