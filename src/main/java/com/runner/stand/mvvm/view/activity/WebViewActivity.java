/*
 * Loads the URL passed in the "url" extra into a WebView that fills the window.
 */
package com.runner.stand.mvvm.view.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

/**
 * Shows the page of its "url" extra.
 */
public class WebViewActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // The extra is read only once, at creation.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
