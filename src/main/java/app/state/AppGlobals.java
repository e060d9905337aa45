/*
 * Holds process-wide mutable state as public static fields: user session data, payment items,
 * screen size, paging settings, cached chapter details and service URLs. Other classes read and
 * write these fields directly with no synchronisation. The instance setters only assign the same
 * static fields. The static initializer fills defaults that depend on the runtime, such as the
 * device brand in the recharge error URL.
 */
package app.state;

import android.os.Build;

import common.mvvm.BaseLiveData;

import com.runner.stand.mvvm.model.bean.AD;
import com.runner.stand.mvvm.model.bean.AppSetting;
import com.runner.stand.mvvm.model.bean.ChapterDetails;
import com.runner.stand.mvvm.model.bean.ChapterList;
import com.runner.stand.mvvm.model.bean.Config;
import com.runner.stand.mvvm.model.bean.PayItem;
import com.runner.stand.mvvm.model.bean.UserInfo;
import com.runner.stand.mvvm.model.bean.VoucherDetail;
import com.shulin.tools.bean.Bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AppGlobals {
   public static String inviteCode;
   public static List<PayItem> payItems;
   public static List<PayItem> vipPayItems;
   public static boolean isVip;
   public static int launchCount;
   /**
    * Screen size in pixels, set by App at start.
    */
   public static int screenWidth;
   public static int screenHeight;
   /**
    * Read and cleared by ActivityLifecycleTracker: when true, the next return to the foreground
    * skips the splash relaunch once.
    */
   public static boolean skipSplash;
   public static boolean adShown;
   public static VoucherDetail voucher;
   public static UserInfo userInfo;
   public static int pageSize;
   public static int pageStyle;
   public static long lastSyncTime;
   public static String city;
   public static String province;
   public static List<ChapterList> chapterLists;
   public static AD adBean;
   public static String casualToken;
   public static final AppGlobals instance = new AppGlobals();
   public static BaseLiveData<Bean<UserInfo>> userInfoLiveData = new BaseLiveData<>();
   public static String nickname = "";
   /**
    * token must stay non-null because HeaderInterceptor calls toString() on it.
    */
   public static String token = "";
   public static String wechatAppId = "YOUR_WECHAT_APP_ID";
   public static String avatar = "";
   public static String userName = "";
   public static List<String> recentSearches = new ArrayList<>();
   public static String userAgreementUrl = "https://api.app.example/user_agreement.html";
   public static String privacyAgreementUrl = "https://api.app.example/privacy_agreement.html";
   public static String rechargeAgreementUrl = "https://api.app.example/recharge_agreement.html";
   public static String rechargeErrorUrl;
   public static String serviceUrl;
   public static String firstDataKey;
   public static Config config;
   public static AppSetting appSetting;
   public static HashMap<String, Bean<ChapterDetails>> chapterDetailsCache;
   /**
    * Set to "" in the static block; ActivityLifecycleTracker calls length() on it and treats an
    * empty value as no user, so it must stay non-null.
    */
   public static String userId;
   public static int appPageStyle;

   static {
      // Build.BRAND is appended unencoded as the brand query value.
      StringBuilder builder = new StringBuilder("https://api.app.example/h5/recharge_error?brand=");
      rechargeErrorUrl = builder.append(Build.BRAND).toString();
      serviceUrl = "https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=&urlTitle=&language=ZHCN&otherParams={%22peerId%22:%22YOUR_PEER_ID%22}";
      firstDataKey = "firstData";
      // These defaults exist from class load, so a reader sees a Config with a Service attached
      // before any other code assigns config.
      Config defaultConfig = new Config();
      defaultConfig.setService(new Config.Service());
      config = defaultConfig;
      appSetting = new AppSetting(false, 1, null);
      // A plain HashMap, so concurrent access from several threads needs outside locking.
      chapterDetailsCache = new HashMap<>();
      userId = "";
      appPageStyle = 1;
   }

   /**
    * Each setter writes the static field, so calling it on AppGlobals.instance has the same effect
    * as assigning the field directly.
    */
   public final void setUserId(String userId) {
      AppGlobals.userId = userId;
   }

   public final void setToken(String token) {
      AppGlobals.token = token;
   }

   public final void setNickname(String nickname) {
      AppGlobals.nickname = nickname;
   }

   public final void setUserName(String userName) {
      AppGlobals.userName = userName;
   }
}
