package app.tools.base.util;

import com.runner.stand.app.App;

import org.json.JSONException;
import org.json.JSONObject;

import app.state.AppGlobals;
import lib.tools.base.BaseApplication;

public final class JsonHelper {
    /**
     * Adds what every analytics event carries: the user, the device and the app version.
     */
    public static void addCommonParams(JSONObject object) {
        App.DeviceInfo deviceInfo = ((App) BaseApplication.instance).deviceInfo;
        try {
            object.put("userId", AppGlobals.userId);
            object.put("deviceId", deviceInfo.getDeviceId());
            object.put("versionName", deviceInfo.getVersionName());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
