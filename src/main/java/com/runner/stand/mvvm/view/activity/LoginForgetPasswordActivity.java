/*
 * An activity that declares nothing of its own, so everything it does comes from FragmentActivity.
 */
package com.runner.stand.mvvm.view.activity;

import androidx.fragment.app.FragmentActivity;

public class LoginForgetPasswordActivity extends FragmentActivity {
}
