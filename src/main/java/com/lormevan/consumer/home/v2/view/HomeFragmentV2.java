/*
 * Hosts the home screen and acts as the view for a home presenter. The presenter pushes widget
 * configs that fill a RecyclerView, along with the header, popups, snackbars, the
 * unprocessed-booking sheet and the in-stay feedback banner. onCreateView binds views, builds the
 * presenters, registers a local broadcast receiver and an install-state listener, and starts an
 * update check. onViewCreated then wires scrolling, the navigation drawer, the content list and
 * the booking sheet. Local broadcasts and scroll events are turned into presenter calls, and the
 * visible item range is reported on a background executor. onDestroy undoes the registrations.
 */
package com.lormevan.consumer.home.v2.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.install.InstallState;
import com.google.firebase.perf.metrics.Trace;
import com.lormevan.consumer.R;
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.core.api.model.LazyInitResponse;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.BottomShimmerSnackBarConfig;
import com.lormevan.consumer.home.v2.model.configs.BottomSnackBarConfig;
import com.lormevan.consumer.home.v2.model.configs.BottomWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.DiscoverPopupConfig;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerItemConfig;
import com.lormevan.consumer.home.v2.model.configs.UnprocessedBookingsConfig;
import com.lormevan.consumer.home.v2.presenters.HomeFragmentPresenterV2;
import com.lormevan.consumer.home.v2.presenters.HomeNavBarPresenter;
import com.lormevan.consumer.home.v2.presenters.NavigationDrawerLoader;
import com.lormevan.consumer.navigation.view.OyoBottomNavigationView;
import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig;
import com.lormevan.consumer.sos.presenter.SosPresenterImpl;
import com.lormevan.consumer.sos.ui.SosButtonView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoShimmerLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionNavigator;
import unnamed.AppConfigHolder;
import unnamed.AppPreferences;
import com.google.android.play.core.appupdate.AppUpdateManager;
import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.BasePresenter2;
import unnamed.BottomNavConfig;
import unnamed.BottomNavConfigFactory;
import unnamed.DrawableUtils;
import unnamed.DrawerListener;
import unnamed.WidgetViewFactory;
import unnamed.FileStorage;
import unnamed.HomePageAnalytics;
import unnamed.HomeNavigator;
import unnamed.HomePresenter;
import unnamed.HomeAdapter;
import unnamed.HotelUtils;
import unnamed.InAppUpdateManager;
import unnamed.InstallStateListener;
import unnamed.InStayFeedbackState;
import unnamed.LifecycleAware;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.Logger;
import unnamed.NavBarPresenter;
import unnamed.NavView;
import unnamed.NavigationDrawerAdapter;
import unnamed.PerformanceTrace;
import unnamed.ResourceUtils;
import unnamed.SearchHelper;
import unnamed.SosNavigator;
import unnamed.SosPresenter;
import unnamed.SosApiRepository;
import unnamed.TabReselectListener;
import unnamed.UnprocessedBookingErrorConfig;
import unnamed.UxCamAnalytics;
import unnamed.VersionConfigManager;
import unnamed.ViewInsetsHelper;

/**
 * Implements HomeView for the presenter's callbacks, DrawerListener so both header views can open
 * the drawer, and TabReselectListener for the bottom navigation setup.
 */
