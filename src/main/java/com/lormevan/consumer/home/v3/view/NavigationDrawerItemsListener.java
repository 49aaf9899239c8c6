package com.lormevan.consumer.home.v3.view;

import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerItemConfig;

import java.util.List;

import unnamed.NavView;

/**
 * The navigation drawer's side of HomeNavBarPresenter, under the names the home screen's drawer
 * callback uses: loading starts when the presenter starts, and each menu it publishes is the list
 * of items loaded.
 */
public interface NavigationDrawerItemsListener extends NavView {
    void onLoadingStarted();

    void onNavigationItemsLoaded(List<NavigationDrawerItemConfig> list);

    void onNavigationError();

    @Override
    default void onPresenterStarted() {
        onLoadingStarted();
    }

    @Override
    default void setMenuItems(List<NavigationDrawerItemConfig> items) {
        if (items != null) {
            onNavigationItemsLoaded(items);
        }
    }

    @Override
    default void onMenuLoaded() {
    }
}
