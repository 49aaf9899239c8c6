package com.lormevan.consumer.activity;

/**
 * A screen that can show the app's bottom navigation; such a screen sets the navigation up in
 * onAssistNavigation.
 */
public abstract class BaseNavActivity extends BaseActivity {

    public void onAssistNavigation() {
    }
}
