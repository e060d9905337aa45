/*
 * Gesture handler for the downloaded-comic reader's list. A tap first closes an open settings or
 * brightness panel. Otherwise the tap height picks a zone: the top third scrolls back, the middle
 * third toggles the top and bottom bars, and the bottom third scrolls forward. A fast vertical
 * fling, or a vertical drag of more than 200 px, hides the menu and both panels. Only the first
 * such drag sends an analytics event.
 */
package app.ui.listener;

import android.view.MotionEvent;
import android.view.WindowManager;

import app.state.AppGlobals;
import app.tools.base.util.JsonHelper;

import com.bytedance.applog.AppLog;
import com.runner.stand.mvvm.model.bean.UserInfo;
import com.runner.stand.mvvm.view.activity.DownloadComicReadActivity;
import com.runner.stand.mvvm.view.widget.ComicReadRecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class DownloadTouchListener implements ComicReadRecyclerView.GestureListener {
    public final DownloadComicReadActivity activity;

    public DownloadTouchListener(DownloadComicReadActivity downloadComicReadActivity) {
        this.activity = downloadComicReadActivity;
    }

    @Override // com.runner.stand.mvvm.view.widget.ComicReadRecyclerView.GestureListener
    public void onTap(MotionEvent motionEvent) {
        DownloadComicReadActivity downloadComicReadActivity = this.activity;
        // Settings is checked before brightness, so a tap while both are shown closes only
        // settings.
        if (downloadComicReadActivity.settingShown) {
            DownloadComicReadActivity.hideSetting(downloadComicReadActivity);
        } else if (downloadComicReadActivity.brightnessShown) {
            DownloadComicReadActivity.hideBrightness(downloadComicReadActivity);
        } else {
            // Top third scrolls up, middle third toggles the menu, bottom third scrolls down
            float y = motionEvent.getY();
            // The zones use the global screen height, not the view's height. With 1800 px each
            // third is 600 px, so y=500 scrolls up 1200 px and y=1300 scrolls down 1200 px.
            float third = AppGlobals.screenHeight / 3.0F;
            if (y < third) {
                DownloadComicReadActivity.bindingOf(this.activity).recyclerView.smoothScrollBy(0, (int) (-third * 2));
            } else {
                float twoThirds = third * 2;
                if (y < twoThirds) {
                    DownloadComicReadActivity readActivity = this.activity;
                    boolean menuShown = readActivity.menuShown;
                    if (menuShown) {
                        readActivity.hideMenu();
                    } else if (!menuShown) {
                        // The flag is set first, then both bars animate back to their resting
                        // position at full opacity, and clearing FLAG_FULLSCREEN brings the status
                        // bar back.
                        readActivity.menuShown = true;
                        readActivity.getBinding().topBar.animate().translationY(0.0f).alpha(1.0f).start();
                        readActivity.getBinding().bottomBar.animate().translationY(0.0f).alpha(1.0f).start();
                        readActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }
                } else {
                    DownloadComicReadActivity.bindingOf(this.activity).recyclerView.smoothScrollBy(0, (int) twoThirds);
                }
            }
        }
    }

    @Override // com.runner.stand.mvvm.view.widget.ComicReadRecyclerView.GestureListener
    public void onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        // Only a vertical speed above 2000 px/s hides the UI; horizontal velocity is ignored.
        if (Math.abs(velocityY) > 2000) {
            this.activity.hideMenu();
            DownloadComicReadActivity.hideSetting(this.activity);
            DownloadComicReadActivity.hideBrightness(this.activity);
        }
    }

    @Override // com.runner.stand.mvvm.view.widget.ComicReadRecyclerView.GestureListener
    public void onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        // Measures the total distance from the gesture's down event, not the per-callback
        // distanceY, so even a slow drag hides the UI once it passes 200 px.
        if (Math.abs(motionEvent2.getY() - motionEvent.getY()) > 200.0f) {
            DownloadComicReadActivity downloadComicReadActivity = this.activity;
            int scrollCount = downloadComicReadActivity.scrollCount;
            // Report only the first scroll
            if (scrollCount == 0) {
                // scrollCount is incremented only here, so it stays at 1. Later drags skip the
                // event but still hide the UI.
                downloadComicReadActivity.scrollCount = scrollCount + 1;
                Map<String, String> map = new LinkedHashMap<>();
                map.put("readScroll", null);
                UserInfo userInfo = AppGlobals.userInfo;
                // userVip is the string form of the user's isvip value, or the text "null" when
                // AppGlobals holds no user.
                map.put("userVip", String.valueOf(userInfo != null ? Integer.valueOf(userInfo.getIsvip()) : null));
                JSONObject object = new JSONObject(map);
                // Common parameters are merged into the same JSONObject before it is sent.
                JsonHelper.addCommonParams(object);
                AppLog.onEventV3("ReadPageClick", object);
            }
            this.activity.hideMenu();
            DownloadComicReadActivity.hideSetting(this.activity);
            DownloadComicReadActivity.hideBrightness(this.activity);
        }
    }
}
