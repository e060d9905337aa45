package com.runner.stand.mvvm.view.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.ads.loader.AdLoader;
import app.ui.listener.ExternalInterstitialAdCallback;
import app.ui.listener.ExternalRewardAdCallback;

/**
 * Shows one ad, a reward ad when the "reward" extra is true, else an interstitial, and leaves when
 * it closes or fails to load. Back does nothing until then.
 */
public class ExternalAdActivity extends FragmentActivity {
    public boolean canExit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("reward", false)) {
            AdLoader.instance.loadRewardAd(this, new ExternalRewardAdCallback(this));
        } else {
            AdLoader.instance.loadInterstitialAd(this, new ExternalInterstitialAdCallback(this));
        }
    }

    @Override
    public void onBackPressed() {
        if (canExit) {
            super.onBackPressed();
        }
    }

    public static void finishAd(ExternalAdActivity activity) {
        activity.canExit = true;
        activity.finish();
    }
}
