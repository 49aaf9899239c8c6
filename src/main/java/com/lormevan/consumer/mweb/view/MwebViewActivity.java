package com.lormevan.consumer.mweb.view;

import android.os.Bundle;

import com.lormevan.consumer.home.v2.view.MWebFragment;

import unnamed.EventLogger;
import unnamed.UxCamAnalytics;

/**
 * A web page of the app (extra "url"), opened from a deep link: the mobile-web page of MWebFragment.
 */
public class MwebViewActivity extends Hilt_MwebViewActivity {
    public EventLogger eventLogger;
    public UxCamAnalytics uxCamAnalytics;
    public MWebFragment fragment;

    @Override
    public String getScreenName() {
        return "Mweb Page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment = (MWebFragment) getSupportFragmentManager().findFragmentByTag("MWeb Page");
        if (fragment == null) {
            fragment = MWebFragment.Companion.newInstance(false, getIntent().getStringExtra("url"));
            addFragment(fragment, android.R.id.content, false, false, "MWeb Page");
        }
        if (eventLogger != null) {
            eventLogger.logEvent(this, getScreenName());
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
        if (fragment != null && fragment.isAdded() && fragment.canGoBack()) {
            fragment.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
