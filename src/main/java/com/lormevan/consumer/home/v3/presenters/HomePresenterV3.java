/*
 * Declares the contract between the v3 home screen and its presenter. The abstract methods cover
 * loading and refreshing the page, search intents, in-stay feedback, shortlist and last-viewed
 * changes, navigation, popups and tracking. The many default methods are empty hooks or neutral
 * returns (null, false) that an implementation overrides only as needed. The four lifecycle
 * methods carry @OnLifecycleEvent, so an implementation registered as a lifecycle observer gets
 * start, resume, pause and stop on create, resume, pause and destroy. DefaultImpls lets callers
 * invoke onRefreshHomePage with showLoader left at its default.
 */
package com.lormevan.consumer.home.v3.presenters;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v3.view.HomeFragmentV3;
import com.lormevan.consumer.instayfeedback.model.InStayFeedback;

import java.util.List;

import unnamed.BaseView;
import unnamed.EventHub;
import unnamed.GenericViewModel;
import unnamed.HomeAdapter;
import unnamed.ListWidgetEvent;
import unnamed.Presenter;
import unnamed.WidgetListener;

public interface HomePresenterV3 extends Presenter, BaseView {
    default void showMessage(String message) {
    }

    default void openSideMenu() {
    }

    default void closeDrawer() {
    }

    default void scrollToTop() {
    }

    default void showProgressBar() {
    }

    default void showLoader() {
    }

    default void dismissLoader() {
    }

    default void showNetworkError() {
    }

    default void showEmptyState() {
    }

    default void showFeedbackSheet(InStayFeedback selectableTagsSheetData, boolean isInAppOpen) {
    }

    default void trackScreenView() {
    }

    default void setRefreshing(boolean refresh) {
    }

    default void showDialog(String title, String message, boolean showErrorButton) {
    }

    /**
     * showLoader is passed on as loadHomePage's isRefresh argument, so true here means
     * loadHomePage(true).
     */
    default void onRefreshHomePage(boolean showLoader) {
        loadHomePage(showLoader);
    }

    default void onScrolled(int dx, int dy) {
    }

    default void setWidgetListener(WidgetListener l) {
    }

    default void refreshWidgets() {
    }

    default void resetHeader() {
    }

    default void hideHeader() {
    }

    /**
     * The default gives no adapter at all, so callers get null unless an implementation overrides
     * this.
     */
    default HomeAdapter getWidgetAdapter(List<? extends OyoWidgetConfig> homeWidgetConfigs) {
        return null;
    }

    /**
     * Reports a closed side menu unless an implementation tracks the real state.
     */
    default boolean isSideMenuOpen() {
        return false;
    }

    default GenericViewModel getHomeViewModel() {
        return null;
    }

    default void onHeaderLoaded() {
    }

    default void onPageLoaded() {
    }

    default void clearCache() {
    }

    void loadHomePage(boolean isRefresh);

    void resetSearchIntent();

    void reapplySearchIntent();

    void retryHomePageRequest();

    void openInStayFeedback();

    void updateInStayFeedback(InStayFeedback feedback, boolean show);

    void onLastViewedHotelsChanged();

    void showNextPopup();

    void onHotelShortlistChanged(int hotelId, int status);

    void onScreenVisible();

    void dispatchListWidgetEvent(ListWidgetEvent event);

    void requestHomeRefresh();

    void saveHomeFlag(boolean value);

    void openUrl(String url);

    void onHomeScrolled();

    void updateSearchBar(String title, String subtitle, boolean animate);

    HomeFragmentV3.ContainerType getContainerType(List<OyoWidgetConfig> list);

    void onUserInteraction();

    void showConfirmationDialog();

    void onHomeShown();

    void requestFeedbackCollectionData();

    void reinitLazyComponents();

    boolean isHomeFlagSet();

    void openSearchPage();

    EventHub getEventBus();

    /** Hears the home widgets: removed, active, loaded, config changed. */
    WidgetListener getWidgetListener();

    /** A side-menu entry opens the link (its action URL) that it holds. */
    void onNavItemClicked(String query);

    void stopTracking();

    void onProfileHeaderClicked();

    void updateToolbarVisibility();

    /**
     * These annotations take effect only once the presenter is added as an observer to a
     * Lifecycle; direct calls behave like any other method.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    /**
     * stop is bound to ON_DESTROY, not ON_STOP, so it runs when the owner is destroyed rather than
     * each time it leaves the screen.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void stop();

    final class DefaultImpls {
        // Default-argument entry point: bit 1 of mask makes showLoader default to false.
        public static void onRefreshHomePage$default(HomePresenterV3 presenter, boolean showLoader, int mask,
                                                     Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onRefreshHomePage");
            }
            // Example: mask 1 with showLoader true still calls onRefreshHomePage(false), while
            // mask 0 passes showLoader through unchanged.
            presenter.onRefreshHomePage((mask & 1) != 0 ? false : showLoader);
        }
    }
}
