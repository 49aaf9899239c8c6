/*
 * Holds the menus loaded by the interactor and the screen state set by the presenter, pushes both
 * to the view, and reports selections back through the NavigationListener. setState must come
 * before menus arrive, because onMenusLoaded drops lists while state is null. A selection asked
 * for before any menus exist is remembered in pendingRefresh and replayed after the next menu
 * refresh.
 */
package com.lormevan.consumer.navigation.presenter;

import com.lormevan.consumer.navigation.model.BottomNavMenu;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BottomNavAnalytics;
import unnamed.BottomNavConfig;
import unnamed.BottomNavInteractor;
import unnamed.BottomNavSelection;
import unnamed.BottomNavViewContract;

/**
 * Keeps the bottom navigation view in sync with the menus loaded by the interactor
 * and the current screen state.
 */
public class DefaultBottomNavDelegate implements BottomNavDelegate, BottomNavInteractor.MenuListener {

    /**
     * Starts empty, so syncSelection defers until a load arrives.
     */
    public List<BottomNavMenu> menus = new ArrayList<>();
    public final BottomNavInteractor model;
    public final BottomNavAnalytics analytics;
    public final NavigationListener listener;
    public int selectedId;
    public boolean loggedOnce;
    public BottomNavConfig state;
    public boolean pendingRefresh;
    public final BottomNavViewContract view;

    public DefaultBottomNavDelegate(BottomNavViewContract view,
                                    BottomNavInteractor model,
                                    BottomNavAnalytics analytics,
                                    NavigationListener listener) {
        this.view = view;
        this.listener = listener;
        this.model = model;
        this.analytics = analytics;
    }

    @Override
    public void syncSelection() {
        if (AppUtils.isEmpty(menus)) {
            pendingRefresh = true;
            return;
        }
        dispatchSelectedAction();
    }

    @Override
    public void setState(BottomNavConfig state) {
        this.state = state;
        registerMenuListener();
    }

    @Override
    public void onMenusLoaded(List<BottomNavMenu> menus) {
        // An equal list is ignored, so repeated loads with the same menus neither redraw nor log.
        if (this.menus != null && this.menus.equals(menus)) {
            return;
        }
        // Without state the list is not stored, so a later load with the same menus is still
        // applied.
        if (state == null) {
            return;
        }
        this.menus = menus;
        if (shouldShowMenu(menus)) {
            view.setVisible(true);
            List<String> ctas = new ArrayList<>();
            for (BottomNavMenu menu : this.menus) {
                if (state.selectedId == menu.getId()) {
                    menu.setSelected(true);
                }
                ctas.add(menu.getText());
            }
            refreshMenu();
            // Shown menus are logged once per delegate, using the list's text form, for example
            // "[Home, Bookings]".
            if (!loggedOnce) {
                loggedOnce = true;
                analytics.logMenusShown(ctas.toString());
            }
            return;
        }
        view.setVisible(false);
    }

    public boolean shouldShowMenu(List<BottomNavMenu> menus) {
        return true;
    }

    @Override
    public void selectTab(int id) {
        if (AppUtils.isEmpty(menus) || selectedId == id) {
            return;
        }
        selectedId = id;
        // Also written to the shared BottomNavSelection, which the view's setup(state, boolean)
        // checks.
        BottomNavSelection.selectedId = id;
        // Every menu with the matching id is logged and navigated to; the loop does not stop at
        // the first match.
        for (BottomNavMenu menu : menus) {
            if (menu.getId() == id) {
                analytics.logMenuClicked(menu.getText(), menu.getCta(), menu.getIconId());
                String type = menu.getType();
                String cta = menu.getCta();
                listener.onNavigate(cta, type);
            }
        }
    }

    public final void dispatchSelectedAction() {
        if (state == null) {
            return;
        }
        // The pending flag is cleared before the lookup, so a missing menu does not cause a retry
        // on the next refresh.
        pendingRefresh = false;
        // Looks the menu up through the interactor rather than in the local list.
        BottomNavMenu menu = model.findMenu(state.selectedId);
        if (menu == null) {
            return;
        }
        listener.onNavigate(menu.getCta(), menu.getType());
    }

    /**
     * Run after fresh set of menu items are received
     */
    public final void refreshMenu() {
        view.setMenus(menus);
        view.showLabels();
        onResume();
        if (pendingRefresh) {
            dispatchSelectedAction();
        }
    }

    @Override
    public void onResume() {
        if (state == null) {
            return;
        }
        // Copying the state's id here means a later selectTab for that same id returns early.
        selectedId = state.selectedId;
        view.selectMenu(selectedId);
        if (!AppUtils.isEmpty(menus)) {
            view.setVisible(true);
        }
    }

    @Override
    public void stop() {
        pendingRefresh = false;
        // Hides only the inner bar, through the view's setVisible.
        view.setVisible(false);
    }

    @Override
    public void registerMenuListener() {
        model.loadMenus(this);
    }
}
