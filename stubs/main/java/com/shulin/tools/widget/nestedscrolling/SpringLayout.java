// Stand-in for SpringLayout of the shulin tools library (com.shulin.tools.widget.nestedscrolling),
// which no registry serves: a small working replacement written from the project's calls only.
package com.shulin.tools.widget.nestedscrolling;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A layout around one scrolling child. A drag that starts with the child at its top and pulls it
 * down more than PULL_DP reports onRefresh(); one that starts at its bottom and pulls it up as far
 * reports onLoadMore(). The child gets every touch as well.
 */
public class SpringLayout extends FrameLayout {
    private static final float PULL_DP = 100f;
    private OnSpringListener listener;
    private float downY;
    private boolean atTop;
    private boolean atBottom;

    public interface OnSpringListener {
        void onRefresh();

        void onLoadMore();
    }

    public SpringLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSpringListener(OnSpringListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float pull = ev.getY() - downY;
        float limit = PULL_DP * getResources().getDisplayMetrics().density;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            atTop = !getChildAt(0).canScrollVertically(-1);
            atBottom = !getChildAt(0).canScrollVertically(1);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            if (atTop && pull > limit) {
                listener.onRefresh();
            } else if (atBottom && -pull > limit) {
                listener.onLoadMore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
