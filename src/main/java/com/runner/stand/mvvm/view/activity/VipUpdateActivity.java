package com.runner.stand.mvvm.view.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * A route target; its own content is not part of this code.
 */
public class VipUpdateActivity extends FragmentActivity {
}
