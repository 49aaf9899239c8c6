package com.lormevan.consumer.activity;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The manifest's MAIN/LAUNCHER activity and the target of the app's deep links.
 */
@AndroidEntryPoint
public class LauncherActivity extends Hilt_LauncherActivity {
}
