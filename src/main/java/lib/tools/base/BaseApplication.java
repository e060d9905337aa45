package lib.tools.base;

import android.app.Application;

import retrofit2.Retrofit;

/**
 * The running application; it builds the shared Retrofit once, on the first getRetrofit().
 */
public abstract class BaseApplication extends Application {
    public static BaseApplication instance;
    private Retrofit retrofit;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    protected abstract Retrofit createRetrofit();

    public static synchronized Retrofit getRetrofit() {
        if (instance.retrofit == null) {
            instance.retrofit = instance.createRetrofit();
        }
        return instance.retrofit;
    }
}
