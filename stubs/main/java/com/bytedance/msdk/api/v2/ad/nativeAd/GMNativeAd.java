// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: written from the
// project's calls only.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One native ad. render() makes its express view, a TextView "广告" whose layout width is the
 * width the slot asked for, and reports the measured size. The view reports a click on each click
 * and a show each time it is attached to a window.
 */
public class GMNativeAd {
    private final Context context;
    private final int width;
    private GMNativeExpressAdListener listener;
    private View expressView;

    public GMNativeAd(Context context, int width) {
        this.context = context;
        this.width = width;
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setBackgroundColor(Color.LTGRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        expressView = view;
        new Handler(Looper.getMainLooper()).post(() -> {
            view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (listener != null) {
                listener.onRenderSuccess(view.getMeasuredWidth(), view.getMeasuredHeight());
            }
        });
    }

    /** The rendered view, or null before render(). */
    public View getExpressView() {
        return expressView;
    }

    /** Drops the listener: nothing is reported afterwards. */
    public void destroy() {
        listener = null;
    }
}
