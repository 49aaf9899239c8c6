package com.lormevan.consumer.home.v2.view;

import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.BottomWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.InAppPopupDialogConfig;
import com.lormevan.consumer.home.v2.model.configs.NotificationPermissionNudgeConfig;
import com.lormevan.consumer.home.v2.model.configs.UnprocessedBookingsConfig;
import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig;

import java.util.List;

import unnamed.HomeViewState;
import unnamed.OfferDataWrapper;

/**
 * Contract the home page presenter uses to drive the home screen.
 */
public interface HomeView {
    void showState(HomeViewState appState);

    void showOffer(OfferDataWrapper offerWidgetConfig);

    void showHeader(HomeHeaderWidgetConfig headerWidgetdata);

    void showReferralNudge(HomeReferralNudgeConfig homeReferralNudgeConfig);

    void showWidgetList(List<OyoWidgetConfig> widgets);

    void showTopWidgets(List<OyoWidgetConfig> widgets);

    /**
     * The four numbered slots each take a single widget config.
     */
    void showWidgetFirst(OyoWidgetConfig widgetConfig);

    void showWidgetSecond(OyoWidgetConfig widgetConfig);

    void showWidgetThird(OyoWidgetConfig widgetConfig);

    void showWidgetFourth(OyoWidgetConfig widgetConfig);

    void showBottomWidgets(List<OyoWidgetConfig> widgets);

    void showNotificationNudge(NotificationPermissionNudgeConfig data);

    void showCarouselWidgets(List<OyoWidgetConfig> carouselWidgets);

    /**
     * The position is passed as it is and is not checked against the widget count.
     */
    void scrollToPosition(int position);

    void showLoader();

    void hideProgress();

    void showEmptyState();

    void hideEmptyState();

    void showDialog(String title, String message, boolean isHorizontal);

    void showRetry();

    void hideRetry();

    void setLoggedInState(boolean isLoggedIn);

    void showUnprocessedBookings(UnprocessedBookingsConfig config);

    /**
     * The listener receives the result of the feedback dialog.
     */
    void showFeedbackDialog(FeedbackCollectionData config, UserFeedbackBottomDialog.FeedbackListener listener);

    void showRefresh();

    void setRefreshing(boolean isRefreshing);

    void showInAppPopup(InAppPopupDialogConfig widgetData);

    void showBottomWidget(BottomWidgetConfig widgetData);

    void clearWidgets();

    /**
     * Lets the caller ask whether a given widget config is currently on screen.
     */
    boolean isWidgetVisible(OyoWidgetConfig widget);

    void refreshWidgets();

    void hideDialog();

    void deleteConfig(OyoWidgetConfig config);

    void replaceConfigs(List<OyoWidgetConfig> configs);

    void updateConfig(OyoWidgetConfig config);

    /**
     * Returns true when the popup is on screen.
     */
    boolean showDiscoverPopup(OyoWidgetConfig popup);

    void showBottomSnackBar(OyoWidgetConfig config);

    void hideSnackBars();
}
