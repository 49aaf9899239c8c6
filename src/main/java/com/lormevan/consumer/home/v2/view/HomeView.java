/*
 * Contract through which the home screen is driven: calls push view state, header, offer, nudges,
 * dialogs and widget configs in, switch loader, retry, empty and refresh states on and off, and
 * edit the shown widget set by deleting, replacing or updating configs. Many methods have empty
 * default bodies, so an implementer overrides only what it renders, and a call to a method it did
 * not override does nothing. The two query defaults answer false for widget visibility and null
 * for the sticky recycler view.
 */
package com.lormevan.consumer.home.v2.view;

import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.BottomWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.InAppPopupDialogConfig;
import com.lormevan.consumer.home.v2.model.configs.NotificationPermissionNudgeConfig;
import com.lormevan.consumer.home.v2.model.configs.UnprocessedBookingsConfig;
import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.HomeDialogListener;
import unnamed.HomeViewState;
import unnamed.InStayFeedbackState;
import unnamed.OfferDataWrapper;
import unnamed.UnprocessedBookingErrorConfig;

public interface HomeView {
    void showState(HomeViewState appState);

    void showOffer(OfferDataWrapper offerWidgetConfig);

    void showHeader(HomeHeaderWidgetConfig headerWidgetdata);

    void showReferralNudge(HomeReferralNudgeConfig homeReferralNudgeConfig);

    /**
     * Empty by default, like slots one and three below, while showTopWidgets and slots two and
     * four have no default and must be implemented.
     */
    default void showWidgetList(List<OyoWidgetConfig> widgets) {
    }

    void showTopWidgets(List<OyoWidgetConfig> widgets);

    default void showWidgetFirst(OyoWidgetConfig widgetConfig) {
    }

    void showWidgetSecond(OyoWidgetConfig widgetConfig);

    default void showWidgetThird(OyoWidgetConfig widgetConfig) {
    }

    void showWidgetFourth(OyoWidgetConfig widgetConfig);

    default void showBottomWidgets(List<OyoWidgetConfig> widgets) {
    }

    void showNotificationNudge(NotificationPermissionNudgeConfig data);

    default void showCarouselWidgets(List<OyoWidgetConfig> carouselWidgets) {
    }

    void scrollToPosition(int position);

    /**
     * The loader has an empty default, but hideProgress below has none and must be implemented.
     */
    default void showLoader() {
    }

    void hideProgress();

    /**
     * Empty state can be left unshown by default, yet hideEmptyState has to be implemented.
     */
    default void showEmptyState() {
    }

    void hideEmptyState();

    void showDialog(String title, String message, boolean isHorizontal);

    void showRetry();

    void hideRetry();

    void setLoggedInState(boolean isLoggedIn);

    void showUnprocessedBookings(UnprocessedBookingsConfig config);

    void showFeedbackDialog(FeedbackCollectionData config, UserFeedbackBottomDialog.FeedbackListener listener);

    void showRefresh();

    default void setRefreshing(boolean isRefreshing) {
    }

    void showInAppPopup(InAppPopupDialogConfig widgetData);

    void showBottomWidget(BottomWidgetConfig widgetData);

    void clearWidgets();

    /**
     * Unless overridden, every widget is reported as not visible.
     */
    default boolean isWidgetVisible(OyoWidgetConfig widget) {
        return false;
    }

    void refreshWidgets();

    default void hideDialog() {
    }

    /**
     * These three edit the shown set one config at a time or as a whole list; updateConfigs
     * further down is a list form with an empty default.
     */
    void deleteConfig(OyoWidgetConfig config);

    void replaceConfigs(List<OyoWidgetConfig> configs);

    void updateConfig(OyoWidgetConfig config);

    /**
     * Returns true when the popup is on screen.
     */
    boolean showDiscoverPopup(OyoWidgetConfig popup);

    /**
     * Shown one config at a time; hideSnackBars takes no argument and acts on whatever snack bars
     * are up.
     */
    void showBottomSnackBar(OyoWidgetConfig config);

    void hideSnackBars();

    default void updateConfigs(List<OyoWidgetConfig> configs) {
    }

    default void showShimmer(boolean refresh) {
    }

    default void showBottomWidgetContainer() {
    }

    default void showConfirmationDialog(HomeDialogListener listener) {
    }

    default void hideUnprocessedBookingView() {
    }

    default void hideUserFeedbackSheet() {
    }

    default void updateInstayFeedbackView(InStayFeedbackState feedbackState) {
    }

    /**
     * Returns null unless overridden, so any use of the result needs a null check.
     */
    default RecyclerView getStickyRecyclerView() {
        return null;
    }

    default void showStickyView() {
    }

    default void hideStickyView() {
    }

    default void reloadWidgets() {
    }

    default void onConfigsLoaded(List<OyoWidgetConfig> widgetList) {
    }

    default void resetUnprocessedBookingView() {
    }

    default void showUnprocessedBookingError(UnprocessedBookingErrorConfig config) {
    }

    default void setupNavigationDrawer(boolean enabled) {
    }

    default void setupBottomNavigation() {
    }

    default void refreshBottomNavigation() {
    }

    default void scrollToTop() {
    }

    default void onPageAction() {
    }
}
