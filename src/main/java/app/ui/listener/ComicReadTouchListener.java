/*
 * Turns gestures on the reader list into reader actions. Fast flings and long vertical drags stop
 * auto scroll and close the menu and settings panels. A tap closes the menu in full screen, closes
 * settings when locked, and otherwise scrolls or toggles auto scroll depending on where it lands.
 * The first long drag also sends one ReadPageClick analytics event, gated by the activity's
 * scrollEventCount.
 */
package app.ui.listener;

import android.view.MotionEvent;

import app.state.AppGlobals;
import app.helper.track.event.EventMaps;
import app.tools.base.util.JsonHelper;
import com.bytedance.applog.AppLog;

import com.runner.stand.mvvm.model.bean.UserInfo;
import com.runner.stand.mvvm.view.activity.ComicReadActivityV2;
import com.runner.stand.mvvm.view.widget.ComicReadRecyclerView;

import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ComicReadTouchListener implements ComicReadRecyclerView.GestureListener {
     public final ComicReadActivityV2 activity;

     public ComicReadTouchListener(ComicReadActivityV2 comicReadActivityV2) {
          this.activity = comicReadActivityV2;
     }

     @Override
     public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
          Intrinsics.checkNotNullParameter(e1, "e1");
          Intrinsics.checkNotNullParameter(e2, "e2");
          // Only a fling with abs(velocityY) above 2000, in either direction, counts. Slower flings
          // leave auto scroll running.
          if (Math.abs(velocityY) > 2000.0f) {
               this.activity.stopAutoScroll();
               ComicReadActivityV2.hideMenu(this.activity);
               ComicReadActivityV2.hideSettings(this.activity);
          }
     }

     @Override
     public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
          Intrinsics.checkNotNullParameter(e1, "e1");
          Intrinsics.checkNotNullParameter(e2, "e2");
          // Only a drag whose total vertical travel from the first touch exceeds 200 pixels
          // counts. For example, e1 at y 500 and e2 at y 720 gives 220 and triggers, while e2 at
          // 680 gives 180 and is ignored.
          if (Math.abs(e2.getY() - e1.getY()) > 200.0f) {
               ComicReadActivityV2 comicReadActivityV2 = this.activity;
               int i = comicReadActivityV2.scrollEventCount;
               // The event is sent only while the count is 0, and the count is then raised to 1.
               // Later drags skip the event unless something resets the count.
               if (i == 0) {
                    comicReadActivityV2.scrollEventCount = i + 1;
                    Map params = EventMaps.create("readScroll", "attr", "readScroll", comicReadActivityV2.pageId);
                    UserInfo userInfo = AppGlobals.userInfo;
                    // userVip holds the isvip number as a string. With no stored user it becomes
                    // the text "null", because String.valueOf of a null object returns "null".
                    params.put("userVip", String.valueOf(userInfo != null ? Integer.valueOf(userInfo.getIsvip()) : null));
                    JSONObject jSONObject = new JSONObject(params);
                    // Common parameters are merged into the JSON before AppLog.onEventV3 sends it
                    // under the name ReadPageClick.
                    JsonHelper.addCommonParams(jSONObject);
                    AppLog.onEventV3("ReadPageClick", jSONObject);
               }
               this.activity.stopAutoScroll();
               ComicReadActivityV2.hideMenu(this.activity);
               ComicReadActivityV2.hideSettings(this.activity);
               // hasScrolled is set by long drags and by the top and bottom tap zones, but not by
               // flings or by the middle tap zone.
               this.activity.hasScrolled = true;
          }
     }

     @Override
     public void onTap(MotionEvent motionEvent) {
          Intrinsics.checkNotNullParameter(motionEvent, "event");
          // Full screen takes priority over the lock: when both flags are set, a tap only hides
          // the menu.
          if (this.activity.isFullScreen) {
               ComicReadActivityV2.hideMenu(this.activity);
          } else if (this.activity.isLocked) {
               ComicReadActivityV2.hideSettings(this.activity);
          } else {
               // the screen is split into thirds: top scrolls up, middle toggles auto scroll, bottom scrolls down
               float y = motionEvent.getY();
               // With a screen height of 1800, third is 600. A tap with y below 600 scrolls up 1200,
               // y below 1200 toggles auto scroll, and anything lower scrolls down 1200. The int
               // cast truncates the distance.
               float third = AppGlobals.screenHeight / 3.0f;
               if (y < third) {
                    ComicReadActivityV2.bindingOf(this.activity).recyclerView.smoothScrollBy(0, -((int) (third * 2.0f)));
                    this.activity.hasScrolled = true;
               } else if (y < third * 2.0f) {
                    ComicReadActivityV2 comicReadActivityV2 = this.activity;
                    if (comicReadActivityV2.isAutoScroll) {
                         comicReadActivityV2.stopAutoScroll();
                    } else {
                         comicReadActivityV2.startAutoScroll();
                    }
               } else {
                    ComicReadActivityV2.bindingOf(this.activity).recyclerView.smoothScrollBy(0, (int) (third * 2.0f));
                    this.activity.hasScrolled = true;
               }
          }
     }
}
