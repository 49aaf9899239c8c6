package com.lormevan.consumer.home.v2.view;

import android.view.View;

/**
 * The controller of a home view that the view component builds for it (HomeViewModule); the
 * view's presenter reaches the view through it.
 */
public class HomeViewController {
    public final View view;

    public HomeViewController(View view) {
        this.view = view;
    }
}
