/*
 * Adds a fixed set of headers to each outgoing OkHttp request, built from App.deviceInfo and the
 * session fields in AppGlobals, then passes the rebuilt request down the chain. The globals are
 * read on every call, so a changed token or city applies to the next request without rebuilding
 * the client.
 */
package app.hooks;

import com.runner.stand.app.App;

import app.state.AppGlobals;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
   public final App app;

   public HeaderInterceptor(App app) {
      this.app = app;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      Request.Builder builder = chain.request().newBuilder();
      // String.valueOf turns a null getter result into the text "null" instead of throwing.
      // addHeader appends rather than replaces, so a name the request already carries is sent
      // twice.
      builder = builder.addHeader("applicationId", String.valueOf(this.app.deviceInfo.getApplicationId()));
      builder = builder.addHeader("versionCode", String.valueOf(this.app.deviceInfo.getVersionCode()));
      builder = builder.addHeader("versionName", String.valueOf(this.app.deviceInfo.getVersionName()));
      builder = builder.addHeader("deviceId", String.valueOf(this.app.deviceInfo.getDeviceId()));
      builder = builder.addHeader("brand", String.valueOf(this.app.deviceInfo.getBrand()));
      builder = builder.addHeader("model", String.valueOf(this.app.deviceInfo.getModel()));
      builder = builder.addHeader("release", String.valueOf(this.app.deviceInfo.getRelease()));
      builder = builder.addHeader("channel", String.valueOf(this.app.deviceInfo.getChannel()));
      builder = builder.addHeader("os", String.valueOf(this.app.deviceInfo.getOs()));
      builder = builder.addHeader("mac", String.valueOf(this.app.deviceInfo.getMac()));
      builder = builder.addHeader("imei", String.valueOf(this.app.deviceInfo.getImei()));
      builder = builder.addHeader("md5", String.valueOf(this.app.deviceInfo.getMd5()));
      // The token is dereferenced directly, so AppGlobals.token must not be null; it starts as "".
      builder = builder.addHeader("token", AppGlobals.token.toString());
      builder = builder.addHeader("age", "2");
      builder = builder.addHeader("appName", String.valueOf(this.app.deviceInfo.getAppName()));
      builder = builder.addHeader("casualToken", String.valueOf(AppGlobals.casualToken));
      // City and province are URL-encoded as UTF-8 because OkHttp rejects non-ASCII characters in
      // header values; a null becomes the encoded text "null".
      String encoded = URLEncoder.encode(String.valueOf(AppGlobals.city), "UTF-8");
      builder = builder.addHeader("city", encoded);
      encoded = URLEncoder.encode(String.valueOf(AppGlobals.province), "UTF-8");
      builder = builder.addHeader("prov", encoded);
      Request request = builder.build();
      return chain.proceed(request);
   }
}
