/*
 * Declares the calls for loading menus, applying screen state, resume and stop handling and tab
 * selection, plus a navigation callback.
 */
package com.lormevan.consumer.navigation.presenter;

import unnamed.BottomNavConfig;

public interface BottomNavDelegate {
    void registerMenuListener();

    void setState(BottomNavConfig state);

    void stop();

    void onResume();

    void selectTab(int id);

    interface NavigationListener {
        void onNavigate(String cta, String tabType);
    }

    void syncSelection();
}
