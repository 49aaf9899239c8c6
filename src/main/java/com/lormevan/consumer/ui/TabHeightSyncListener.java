/*
 * Sets the tab bar's height to one tab view's height after that view's next layout pass, then
 * stops listening.
 */
package com.lormevan.consumer.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import unnamed.AppUtils;

public final class TabHeightSyncListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View view;

    private final OyoTabLayout layout;

    public TabHeightSyncListener(View view, OyoTabLayout layout) {

        super();

        this.view = view;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, because the height change below triggers another layout that would
        // otherwise fire this listener again.
        AppUtils.removeLayoutListener(view, this);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.height = view.getHeight();
        layout.setLayoutParams(layoutParams);
    }
}
