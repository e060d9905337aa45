/*
 * A RecyclerView for the reader that runs every touch through a GestureDetector before normal
 * dispatch. It passes single taps, flings and scrolls on to an optional GestureListener while
 * scrolling and child clicks go on as usual.
 */
package com.runner.stand.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The reader's page list; it tells its GestureListener of taps, flings and drags.
 */
public class ComicReadRecyclerView extends RecyclerView {
    /**
     * Null until setGestureListener is called; each gesture callback checks it, so gestures before
     * then are dropped.
     */
    private GestureListener gestureListener;
    private final GestureDetector detector;

    public interface GestureListener {
        void onTap(MotionEvent event);

        void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
    }

    public ComicReadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The detector is built here from the constructor's context, so it exists before any touch
        // arrives.
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (gestureListener != null) {
                    gestureListener.onTap(e);
                }
                // The return values are ignored by dispatchTouchEvent, so returning false here
                // claims nothing.
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Fling and scroll can arrive with no first event when the detector did not see
                // the down event. Those gestures are dropped rather than passed on with a null e1.
                if (gestureListener != null && e1 != null) {
                    gestureListener.onFling(e1, e2, velocityX, velocityY);
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (gestureListener != null && e1 != null) {
                    gestureListener.onScroll(e1, e2, distanceX, distanceY);
                }
                return false;
            }
        });
    }

    public void setGestureListener(GestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees each event before super, so gestures are reported even when a child
        // consumes the touch. The result always comes from the normal dispatch.
        detector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
