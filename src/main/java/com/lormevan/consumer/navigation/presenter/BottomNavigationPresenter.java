/*
 * Routes bottom-bar tab taps to a navigator and analytics, and hands menu loading and selection to
 * a DefaultBottomNavDelegate that it builds and listens to. setup must run first: it stores the
 * screen state and reselect listener that the click handlers read, and passes the state to the
 * delegate, which starts a menu load. On resume, menus reload when the interactor reports a newer
 * update. Pause goes to the navigator, and destroy hides the bar. A tap on the tab that is already
 * selected goes to the reselect listener instead of navigating.
 */
package com.lormevan.consumer.navigation.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.lormevan.consumer.R;
import com.lormevan.consumer.base.BasePresenter;

import unnamed.BottomNavAnalytics;
import unnamed.BottomNavConfig;
import unnamed.BottomNavInteractor;
import unnamed.BottomNavNavigator;
import unnamed.BottomNavPresenterContract;
import unnamed.BottomNavViewContract;
import unnamed.LifecycleComponent;
import unnamed.TabReselectListener;

public class BottomNavigationPresenter extends BasePresenter implements BottomNavPresenterContract, LifecycleComponent, BottomNavDelegate.NavigationListener {

    public final BottomNavNavigator navigator;
    public final BottomNavAnalytics analytics;

    public TabReselectListener listener;
    public BottomNavConfig selectedState;

    public long lastResumeTime;
    public final BottomNavDelegate delegate;
    public final BottomNavViewContract view;
    public final BottomNavInteractor model;

    public BottomNavigationPresenter(
            BottomNavNavigator navigator,
            BottomNavAnalytics analytics,
            BottomNavInteractor model,
            BottomNavViewContract view) {
        this.navigator = navigator;
        this.analytics = analytics;
        this.view = view;
        this.model = model;
        // The navigator gets this presenter before the delegate exists. The delegate takes this
        // presenter as its NavigationListener, so selections it makes come back through onNavigate
        // to navigator.open.
        this.navigator.setPresenter(this);
        this.delegate = new DefaultBottomNavDelegate(view, model, analytics, this);
    }

    @Override
    public void onYouClicked() {
        // A tap on the current tab stops here, so a reselect causes no navigation and no click
        // analytics.
        if (handleReselect(R.id.action_bnm_you)) {
            return;
        }
        navigator.openProfile();
        analytics.logTabClicked("You");
    }

    @Override
    public void onHomeClicked() {
        if (handleReselect(R.id.action_bnm_home)) {
            return;
        }
        navigator.openHome();
        analytics.logTabClicked("Home");
    }

    @Override
    public void onBookingsClicked() {
        if (handleReselect(R.id.action_bnm_booking)) {
            return;
        }
        navigator.openBookings();
        analytics.logTabClicked("Bookings");
    }

    @Override
    public void onOffersClicked() {
        if (handleReselect(R.id.action_bnm_offer)) {
            return;
        }
        navigator.openOffers();
        analytics.logTabClicked("Offers");
    }

    @Override
    public void onSavedClicked() { // Saved hotel
        if (handleReselect(R.id.action_bnm_saved)) {
            return;
        }
        navigator.openSaved();
        analytics.logTabClicked("Saved Hotel");
    }

    @Override
    public void onReferralClicked() {
        if (handleReselect(R.id.action_bnm_referral)) {
            return;
        }
        navigator.openReferral();
        analytics.logTabClicked("Referral");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResume() {
        // setup seeds lastResumeTime with the interactor's update time, so a resume reloads menus
        // only if they changed after that. Example: seeded with 100, the interactor now reports
        // 150, so menus reload and lastResumeTime becomes the current clock; if it still reports
        // 100, the selection is just reapplied.
        if (model.getMenusUpdatedTime() > lastResumeTime) {
            delegate.registerMenuListener();
            lastResumeTime = System.currentTimeMillis();
        } else {
            delegate.onResume();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onActivityPause() {
        navigator.onPause();
    }

    @Override
    public void clearBadge(int id) {
        model.markBadgeSeen(id);
    }

    @Override
    public void setup(BottomNavConfig state, TabReselectListener listener) {
        // The bar stays hidden until the delegate receives menus; setState also starts the menu
        // load.
        view.setVisible(false);
        selectedState = state;
        analytics.setSource(state.source);
        this.listener = listener;
        delegate.setState(state);
        lastResumeTime = model.getMenusUpdatedTime();
    }

    @Override
    public void refreshSelection() {
        delegate.syncSelection();
    }

    /**
     * Returns true when the tab is already selected, notifying the reselect listener if enabled.
     */
    public final boolean handleReselect(int id) {
        // Reads selectedState, so setup must have run. The reselect listener fires only when the
        // interactor enables it, but true is returned either way, so the caller skips navigation.
        if (selectedState.selectedId != id) {
            return false;
        }
        if (model.isReselectEnabled()) {
            if (listener != null) {
                listener.onTabReselected();
            }
        }
        return true;
    }

    @Override
    public void onMenuClicked(int id) {
        // Handles ids that have no dedicated handler. The selected id is ignored; any other id
        // clears its badge and lets the delegate navigate to that menu's cta.
        if (selectedState.selectedId == id) {
            return;
        }
        clearBadge(id);
        delegate.selectTab(id);
    }

    @Override
    public void refreshMenus() {
        delegate.registerMenuListener();
    }

    @Override
    public void onNavigate(String cta, String type) {
        navigator.open(cta, type);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void stop() {
        // Bound to ON_DESTROY as well, so destroying the owner hides the bar through the delegate
        // after the base presenter stops.
        super.stop();
        delegate.stop();
    }

}
