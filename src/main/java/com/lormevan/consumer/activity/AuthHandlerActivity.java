package com.lormevan.consumer.activity;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A screen that may show the bottom bar (see BottomNavPolicy): it records whether the bar shows,
 * and without the bar its content fills the screen.
 */
public abstract class AuthHandlerActivity extends BaseNavActivity {
    public boolean bottomNavShown;

    public void setTrackingEnabled(boolean bottomNavShown) {
        this.bottomNavShown = bottomNavShown;
    }

    /** With the bar hidden, the content drops the bottom margin that it keeps for the bar. */
    public void attachCoordinatorLayout(CoordinatorLayout content) {
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = 0;
            content.setLayoutParams(params);
        }
    }

    public void setToolbarBackground(Drawable background) {
        if (toolbar != null) {
            toolbar.setBackground(background);
        }
    }
}
