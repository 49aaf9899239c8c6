package com.lormevan.consumer.mweb.view;

import android.os.Bundle;

import com.lormevan.consumer.ui.view.OyoWebView;

import unnamed.UxCamAnalytics;

/**
 * A web page of the app (extra "url"), opened from a deep link.
 */
public class MwebViewActivity extends Hilt_MwebViewActivity {
    public UxCamAnalytics uxCamAnalytics;
    public OyoWebView webView;

    @Override
    public String getScreenName() {
        return "Mweb Page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new OyoWebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (uxCamAnalytics != null) {
            uxCamAnalytics.tagScreen(getScreenName());
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
