package com.lormevan.consumer.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lormevan.consumer.activity.launcher.LauncherFragment;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import unnamed.LaunchAnalytics;
import unnamed.LaunchIntentParser;
import unnamed.LaunchRouter;

/**
 * The first screen: shows the launcher fragment, whose launch flow picks the next screen. Each
 * opening is reported with its source and link; a link that reaches the running launcher starts
 * the flow again for it.
 */
@AndroidEntryPoint
public class BaseLauncherActivity extends Hilt_BaseLauncherActivity {

    @Inject
    public String launchSource;

    @Inject
    public LaunchAnalytics launchAnalytics;

    @Inject
    public LaunchIntentParser launchIntentParser;

    @Inject
    public LaunchRouter launchRouter;

    @Override
    public String getScreenName() {
        return "Launcher";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            launchAnalytics.trackLaunch(launchSource, launchIntentParser.getLaunchUri(getIntent()));
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new LauncherFragment())
                    .commit();
        }
    }

    /** The sign-in screen's answer goes to the launcher fragment, whose interceptor started it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        launchRouter.route(this, intent);
    }
}
