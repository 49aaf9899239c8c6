/*
 * Abstract base for home-screen fragments that implements HomeView and hands most view callbacks
 * to static HomeViewDefaults helpers, passing itself. It also owns the compose bottom sheet that
 * subclasses supply through findBottomSheet. The sheet is set up after the view is created, sized
 * to the screen height and collapsed, and the notification-permission nudge later shows its dialog
 * on that sheet. In-app popup and navigation drawer updates are sent as local broadcasts, and the
 * search for a popup among the top widgets runs on BackgroundExecutor rather than on the calling
 * thread.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.core.api.model.PermissionDialogData;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.genericscreen.base.GenericViewModelSupportedFragment;
import com.lormevan.consumer.home.v2.model.configs.BottomWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.InAppPopupDialogConfig;
import com.lormevan.consumer.home.v2.model.configs.NotificationPermissionNudgeConfig;
import com.lormevan.consumer.home.v2.model.configs.UnprocessedBookingsConfig;
import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.AppUtils;
import unnamed.HomeViewDefaults;
import unnamed.StringUtils;
import kotlin.Unit;
import unnamed.HomeViewState;
import unnamed.BooleanUtils;
import unnamed.OfferDataWrapper;
import unnamed.BackgroundExecutor;
import unnamed.DeepLinkHandler;

public abstract class BaseHomeFragment extends GenericViewModelSupportedFragment
        implements HomeView {

    /**
     * Stays null until setupBottomSheet finds a sheet; it is not created when findBottomSheet
     * returns null.
     */
    public BottomSheetBehavior<GenericComposeBottomSheet> bottomSheetBehavior;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sheet is looked up only after super.onViewCreated, when the view hierarchy already
        // exists.
        setupBottomSheet();

    }

    public void setupBottomSheet() {
        GenericComposeBottomSheet composeBottomSheet = findBottomSheet();
        if (composeBottomSheet == null) {
            return;
        }

        bottomSheetBehavior = BottomSheetBehavior.from(composeBottomSheet);
        // The sheet is made as tall as the screen of baseActivity. Its behavior is handed to the
        // sheet so the sheet can change its own state.
        int sheetHeight = AppUtils.getScreenHeight(baseActivity);
        composeBottomSheet.getLayoutParams().height = sheetHeight;
        composeBottomSheet.setBottomSheetBehavior(bottomSheetBehavior);
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Subclasses return their layout's sheet, or null when they have none; a null result skips
     * sheet setup and stops the notification nudge from showing.
     */
    public abstract GenericComposeBottomSheet findBottomSheet();

    @Override
    public void showNotificationNudge(NotificationPermissionNudgeConfig notificationNudge) {
        if(notificationNudge == null){
            return;
        }

        // A nudge config without data shows nothing, and neither does a fragment without a sheet.
        PermissionDialogData nudgeData = notificationNudge.getData();
        if(nudgeData  != null) {
            GenericComposeBottomSheet composeBottomSheet = findBottomSheet();
            if (composeBottomSheet == null) {
                return;
            }
            // Whatever the sheet shows is hidden first, then the permission dialog is shown on it.
            composeBottomSheet.hideSheet();
            // The first callback opens the CTA's action URL as a deep link. The second is a
            // DismissSheetAction that hides this same sheet when invoked.
            composeBottomSheet.showPermissionDialog(notificationNudge.getId(), nudgeData, new Function1<com.lormevan.consumer.core.api.model.CTA, Unit>() {
                @Override
                public Unit invoke(com.lormevan.consumer.core.api.model.CTA cta) {
                    // A null CTA or action URL is ignored, and the deep-link handler is not
                    // called.
                    String actionUrl = cta != null ? cta.getActionUrl() : null;

                    if (actionUrl != null) {
                        DeepLinkHandler.handleDeepLinkSimple(baseActivity, Uri.parse(actionUrl));
                    }
                    return Unit.INSTANCE;
                }
            }, new DismissSheetAction(composeBottomSheet));
        }
    }

    @Override
    public void showInAppPopup(InAppPopupDialogConfig inAppPopupConfig) {
        // A dialog URL is read and opened only when the config has data and a non-empty video URL.
        if (inAppPopupConfig != null && inAppPopupConfig.getData() != null
                && !StringUtils.isEmpty(inAppPopupConfig.getData().getVideoUrl())) {
            String url = inAppPopupConfig.getData().getDialogUrl();
            // A null dialog URL opens nothing.
            if (url != null) {
                // The dialog URL and a fixed in_app_popup URL are both passed to
                // BooleanUtils.buildUrl, and its result is parsed and opened as a deep link.
                Uri uri = Uri.parse(BooleanUtils.buildUrl(url, "https://www.stays.example/in_app_popup"));
                DeepLinkHandler.handleDeepLinkSimple(baseActivity, uri);
            }
        }
    }

    @Override
    public void showTopWidgets(List<OyoWidgetConfig> topWidgets) {
        // The call returns at once, and the scan and broadcast happen later on the background
        // executor.
        BackgroundExecutor.getInstance().execute(() -> {
            sendInAppPopupUpdate(topWidgets, this);
        });
    }

    // Broadcasts the redirection URL of the first in-app popup widget in the list
    public static void sendInAppPopupUpdate(List<OyoWidgetConfig> topWidgets, BaseHomeFragment baseHomeFragment) {
        // A null list sends nothing, and so does a list with no widget of type "in_app_popup";
        // null entries are skipped while searching.
        if (topWidgets == null) {
            return;
        }
        OyoWidgetConfig widgetConfigModel = null;
        for (OyoWidgetConfig model : topWidgets) {
            if (model != null && "in_app_popup".equals(model.getType())) {
                widgetConfigModel = model;
                break;
            }
        }
        if (widgetConfigModel != null) {
            // The outer Intent copies an inner one that has the same action, so the broadcast
            // carries the "in_app_popup_config_update_event" action.
            Intent eventIntent = new Intent(new Intent("in_app_popup_config_update_event"));
            // Any widget whose type is "in_app_popup" must be an InAppPopupDialogConfig, or this
            // cast throws ClassCastException.
            InAppPopupDialogConfig popupConfigModel = (InAppPopupDialogConfig) widgetConfigModel;

            // Missing data or a missing redirection CTA gives a null URL extra, and the broadcast
            // is still sent; for example, a popup without a CTA still sends the event, with the
            // extra set to null.
            String actionUrl = popupConfigModel.getData() != null ? ((popupConfigModel.getData().getRedirectionCTA() != null) ?
                    popupConfigModel.getData().getRedirectionCTA().getActionUrl() : null) : null;
            eventIntent.putExtra("in_app_popup_action_url", actionUrl);
            // Uses the fragment's context field, so only receivers registered with the local
            // broadcast manager of that context get the event.
            LocalBroadcastManager.getInstance(baseHomeFragment.context).sendBroadcast(
                    eventIntent);
        }
    }

    /**
     * From here on, each HomeView method passes this fragment and its arguments to the matching
     * HomeViewDefaults method, so changes to their behavior belong there.
     */
    @Override
    public void showState(HomeViewState state) {
        HomeViewDefaults.showState(this, state);
    }

    public void sendNavigationDrawerEvent(boolean visible, Context context) {
        // Local broadcast that tells receivers whether the navigation drawer is visible, through
        // the "is_navigation_drawer_visible" boolean extra.
        Intent drawerHeaderEvent = new Intent(new Intent("navigation_drawer_event"));
        drawerHeaderEvent.putExtra("is_navigation_drawer_visible", visible);
        LocalBroadcastManager.getInstance(context).sendBroadcast(drawerHeaderEvent);
    }

    @Override
    public void showHeader(HomeHeaderWidgetConfig homeHeaderInfo) {
        HomeViewDefaults.showHeader(this, homeHeaderInfo);
    }

    @Override
    public void refreshWidgets() {
        HomeViewDefaults.refreshWidgets(this);
    }

    @Override
    public void showRetry() {
        HomeViewDefaults.showRetry(this);
    }

    @Override
    public void showDialog(String title, String description, boolean normalTheme) {
        HomeViewDefaults.showDialog(this, title, description, normalTheme);
    }

    @Override
    public void showRefresh() {
        HomeViewDefaults.showRefresh(this);
    }

    @Override
    public void showBottomWidget(BottomWidgetConfig bottomWidgetConfig) {
        HomeViewDefaults.showBottomWidget(this, bottomWidgetConfig);
    }

    @Override
    public void showWidgetFourth(OyoWidgetConfig widgetConfig) {
        HomeViewDefaults.showWidgetFourth(this, widgetConfig);
    }

    @Override
    public void showWidgetSecond(OyoWidgetConfig widgetConfig) {
        HomeViewDefaults.showWidgetSecond(this, widgetConfig);
    }

    @Override
    public void hideEmptyState() {
        HomeViewDefaults.hideEmptyState(this);
    }

    @Override
    public void hideProgress() {
        HomeViewDefaults.hideProgress(this);
    }

    @Override
    public void hideRetry() {
        HomeViewDefaults.hideRetry(this);
    }

    @Override
    public void clearWidgets() {
        HomeViewDefaults.clearWidgets(this);
    }

    @Override
    public void setLoggedInState(boolean loggedIn) {
        HomeViewDefaults.setLoggedInState(this, loggedIn);
    }

    @Override
    public void showOffer(OfferDataWrapper dataWrapper) {
        HomeViewDefaults.showOffer(this, dataWrapper);
    }

    @Override
    public void showReferralNudge(HomeReferralNudgeConfig config) {
        HomeViewDefaults.showReferralNudge(this, config);
    }

    @Override
    public void showUnprocessedBookings(UnprocessedBookingsConfig config) {
        HomeViewDefaults.showUnprocessedBookings(this, config);
    }

    @Override
    public void showFeedbackDialog(FeedbackCollectionData feedbackCollectionData, UserFeedbackBottomDialog.FeedbackListener oyoDialogListener) {
        HomeViewDefaults.showFeedbackDialog(this, feedbackCollectionData, oyoDialogListener);
    }
}
