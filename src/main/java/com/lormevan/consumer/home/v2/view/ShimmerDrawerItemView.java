package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoShimmerLayout;

import unnamed.ActionNavigator;

/**
 * A side menu row that shimmers while the menu's items load (OyoShimmerLayout stops it when it
 * leaves the window).
 */
public class ShimmerDrawerItemView extends OyoShimmerLayout {

    public ActionNavigator navigator;

    public ShimmerDrawerItemView(Context context) {
        super(context);
    }

    public ShimmerDrawerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startShimmer();
    }
}
