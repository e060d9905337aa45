/*
 * Sets up process-wide state when the application starts: device and build facts, activity
 * tracking, screen size, the greenDAO session on comic.db and the first-open time. It also builds
 * the Retrofit client used for API calls. DeviceInfo gathers package and system values once, and
 * JsonHelper reads it to tag analytics events.
 */
package com.runner.stand.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.runner.stand.mvvm.model.bean.dto.DaoMaster;

import app.hooks.ActivityLifecycleTracker;
import app.hooks.HeaderInterceptor;
import app.state.AppGlobals;
import base.router.ActivityRouter;
import db.migration.DaoSessionHolder;
import db.migration.MigratingOpenHelper;
import lib.tools.base.BaseApplication;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class App extends BaseApplication {
    /**
     * The setting (a system property) that points the app at its backend.
     */
    public static final String BASE_URL_SETTING = "app.baseUrl";
    public static final String DEFAULT_BASE_URL = "https://api.app.example/";
    /**
     * Started activities not yet stopped.
     */
    public static int activityCount;
    /**
     * Set in onCreate, so it is null before then; JsonHelper casts the application to App to read
     * it.
     */
    public DeviceInfo deviceInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        activityCount = 0;
        // Built before the callbacks are registered, so it exists by the time the first activity
        // is created.
        deviceInfo = new DeviceInfo(this);
        ActivityRouter.register(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        AppGlobals.screenWidth = metrics.widthPixels;
        AppGlobals.screenHeight = metrics.heightPixels;
        // The writable database is opened on the calling thread during startup, and the resulting
        // session is kept in DaoSessionHolder for the rest of the app.
        DaoSessionHolder.session = new DaoMaster(new MigratingOpenHelper(this, "comic.db").getWritableDb()).newSession();
        // The first open, from which AdLoader counts the new-user delay.
        SharedPreferences firstData = getSharedPreferences(AppGlobals.firstDataKey, MODE_PRIVATE);
        // getLong returns 0 when the key is absent, so the time is written only on the first
        // launch and later launches keep the stored value.
        if (firstData.getLong(AppGlobals.firstDataKey, 0L) == 0) {
            firstData.edit().putLong(AppGlobals.firstDataKey, System.currentTimeMillis()).apply();
        }
    }

    public Context getContext() {
        return this;
    }

    @Override
    protected Retrofit createRetrofit() {
        // Every request goes through HeaderInterceptor, which is given the application as its
        // context.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor(this)).build();
        // The base URL comes from the system property when it is set, and Retrofit rejects a base
        // URL that does not end in a slash. Gson parses bodies, and the RxJava2 adapter lets API
        // methods return the observables the view models subscribe to.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * What the request headers tell of this device and build. Values the system does not give
     * (mac, imei, md5, channel) stay null.
     */
    public static final class DeviceInfo {
        private final String applicationId;
        private final long versionCode;
        private final String versionName;
        private final String deviceId;
        private final String appName;

        DeviceInfo(Context context) {
            PackageInfo info;
            try {
                info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                // A lookup failure for the app's own package is turned into an
                // IllegalStateException, which ends startup.
                throw new IllegalStateException(e);
            }
            applicationId = context.getPackageName();
            // The int versionCode field is widened to long.
            versionCode = info.versionCode;
            versionName = info.versionName;
            // ANDROID_ID is the identifier reported as deviceId.
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // The label is a CharSequence, and String.valueOf turns it into a String.
            appName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        }

        public String getApplicationId() { return applicationId; }
        public long getVersionCode() { return versionCode; }
        public String getVersionName() { return versionName; }
        public String getDeviceId() { return deviceId; }
        public String getBrand() { return Build.BRAND; }
        public String getModel() { return Build.MODEL; }
        public String getRelease() { return Build.VERSION.RELEASE; }
        public String getChannel() { return null; }
        public String getOs() { return "android"; }
        public String getMac() { return null; }
        public String getImei() { return null; }
        public String getMd5() { return null; }
        public String getAppName() { return appName; }
    }
}
