package com.lormevan.consumer.activity;

/**
 * A screen that can show the app's bottom navigation; such a screen sets the navigation up in
 * onAssistNavigation.
 */
public abstract class BaseNavActivity extends BaseActivity {

    public void onAssistNavigation() {
    }

    private boolean fromBottomNav;

    /** A screen opened as a tab of the bottom bar offers no back in its toolbar. */
    public void setFromBottomNav(boolean fromBottomNav) {
        this.fromBottomNav = fromBottomNav;
    }

    @Override
    public boolean isBackEnabled() {
        return !fromBottomNav;
    }
}
