package com.runner.stand.mvvm.view.utils;

import android.app.Activity;
import android.content.Intent;

import com.runner.stand.mvvm.view.activity.LoginSmsActivity;

import base.router.ActivityRouter;

/**
 * Plain stand-in for the one-key sign-in service: its login page is the app's own SMS login.
 */
public final class ShanYanUtil {
    public static final ShanYanUtil instance = new ShanYanUtil();
    public static final int LOGIN_REQUEST = 1001;

    public void openLoginPage(Activity activity) {
        if (activity == null) {
            ActivityRouter.startActivity(LoginSmsActivity.class);
        } else {
            activity.startActivityForResult(new Intent(activity, LoginSmsActivity.class), LOGIN_REQUEST);
        }
    }

    /**
     * Closes the login page that openLoginPage opened from this activity.
     */
    public void close(Activity activity) {
        activity.finishActivity(LOGIN_REQUEST);
    }
}
