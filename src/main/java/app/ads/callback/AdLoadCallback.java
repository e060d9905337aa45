/*
 * Callback contract that ad loaders use to report loading, caching, showing, clicks, closing and
 * video completion, typed by ad kind.
 */
package app.ads.callback;

import com.runner.stand.mvvm.model.bean.AdGroup;

public interface AdLoadCallback<T> {
    void onAdCached();

    void onAdClick();

    void onAdClose();

    void onAdExtra(Object any);

    void onAdLoadFail(String error);

    void onAdLoadStart();

    void onAdLoaded(AdGroup<T> adGroup);

    void onAdShow();

    void onVideoComplete();
}
