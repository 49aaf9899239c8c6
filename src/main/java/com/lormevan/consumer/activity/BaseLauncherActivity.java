package com.lormevan.consumer.activity;

import android.os.Bundle;

import com.lormevan.consumer.activity.launcher.LauncherFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The first screen: shows the launcher fragment, whose launch flow picks the next screen.
 */
@AndroidEntryPoint
public class BaseLauncherActivity extends Hilt_BaseLauncherActivity {

    @Override
    public String getScreenName() {
        return "Launcher";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new LauncherFragment())
                    .commit();
        }
    }
}
