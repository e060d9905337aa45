package com.runner.stand.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The reader's scroll tip: shown while the pages settle, hidden once they rest.
 */
public class ScrollTipView extends View {
    public ScrollTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onScrolling() {
        setVisibility(VISIBLE);
    }

    public void onScrollIdle() {
        setVisibility(INVISIBLE);
    }
}
