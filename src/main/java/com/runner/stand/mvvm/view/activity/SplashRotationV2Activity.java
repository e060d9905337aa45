/*
 * Starts two independent tasks on launch. One fetches the backend config off the main thread and
 * stores it in AppGlobals.config only when the response code is 200. The other loads a splash ad
 * into a bare FrameLayout and forwards its events to a SplashAdListener. finishSplash ends the
 * splash, opening MainActivity only if it is not already open.
 */
package com.runner.stand.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.runner.stand.mvvm.model.bean.AdGroup;

import app.data.repository.AboutRepository;
import app.state.AppGlobals;
import app.ui.listener.SplashAdListener;
import base.router.ActivityRouter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The launcher: it loads the backend's config into AppGlobals.config and shows the splash ad, then
 * goes on to MainActivity.
 */
public class SplashRotationV2Activity extends FragmentActivity {
    public GMSplashAd splashAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request runs on the io scheduler and its result is handled on the main thread. Any
        // other code, or an error, leaves AppGlobals.config as it was; an error is only printed.
        new AboutRepository().getConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        AppGlobals.config = bean.getData();
                    }
                }, Throwable::printStackTrace);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        SplashAdListener listener = new SplashAdListener(this);
        splashAd = new GMSplashAd(this, "YOUR_SPLASH_AD_ID");
        // This adapter renames the SDK's events for SplashAdListener: clicked becomes onAdClick
        // and dismiss becomes onAdClose.
        splashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClick();
            }

            @Override
            public void onAdDismiss() {
                listener.onAdClose();
            }
        });
        splashAd.loadAd(new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                // The loaded ad is wrapped in an AdGroup and reported before showAd, so the
                // listener knows of the ad before it appears in the container.
                AdGroup<GMSplashAd> group = new AdGroup<>();
                group.setAdObject(splashAd);
                listener.onAdLoaded(group);
                splashAd.showAd(container);
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                // Only the error's string form reaches the listener.
                listener.onAdLoadFail(adError.toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // This releases the SDK's ad before the activity is torn down.
        splashAd.destroy();
        super.onDestroy();
    }

    /**
     * Checking ActivityRouter first keeps a second MainActivity from being stacked when one is
     * already open. The splash finishes either way.
     */
    public static void finishSplash(SplashRotationV2Activity activity) {
        if (!ActivityRouter.isActivityOpen(MainActivity.class)) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        activity.finish();
    }
}