public class HomeFragmentV2 extends BaseHomeFragment
        implements HomeView, DrawerListener, TabReselectListener {

    /**
     * Used as the log tag and as the screen name tagged for UX analytics in trackScreenView.
     */
    public static final String TAG = "HomeFragmentV2";
    public BottomShimmerSnackBarWidgetView bottomShimmerSnackBarView;
    public BottomSnackBarWidgetView bottomSnackBarView;
    public OyoBottomNavigationView bottomNavigationView;
    public DrawerLayout drawerLayout;
    /**
     * Declared as HomePresenter, but initPresenters assigns a HomeFragmentPresenterV2, and
     * reportVisibleRange casts back to that type.
     */
    public HomePresenter homePresenter;
    public HomeHeaderView oldSearchHeaderView;
    public HomeHeaderViewV2 searchHeaderViewV2;
    public RecyclerView contentRecyclerView;
    public HomeAdapter homeAdapter;
    public LinearLayoutManager layoutManager;
    public OyoShimmerLayout shimmerLayout;
    public DiscoverPopupDialog discoverPopup;
    public ViewStub feedbackStub;
    public UserFeedbackBottomSheet feedbackBottomSheet;
    public CoordinatorLayout coordinatorLayout;
    public BottomSheetBehavior<UserFeedbackBottomSheet> feedbackSheetBehavior;
    public RecyclerView stickyRecyclerView;
    /**
     * Created in setupNavigationDrawer, then started when the drawer opens and stopped when it
     * closes or an item is picked.
     */
    public NavBarPresenter navBarPresenter;
    public WidgetViewFactory featureHelper;
    public ActionNavigator actionNavigator;
    public UxCamAnalytics uxCamAnalytics;
    /**
     * Built in setupUnprocessedBookingSheet from unprocessedBookingView and handed back to that
     * view in showUnprocessedBookings.
     */
    public BottomSheetBehavior<UnprocessedBookingWidgetView> unprocessedSheetBehavior;
    public UnprocessedBookingWidgetView unprocessedBookingView;

    public LinearLayout retryLayout;
    public OyoLinearLayout instayBottomView;
    public OyoTextView instayTitleView;
    public OyoTextView instaySubtitleView;

    public GenericComposeBottomSheet genericBottomSheet;

    /**
     * Read once when the fragment is constructed; setupContentRecycler uses it to pick divider
     * spacing of 16 instead of 12.
     */
    public final boolean isV2Enabled = VersionConfigManager.getInstance().isNewThemeEnabled();

    /**
     * Last range passed to scheduleVisibleRangeUpdate; onScrolled compares against these so
     * unchanged ranges are not reported again. NO_POSITION until the first report.
     */
    public int firstVisiblePosition = RecyclerView.NO_POSITION;
    public int lastVisiblePosition = RecyclerView.NO_POSITION;

    public HomePageReferralNudge referralNudge;
    public SosPresenter sosPresenter;
    public View rootView;

    public BottomNavConfig bottomNavConfig;
    public InAppUpdateManager inAppUpdateManager;
    /**
     * Assigned inside initPresenters while building the home presenter, and later shared with
     * HomeNavBarPresenter; initPresenters must therefore run before setupNavigationDrawer.
     */
    public FileStorage navigationRepository;
    /**
     * One BottomWidget instance, created in bindViews and reused by every showBottomWidget call.
     */
    public BottomWidget bottomWidget;

    /**
     * Turns local broadcast actions into presenter and view refreshes. Every action registered in
     * registerBroadcastReceivers has a case here, so a new action must be added in both places; an
     * action with no case falls through with no effect.
     */
    public final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while the fragment is not active are dropped, not queued, so
            // state they signal is only picked up by a later fetch.
            if (isNotActive()) {
                return;
            }
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                switch (action) {
                    case "ACTION_LOGIN_SUCCESS":
                        ((HomeActivityV2) baseActivity).onLoginSuccess();
                        break;
                    case "action_booking_update":
                    case "bookingChangedSuccessfully":
                    case "action_refresh_deal":
                    case "unprocessed_booking_created":
                    case "notification_received":
                    case "location_received":
                    case "disconnect_wallet":
                        // All seven actions above share this branch, so each one triggers a full
                        // refetch of the home page.
                        homePresenter.fetchHomePage();
                        break;

                    case "version_api_response":
                        homePresenter.fetchHomePage();
                        // A version response can change the bottom navigation, so its selection is
                        // refreshed and its menu listener registered again after the refetch
                        // starts.
                        bottomNavigationView.refreshSelection();
                        bottomNavigationView.registerMenuListener();
                        break;

                    case "language_changed":
                        homePresenter.notifyUserStateChanged();
                        break;

                    case "property_viewed":
                        homePresenter.notifyWidgetsRefreshRequested();
                        break;

                    case "lazy_init_response":
                        navBarPresenter.refreshNavItems();
                        homePresenter.onLazyInitRequested();
                        // Re-runs the update check with the lazy-init response just stored in
                        // AppConfigHolder, so the recommended and forced upgrade flags are
                        // current.
                        inAppUpdateManager.checkForUpdate(AppConfigHolder.getInstance().getLazyInitResponse());
                        break;

                    case "action_refresh_version_info":
                        inAppUpdateManager.checkForUpdate(AppConfigHolder.getInstance().getLazyInitResponse());
                        break;

                    case "action_refresh_cities":
                        homePresenter.notifyLocationChanged();
                        break;

                    case "action_hotel_shortlist_state_changed":
                        // Both extras default to -1 when absent and are passed on unchanged; the
                        // presenter receives -1 for a missing id or state.
                        int hotelId = intent.getIntExtra("hotel_id", -1);
                        int shortlistState = intent.getIntExtra("shortlist_state", -1);
                        onShortlistStateChanged(hotelId, shortlistState);
                        break;
                    case "action_refresh_search_widget":
                        homePresenter.onSearchRefreshRequested();
                        break;
                    case "refresh_home_page":
                        homePresenter.fetchHomePage();
                        break;

                    case "action_corporate_toggle":
                        // Defaults to false when the extra is missing; only the old header
                        // receives the flag, then the page and drawer items are both reloaded.
                        boolean isCorporate = intent.getBooleanExtra("corporate_mode", false);
                        oldSearchHeaderView.setFeatureEnabled(isCorporate);
                        refreshHomeAndNavBar();
                        break;

                    case "instay_feedback_submitted":
                        homePresenter.showInStayFeedback(null, false);
                        break;

                    case "wizard_membership_update":
                    case "whatsapp_optin_status_change":
                        navBarPresenter.refreshNavItems();
                        break;
                }
            }
        }
    };

    /**
     * Given to NavigationDrawerAdapter; the drawer is closed first so the screen the query opens
     * is not covered, then the query goes to the presenter as a deeplink.
     */
    public SearchQueryListener searchQueryListener = new SearchQueryListener() {
        @Override
        public void onQuerySubmitted(String query) {
            closeDrawer();
            homePresenter.onDeeplinkClicked(query);
        }
    };

    public void trackScreenView() {
        uxCamAnalytics.tagScreenName(TAG);
    }

    public void onShortlistStateChanged(int ppid, int newState) {
        homePresenter.onHotelShortlistChanged(ppid, newState);
    }

    /**
     * Jumps without animation, unlike scrollToPosition, which smooth-scrolls.
     */
    public void scrollContentToTop() {
        contentRecyclerView.scrollToPosition(0);
    }

    @Override
    public RecyclerView getStickyRecyclerView() {
        return stickyRecyclerView;
    }

    @Override
    public String getScreenName() {
        // Also passed to HomeAdapter as its screen name in setupContentRecycler.
        return "Home Page";
    }

    @Override
    @SuppressLint("WrongConstant")
    public boolean onBackPressed() {
        // An open in-app popup is told about the back press but does not consume it; the drawer
        // check and superclass still run afterwards.
        InAppPopupDialogFragment popupDialogFragment = (InAppPopupDialogFragment) getFragmentManagerSafe().findFragmentByTag("in_app_popup_fragment");
        if (popupDialogFragment != null) {
            popupDialogFragment.onBackPressed();
        }

        // Closing an open start drawer consumes the back press; only with the drawer closed does
        // the superclass decide.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void reloadWidgets() {
        // Guards calls that come before initPresenters has assigned homePresenter.
        if (homePresenter == null) {
            return;
        }

        homePresenter.notifyWidgetsRefreshRequested();
    }

    @Override
    public void showReferralNudge(HomeReferralNudgeConfig referralNudgeConfig) {
        // DialogFragment.show commits a transaction, which throws once state is saved; this check
        // skips the nudge instead and logs why.
        if (isStateSaved() || !isActivityActive() || getFragmentManagerSafe().isDestroyed()) {
            Logger.debug(TAG, "Not Showing the referral nudge because activity is not ready.");
            return;
        }

        // Dismisses any nudge still on screen, so at most one is shown; each call builds a fresh
        // instance from the new config.
        if (referralNudge != null && referralNudge.isAdded()) {
            referralNudge.dismiss();
        }
        referralNudge = HomePageReferralNudge.newInstance(referralNudgeConfig);
        referralNudge.show(getFragmentManagerSafe(), "HomeReferralNudge");
    }

    @Override
    public void hideUnprocessedBookingView() {
        // Margins are reset before hiding, undoing the negative bottom margin that
        // showUnprocessedBookings may have set on coordinatorLayout.
        resetContentMargins();
        unprocessedBookingView.setVisibility(View.GONE);
    }

    @Override
    public void showUnprocessedBookingError(UnprocessedBookingErrorConfig unprocessedBookingErrorViewConfig) {
        unprocessedBookingView.showError(unprocessedBookingErrorViewConfig);
    }

    @Override
    public void resetUnprocessedBookingView() {
        // Unlike hideUnprocessedBookingView, this keeps the view visible and only asks it to hide
        // its sheet.
        resetContentMargins();
        unprocessedBookingView.hideSheet();
    }

    @Override
    public void showUnprocessedBookings(UnprocessedBookingsConfig unprocessedBookingsConfig) {
        // Both snackbars are hidden so they do not sit over the booking sheet.
        bottomSnackBarView.setVisibility(View.GONE);
        bottomShimmerSnackBarView.setVisibility(View.GONE);

        // Only the new search widget path binds the sheet behavior and data and shifts the
        // content; the sheet itself is shown under the separate isUnprocessedEnabled flag.
        if (VersionConfigManager.getInstance().shouldShowNewSearchWidget()) {

            unprocessedBookingView.setBottomSheetBehavior(unprocessedSheetBehavior);
            unprocessedBookingView.updateData(unprocessedBookingsConfig);

            // Pulls coordinatorLayout down by the margin_minus_10_dp dimension;
            // resetContentMargins sets the bottom margin back to 0.
            ViewGroup.LayoutParams layoutParams = coordinatorLayout.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, 0, 0, ResourceUtils.getDimensionPixelSize(R.dimen.margin_minus_10_dp));
            }

            coordinatorLayout.setLayoutParams(layoutParams);
        }

        if (VersionConfigManager.getInstance().isUnprocessedEnabled()) {
            unprocessedBookingView.showSheet();
        }
    }

    @Override
    public void setupNavigationDrawer(boolean enabled) {
        // Each call adds another drawer listener and replaces navBarPresenter; onViewCreated calls
        // it once per view.
        NavigationView navigationView = (NavigationView) findViewByIdSafe(R.id.nav_view);

        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // Opening the drawer logs the event and starts the nav presenter so items load
                // while visible; closing stops it first and then logs.
                sendNavigationDrawerEvent(true, context);
                navBarPresenter.start();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                navBarPresenter.stop();
                sendNavigationDrawerEvent(false, context);
            }
        });
        navigationView.setNavigationItemSelectedListener(
                menuItem -> onDrawerItemSelected(menuItem));

        RecyclerView navItemsRecyclerView = (RecyclerView) findViewByIdSafe(R.id.rv_npv_items);
        navItemsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        NavigationDrawerAdapter navItemsAdapter = new NavigationDrawerAdapter(requireActivity(), null, searchQueryListener, actionNavigator);
        navItemsRecyclerView.setAdapter(navItemsAdapter);
        NavigationDrawerLoader drawerLoader = new NavigationDrawerLoader();
        navBarPresenter = new HomeNavBarPresenter(new NavView() {
            @Override
            public void setMenuItems(List<NavigationDrawerItemConfig> items) {
                // The adapter gets a new ArrayList built from the items, not the list object the
                // presenter passed; the list then jumps back to its first row.
                ArrayList<NavigationDrawerItemConfig> navItems = new ArrayList<>(items);
                navItemsAdapter.setItems(navItems);
                navItemsRecyclerView.scrollToPosition(0);
            }

            @Override
            public void onPresenterStarted() {}

            @Override
            public void onMenuLoaded() {}
        }, drawerLoader, navigationRepository);
        // Started right away, so drawer items can load before the drawer is first opened.
        navBarPresenter.start();
    }

    /**
     * Returning true tells NavigationView to show the tapped item as selected; the drawer is
     * closed and the nav presenter stopped.
     */
    private boolean onDrawerItemSelected(MenuItem menuItem) {
        menuItem.setChecked(true);
        closeDrawer();
        navBarPresenter.stop();
        drawerLayout.closeDrawers();
        return true;
    }


    @Override
    public void openDrawer(int gravity) {
        drawerLayout.openDrawer(gravity);
    }

    @Override
    public void hideSnackBars() {
        bottomSnackBarView.setVisibility(View.GONE);
        bottomShimmerSnackBarView.setVisibility(View.GONE);
    }

    @Override
    public void showFeedbackDialog(FeedbackCollectionData feedbackCollectionData, UserFeedbackBottomDialog.FeedbackListener feedbackDialogListener) {
        // ViewStub.inflate swaps the stub for its layout and works only once per stub, so this
        // path expects a single call per view. The sheet opens expanded before data is bound.
        feedbackBottomSheet = (UserFeedbackBottomSheet) feedbackStub.inflate().findViewById(R.id.user_feedback);
        feedbackSheetBehavior = BottomSheetBehavior.from(feedbackBottomSheet);
        feedbackSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        feedbackStub.setVisibility(View.VISIBLE);

        feedbackBottomSheet.bindFeedback(feedbackCollectionData, feedbackDialogListener);
    }

    @Override
    public void hideUserFeedbackSheet() {
        // After inflation a ViewStub forwards setVisibility to the view it inflated, so this hides
        // the feedback sheet itself.
        feedbackStub.setVisibility(View.GONE);
    }

    /**
     * Both the type string and the config class must match for a snackbar to be bound; a null
     * config returns at once. Any other non-null config leaves both snackbars as they are, but the
     * layout listener below is still added.
     */
    @Override
    public void showBottomSnackBar(OyoWidgetConfig oyoWidgetConfig) {
        if (oyoWidgetConfig == null) {
            return;
        }

        if ("bottom_snackbar".equals(oyoWidgetConfig.getType()) && oyoWidgetConfig instanceof BottomSnackBarConfig) {

            hideSnackBars();
            bottomSnackBarView.bind((BottomSnackBarConfig) oyoWidgetConfig);

        } else if ("shimmer_bottom_snackbar".equals(oyoWidgetConfig.getType()) && oyoWidgetConfig instanceof BottomShimmerSnackBarConfig) {

            hideSnackBars();

            // The tooltip flag is set the first time a shimmer snackbar is shown, and drawer items
            // are refreshed once for that change.
            if (!homePresenter.isHomeTooltipShown()) {

                homePresenter.setHomeTooltipShown(true);
                navBarPresenter.refreshNavItems();
            }

            bottomShimmerSnackBarView.setVisibility(View.VISIBLE);
            bottomShimmerSnackBarView.bind((BottomShimmerSnackBarConfig) oyoWidgetConfig);
        }
        // After layout, the content list's bottom padding is set to the bottom-nav-aware 16dp plus
        // the shimmer snackbar's height. For example, with 16dp at 48px, a nav container of 168px
        // and a snackbar of 120px, the padding is 48 + 168 + 120 = 336px.
        ViewTreeObserver vto = bottomShimmerSnackBarView.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int height = bottomShimmerSnackBarView.getHeight();
                    contentRecyclerView.setPadding(
                            0,
                            0,
                            0,
                            getBottomNavAwarePadding(AppUtils.dpToPx(16.0F))
                                    + height
                    );

                    // Layout may run before the snackbar is measured; while it is visible, the
                    // listener stays until a nonzero height has been applied.
                    if (height != 0 || bottomShimmerSnackBarView.getVisibility() != View.VISIBLE) {
                        bottomShimmerSnackBarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });

        }
    }

    /**
     * Closes every drawer in drawerLayout, not only the start one.
     */
    public final void closeDrawer() {
        drawerLayout.closeDrawers();
    }


    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void setupBottomNavigation() {
        // Runs on every onResume and passes this fragment as the reselect listener.
        bottomNavigationView.setup(bottomNavConfig, this);
    }

    @Override
    public void onTabReselected() {
        // Do nothing
    }


    @Override
    public void refreshBottomNavigation() {
        bottomNavigationView.registerMenuListener();
    }

    @Override
    public void scrollToTop() {
        scrollContentToTop();
    }

    @Override
    public void onConfigsLoaded(List<OyoWidgetConfig> widgetList) {
        // not used here
    }

    @Override
    public void updateConfigs(List<OyoWidgetConfig> oyoWidgetConfigs) {
        // The trace wraps the adapter update and the padding recalculation, so its time covers
        // both.
        Trace trace = PerformanceTrace.startTrace("home_update_config_list");
        Logger.info(TAG, "updateConfigs: \n" + oyoWidgetConfigs.size());
        homeAdapter.updateConfigs(oyoWidgetConfigs);
        // Top padding depends on the type of the first widget, so it is worked out again whenever
        // the list changes.
        updateContentPadding(oyoWidgetConfigs);
        trace.stop();
    }

    @Override
    public void updateConfig(OyoWidgetConfig oyoWidgetConfig) {
        Trace trace = PerformanceTrace.startTrace("home_update_config");
        homeAdapter.updateConfig(oyoWidgetConfig);
        Logger.info(TAG, "updateConfig: " + oyoWidgetConfig);
        trace.stop();
    }

    @Override
    public void deleteConfig(OyoWidgetConfig oyoWidgetConfig) {
        Trace trace = PerformanceTrace.startTrace("home_delete_config");
        homeAdapter.removeConfig(oyoWidgetConfig);
        trace.stop();
    }

    @Override
    public void replaceConfigs(List<OyoWidgetConfig> oyoWidgetConfigs) {
        Trace trace = PerformanceTrace.startTrace("home_replace_config");
        // Content is shown and the shimmer stopped before the adapter gets the new list, so the
        // list is visible when its items bind.
        showContentHideShimmer();
        homeAdapter.replaceConfigs(oyoWidgetConfigs);
        updateContentPadding(oyoWidgetConfigs);
        // Reports the current visible range to the presenter without waiting for a scroll.
        updateVisibleRangeFromLayout();
        trace.stop();
    }

    @Override
    public void showHeader(HomeHeaderWidgetConfig config) {
        Trace trace = PerformanceTrace.startTrace("home_header_view");
        // Exactly one of the two header views is visible afterwards, and only that one is bound;
        // config.getData() must be non-null.
        if (config.getData().shouldShowOldSearchBar()) {
            oldSearchHeaderView.setVisibility(View.VISIBLE);
            searchHeaderViewV2.setVisibility(View.GONE);
            oldSearchHeaderView.setHeaderWidgetConfig(config);
        } else {
            searchHeaderViewV2.setVisibility(View.VISIBLE);
            oldSearchHeaderView.setVisibility(View.GONE);
            searchHeaderViewV2.setHeaderWidgetConfig(config);
        }
        // The presenter is told about the header config after binding, whichever header is shown.
        homePresenter.onHeaderWidgetClicked(config);

        trace.stop();
    }

    @Override
    public void showStickyView() {
        stickyRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStickyView() {
        stickyRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showRetry() {
        // Exactly one of content, retry and shimmer ends up visible, as in showShimmer and
        // showContentHideShimmer.
        contentRecyclerView.setVisibility(View.GONE);
        retryLayout.setVisibility(View.VISIBLE);
        shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public void showShimmer(boolean refresh) {
        contentRecyclerView.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        // Posted, so the shimmer starts on a later main-thread pass after the visibility change.
        shimmerLayout.post(shimmerLayout::startShimmer);
    }

    @Override
    public void updateInstayFeedbackView(InStayFeedbackState feedbackState) {
        // When shown, the feedback, its booking and hotel, and its questionnaire are all
        // dereferenced and must be non-null.
        if (feedbackState.isVisible) {
            instayTitleView.setText(HotelUtils.getHotelName(feedbackState.feedback.booking.hotel));
            instaySubtitleView.setText(feedbackState.feedback.getQuestionnaire().title);
            instayBottomView.setVisibility(View.VISIBLE);
            instayBottomView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on its first call, so the slide-in and margin change run once per
                    // show.
                    AppUtils.removeGlobalLayoutListener(instayBottomView, this);
                    // Slide the instay view up from below its own height
                    AnimatorSet animatorSet = new AnimatorSet();
                    // Starts the view one full height below its place, then animates translationY
                    // to 0 over 500ms; a 200px view slides up 200px.
                    instayBottomView.setTranslationY(instayBottomView.getHeight());
                    animatorSet.play(ObjectAnimator.ofFloat(instayBottomView, "translationY", 0.0F).setDuration(500L));
                    animatorSet.start();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The bottom margin uses the sheet's visible height, not its full height, so
                    // content above scrolls clear of the part that shows.
                    layoutParams.setMargins(0, 0, 0, instayBottomView.getVisibleSheetHeight());
                    applyContentLayoutParams(layoutParams);
                }
            });
        } else if (instayBottomView.getVisibility() == View.VISIBLE) {
            // The hide path runs only if the banner is visible, then sets the content's bottom
            // margin back to 0.
            instayBottomView.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            applyContentLayoutParams(layoutParams);
        }
    }

    @Override
    public boolean showDiscoverPopup(OyoWidgetConfig config) {
        Context context = getContext();
        // Returns false without a context or while inactive, so the caller knows nothing was
        // shown; true means the dialog is on screen.
        if (context != null && !isNotActive()) {
            // Callers must pass a DiscoverPopupConfig; any other config type fails this cast.
            DiscoverPopupConfig discoverPopupConfig = (DiscoverPopupConfig) config;
            // Dismissing the dialog asks the presenter for the next popup, so queued popups appear
            // one after another.
            DiscoverPopupDialog.DismissListener dismissListener = () -> onDiscoverPopupDismissed();
            discoverPopup = new DiscoverPopupDialog(context, dismissListener);
            // Darkens the screen behind the popup to 80%.
            discoverPopup.getWindow().setDimAmount(0.8F);
            discoverPopup.updateData(discoverPopupConfig);
            discoverPopup.show();
            return true;
        }
        return false;
    }

    @Override
    public void scrollToPosition(int position) {
        // Negative positions, such as a not-found index of -1, are ignored.
        if (position >= 0) {
            contentRecyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public GenericComposeBottomSheet findBottomSheet() {
        return genericBottomSheet;
    }

    public final void updateContentPadding(List<OyoWidgetConfig> oyoWidgetConfigs) {
        // A null or empty list leaves the current padding untouched.
        if (AppUtils.isNullOrEmpty(oyoWidgetConfigs)) {
            return;
        }

        int paddingTop = AppUtils.dpToPx(16.0F);

        // The comparison ignores case, so a first widget of type "Cities" gets 0 top padding;
        // other lists get 16dp. The bottom gets 16dp plus the bottom nav height either way.
        if ("cities".equalsIgnoreCase(oyoWidgetConfigs.get(0).getType())) {
            ViewInsetsHelper.setPadding(contentRecyclerView, 0, 0, 0, getBottomNavAwarePadding(paddingTop));
        } else {
            ViewInsetsHelper.setPadding(contentRecyclerView, 0, paddingTop, 0, getBottomNavAwarePadding(paddingTop));
        }
    }

    public final void updateVisibleRangeFromLayout() {
        // Reads positions from the layout manager's last layout, so this needs
        // setupContentRecycler to have run.
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        scheduleVisibleRangeUpdate(first, last);
    }

    /**
     * Positions are stored in fields for the scroll check, and each background task reports the
     * pair captured when it was scheduled.
     */
    public final void scheduleVisibleRangeUpdate(int firstVisible, int lastVisible) {
        // Fields are updated on the calling thread before the task is queued, so the next
        // onScrolled compares against this new range.
        firstVisiblePosition = firstVisible;
        lastVisiblePosition = lastVisible;

        // The presenter is called off the main thread with the values captured here, not with the
        // fields, which may change before the task runs.
        BackgroundExecutor.getInstance().execute(() -> reportVisibleRange(firstVisible, lastVisible));
    }

    /**
     * Runs on the background executor; relies on homePresenter being the HomeFragmentPresenterV2
     * built in initPresenters.
     */
    private void reportVisibleRange(int firstVisible, int lastVisible) {
        ((HomeFragmentPresenterV2) homePresenter).onScrollRangeChanged(firstVisible, lastVisible);
    }

    public final int getBottomNavAwarePadding(int basePadding) {
        // Adds the theme's bottom_nav_container_height to the base value; getContext() must be
        // non-null, so this only works while attached.
        return basePadding
                + ResourceUtils.getAttrDimension(com.my6.android.R.attr.bottom_nav_container_height, getContext().getTheme());
    }

    public void refreshIfLoginPending() {
        // The flag is cleared before fetching, so one stored flag leads to a single refetch.
        if (AppPreferences.isUnprocessedBooking()) {
            AppPreferences.setUnprocessedBooking(false);
            homePresenter.fetchHomePage();
        }
    }

    public final void finishInAppUpdate(AppUpdateManager appUpdateManager) {
        inAppUpdateManager.hideUpdatePrompt();
        // Play Core's completeUpdate installs an update that has already been downloaded, which
        // restarts the app.
        appUpdateManager.completeUpdate();
    }

    @Override
    public void onPageAction() {
        // Do nothing
    }

    public final void applyContentLayoutParams(LinearLayout.LayoutParams layoutParams) {
        // Replaces the list's layout params outright, so any params set on it before are lost.
        contentRecyclerView.setLayoutParams(layoutParams);
    }

    public void showContentHideShimmer() {
        contentRecyclerView.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);
        // The shimmer is stopped only if it was visible, so calling this again while content shows
        // does nothing more.
        if (shimmerLayout.getVisibility() == View.VISIBLE) {
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Steps run in order: bindViews creates sosPresenter, which initPresenters hands to the
        // home presenter. The receiver is registered only once homePresenter exists, and
        // inAppUpdateManager is built before registerUpdateAndDrawerListeners uses it.
        rootView = inflater.inflate(R.layout.fragment_home_v2, container, false);
        bindViews();
        trackScreenView();
        initPresenters();
        registerBroadcastReceivers();
        inAppUpdateManager = new InAppUpdateManager(baseActivity);
        registerUpdateAndDrawerListeners();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The scroll listener reads layoutManager only when a scroll happens, so it can be added
        // before setupContentRecycler assigns it. setupNavigationDrawer needs
        // navigationRepository, which initPresenters set.
        setupContentScrollListener();
        setupNavigationDrawer(true);
        setupContentRecycler();
        setupUnprocessedBookingSheet();
    }

    public final void bindViews() {
        coordinatorLayout = rootView.findViewById(R.id.coordinator_layout);
        drawerLayout = rootView.findViewById(R.id.dl_fh_drawer);
        contentRecyclerView = rootView.findViewById(R.id.rv_fh_content);
        stickyRecyclerView = rootView.findViewById(R.id.sticky_recycler_view);
        oldSearchHeaderView = rootView.findViewById(R.id.hhv_fh_header_widget);
        searchHeaderViewV2 = rootView.findViewById(R.id.hhv_fh_header_widgetV2);
        bottomSnackBarView = rootView.findViewById(R.id.sticky_bottom_snackbar);
        bottomShimmerSnackBarView = rootView.findViewById(R.id.sticky_bottom_shimmer_snackbar);
        bottomNavigationView = rootView.findViewById(R.id.ha_bnv_bottom_navigation);
        unprocessedBookingView = rootView.findViewById(R.id.unprocessedBooking);
        feedbackStub = rootView.findViewById(R.id.user_feedback_stub);
        genericBottomSheet = rootView.findViewById(R.id.generic_compose_bottom_sheet);

        // Picks the shimmer layout for the current theme; the other shimmer view is left as
        // inflated.
        if (VersionConfigManager.getInstance().isNewThemeEnabled()) {
            shimmerLayout = rootView.findViewById(R.id.shimmer_v2);
        } else {
            shimmerLayout = rootView.findViewById(R.id.shimmer);
        }

        OyoTextView retryButton = rootView.findViewById(R.id.home_retry_button);
        retryLayout = rootView.findViewById(R.id.home_retry_layout);
        SosButtonView sosButton = rootView.findViewById(R.id.btn_sos);

        // instay layout
        instayBottomView = rootView.findViewById(R.id.instay_bottom_view);
        instayTitleView = instayBottomView.findViewById(R.id.instay_title);
        instaySubtitleView = instayBottomView.findViewById(R.id.instay_subtitle);
        bottomWidget = BottomWidget.newInstance();
        // The SOS presenter is built here and shared with both the SOS button and, through
        // initPresenters, the home presenter.
        sosPresenter = new SosPresenterImpl(
                new SosApiRepository(),
                new SosNavigator(baseActivity)
        );
        sosButton.setPresenter(sosPresenter);

        instayBottomView.setOnClickListener(view -> onInstayBottomViewClick(view));
        retryButton.setOnClickListener(view -> onRetryClick(view));

        AppUtils.setViewBackground(retryButton, DrawableUtils.createCornerDrawable(
                ResourceUtils.getColor(R.color.red),
                AppUtils.dpToPx(1.0F),
                ResourceUtils.getColor(R.color.red),
                AppUtils.dpToPx(4.0F),
                AppUtils.dpToPx(4.0F),
                AppUtils.dpToPx(4.0F),
                AppUtils.dpToPx(4.0F)));
        // The screen opens on the shimmer; replaceConfigs swaps it for content once the first
        // widget list arrives.
        showShimmer(false);
        ((SimpleItemAnimator) contentRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Built from the activity once per view and reused by every setupBottomNavigation call on
        // resume.
        bottomNavConfig = new BottomNavConfigFactory().create(baseActivity);
    }

    private void onInstayBottomViewClick(View view) {
        homePresenter.onInStayFeedbackClicked();
    }

    private void onRetryClick(View view) {
        retryLoadIfConnected();
    }

    private void onDiscoverPopupDismissed() {
        homePresenter.showNextPopup();
    }

    public final void setupContentScrollListener() {
        // Measuring with 0, 0 (unspecified sizes) gives the header a measured size before its
        // first layout pass.
        oldSearchHeaderView.measure(0, 0);
        contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstPos = layoutManager.findFirstVisibleItemPosition();
                // The old header receives each scroll delta with the first visible position, even
                // when the new header is the visible one.
                oldSearchHeaderView.updateScrollState(dy, firstPos);

                int lastPos = layoutManager.findLastVisibleItemPosition();
                // A report is queued only when the range moves. For example, going from items 0–3
                // to 1–4 queues one; a small scroll within the same rows queues none.
                if (firstPos != firstVisiblePosition || lastPos != lastVisiblePosition) {
                    scheduleVisibleRangeUpdate(firstPos, lastPos);
                }
            }
        });
    }

    public final void setupContentRecycler() {
        layoutManager = new LinearLayoutManager(context);
        contentRecyclerView.setLayoutManager(layoutManager);
        // Fixed size lets the list skip relayout of itself when adapter contents change.
        contentRecyclerView.setHasFixedSize(true);

        DividerItemDecoration decoration = new DividerItemDecoration(baseActivity, RecyclerView.VERTICAL);
        // Divider spacing is 16 with the new theme and 12 otherwise, drawn in transparent color so
        // only the gap shows.
        int padding = isV2Enabled ? 16 : 12;
        decoration.setDrawable(DrawableUtils.createDividerDrawable(baseActivity, padding, R.color.transparent));
        contentRecyclerView.addItemDecoration(decoration);

        homeAdapter = new HomeAdapter(context, getScreenName(), null, null);
        contentRecyclerView.setAdapter(homeAdapter);
    }

    public final void setupUnprocessedBookingSheet() {
        unprocessedSheetBehavior = BottomSheetBehavior.from(unprocessedBookingView);
        // Cancel on the booking sheet does not act directly; it asks the presenter for a
        // confirmation dialog.
        unprocessedBookingView.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homePresenter.showConfirmationDialog();
            }
        });
    }

    public final void registerBroadcastReceivers() {
        // LocalBroadcastManager delivers only broadcasts sent inside this app process; onDestroy
        // unregisters the same receiver.
        LocalBroadcastManager broadcastHelper = LocalBroadcastManager.getInstance(baseActivity);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_booking_update");
        intentFilter.addAction("action_refresh_deal");
        intentFilter.addAction("action_refresh_version_info");
        intentFilter.addAction("version_api_response");
        intentFilter.addAction("lazy_init_response");
        intentFilter.addAction("action_hotel_shortlist_state_changed");
        intentFilter.addAction("action_refresh_cities");
        intentFilter.addAction("action_refresh_search_widget");
        intentFilter.addAction("refresh_home_page");
        intentFilter.addAction("action_corporate_toggle");
        intentFilter.addAction("instay_feedback_submitted");
        intentFilter.addAction("wizard_membership_update");
        intentFilter.addAction("location_received");
        intentFilter.addAction("notification_received");
        intentFilter.addAction("ACTION_LOGIN_SUCCESS");
        intentFilter.addAction("language_changed");
        intentFilter.addAction("whatsapp_optin_status_change");
        intentFilter.addAction("action_corporate_toggle");
        intentFilter.addAction("property_viewed");
        intentFilter.addAction("bookingChangedSuccessfully");
        intentFilter.addAction("unprocessed_booking_created");
        intentFilter.addAction("disconnect_wallet");

        broadcastHelper.registerReceiver(actionReceiver, intentFilter);
    }

    public void refreshHomeAndNavBar() {
        // Reloads both the home widgets and the drawer items.
        homePresenter.fetchHomePage();
        navBarPresenter.refreshNavItems();
    }

    public final void retryLoadIfConnected() {
        // With no network, a toast is shown and the retry screen stays; otherwise the shimmer
        // appears while the page is fetched again.
        if (AppUtils.isNetworkConnected()) {
            showShimmer(false);
            homePresenter.fetchHomePage();
        } else {
            AppUtils.showToast(R.string.no_internet_connected, null);
        }
    }

    public final void registerUpdateAndDrawerListeners() {
        // Both header views call back into this fragment to open the drawer.
        oldSearchHeaderView.setDrawerListener(this);
        searchHeaderViewV2.setDrawerListener(this);
        // The install listener is registered before the update check, so install state changes
        // that follow the check reach installStateListener.
        inAppUpdateManager.getAppUpdateClient().registerListener(installStateListener);
        inAppUpdateManager.checkForUpdate(AppConfigHolder.getInstance().getLazyInitResponse());
    }

    // Initializes all the presenters for various things needed here
    public final void initPresenters() {
        // navigationRepository is assigned inside the constructor's argument list, so
        // setupNavigationDrawer later gets this same FileStorage.
        HomeNavigator remote = new HomeNavigator(baseActivity);
        SearchHelper local = new SearchHelper(baseActivity);
        homePresenter = new HomeFragmentPresenterV2(
                remote,
                local,
                this,
                new HomePageAnalytics(),
                navigationRepository = new FileStorage(baseActivity),
                getViewModel()
        );
        // The presenter follows this fragment's lifecycle; onDestroy removes it from that
        // lifecycle.
        getLifecycle().addObserver(homePresenter);
        // Needs sosPresenter from bindViews, which onCreateView calls first.
        homePresenter.setSosPresenter(sosPresenter);
    }

    /**
     * Acts only when the install status equals 11. A recommended upgrade shows a non-forced prompt
     * and completes the install; otherwise a forced upgrade shows the forced prompt.
     * recommendedUpgrade is checked first, and the lazy-init response must be present at that
     * point.
     */
    public InstallStateListener installStateListener = new InstallStateListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            LazyInitResponse lazyInitResponse = AppConfigHolder.getInstance().getLazyInitResponse();

            if (state.installStatus() == 11) {
                if (lazyInitResponse.recommendedUpgrade) {
                    inAppUpdateManager.showUpdatePrompt(false);
                    finishInAppUpdate(inAppUpdateManager.getAppUpdateClient());
                } else if (lazyInitResponse.forceUpgrade) {
                    inAppUpdateManager.showUpdatePrompt(true);
                }
            }
        }
    };

    /**
     * Only view holders on screen that are LifecycleAware are told; off-screen holders are
     * untouched, and an unknown event string does nothing.
     */
    public final void dispatchLifecycleToCards(String event) {
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();

        for (int pos = first; pos <= last; pos++) {
            RecyclerView.ViewHolder viewHolder = contentRecyclerView.findViewHolderForAdapterPosition(pos);
            if (viewHolder instanceof LifecycleAware) {
                switch (event) {
                    case "resume":
                        homeAdapter.setPlaying((LifecycleAware) viewHolder, true);
                        break;

                    case "pause":
                        homeAdapter.setPlaying((LifecycleAware) viewHolder, false);
                        break;

                    case "destroy":
                        homeAdapter.releasePlayer((LifecycleAware) viewHolder);
                        break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Bottom navigation is set up again on every resume, then a pending booking refetch, the
        // next popup and the presenter's resume run before visible cards resume playing.
        setupBottomNavigation();
        refreshIfLoginPending();
        homePresenter.showNextPopup();
        homePresenter.resume();
        homePresenter.onScreenVisible();
        dispatchLifecycleToCards("resume");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The drawer is closed on pause so it is shut when the screen comes back; the nav
        // presenter is paused and visible cards stop playing.
        closeDrawer();
        homePresenter.pause();
        homePresenter.markReady();
        navBarPresenter.setPaused(true);
        dispatchLifecycleToCards("pause");
    }

    @Override
    public void onDestroy() {
        // Undoes the receiver, lifecycle observer and install listener registrations and releases
        // card players before the superclass teardown.
        LocalBroadcastManager.getInstance(baseActivity).unregisterReceiver(actionReceiver);
        getLifecycle().removeObserver(homePresenter);
        inAppUpdateManager.getAppUpdateClient().unregisterListener(installStateListener);
        dispatchLifecycleToCards("destroy");

        super.onDestroy();
    }

    @Override
    public BasePresenter2 getNavigator() {
        return actionNavigator;
    }

    public final void resetContentMargins() {
        // Sets the bottom margin back to 0, undoing the negative margin from
        // showUnprocessedBookings; setLayoutParams is called again so the change takes effect.
        ViewGroup.LayoutParams layoutParams = coordinatorLayout.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, 0, 0, 0);
        }

        coordinatorLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void showBottomWidget(BottomWidgetConfig config) {
        // Skipped once state is saved, since showing a dialog then would throw.
        if (isStateSaved()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("BottomWidget", config);
        // The single instance gets the new config as its arguments; if already showing it is
        // dismissed, then shown again under the "BottomWidget" tag.
        bottomWidget.setArguments(bundle);
        if (bottomWidget.isAdded()) {
            bottomWidget.dismiss();
        }
        bottomWidget.show(getFragmentManagerSafe(), "BottomWidget");

    }

    /**
     * Implemented by searchQueryListener and given to the drawer adapter to pass submitted queries
     * back to this fragment.
     */
    public interface SearchQueryListener {
        void onQuerySubmitted(String query);
    }


}
