package com.lormevan.consumer.home.v2.view;

import static com.lormevan.consumer.standin.ApiStandInRule.text;
import static com.lormevan.consumer.standin.ApiStandInRule.textNodes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormevan.consumer.activity.LauncherActivity;
import com.lormevan.consumer.api.model.DealWidgetContentVm;
import com.lormevan.consumer.booking.ui.BookingsListActivity;
import com.lormevan.consumer.genericscreen.GenericBottomSheet;
import com.lormevan.consumer.core.api.model.LazyInitResponse;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.feedback.ui.FeedbackActivity;
import com.lormevan.consumer.userrating.UserFeedbackActivity;
import com.lormevan.consumer.api.model.CitiesManager;
import com.lormevan.consumer.home.ui.CircularRegularCityContainer;
import com.lormevan.consumer.home.ui.QuickNavCityContainer;
import com.lormevan.consumer.home.ui.QuickNavWidgetContainer;
import com.lormevan.consumer.instayfeedback.ui.InStayFeedbackActivity;
import com.lormevan.consumer.home.v2.vh.DealsContainer;
import com.lormevan.consumer.home.v2.model.configs.BottomSnackBarConfig;
import com.lormevan.consumer.navigation.view.OyoBottomNavigationView;
import com.lormevan.consumer.oyomoney.ui.WalletPageActivity;
import com.lormevan.consumer.saved_hotels_v2.ui.SavedHotelsActivity;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;
import com.lormevan.consumer.ui.OyoTabLayout;
import com.lormevan.consumer.ui.view.OyoCardView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;
import com.lormevan.consumer.standin.ApiStandInRule;
import com.lormevan.stubs.TelemetryBackend;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfigHolder;
import unnamed.AppPreferences;
import unnamed.DealWidgetListener;
import unnamed.DeepLinkHandler;
import unnamed.HomeAdapter;
import unnamed.SessionManager;
import unnamed.VersionConfigManager;
import unnamed.ViewWidgetHolder;

/**
 * The home screen, started as the launcher starts it, loads the stand-in's home page into its widget list; its
 * menu opens the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenStartTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule("local-test-key");

    /** api-data.json's home page: its content widgets, in order. */
    private static final List<String> HOME_PAGE_WIDGETS = List.of("search_widget", "cities", "hotel_list_horizontal", "hotel_list_2x2", "offer_hotels_widget", "quick_nav_localities", "multi_tab_horizontal_hotels_list", "item_info_widget", "deals_section", "multi_media_section", "multi_media_section", "offer_zone");

    @Test
    public void homeScreenListsTheHomePageWidgets() throws Exception {
        // The user has let the app read the location, so the home page asks for no permission.
        HomeActivityV2 activity = startHomeScreen();
        // The page's header picks the home container, and so the list, that the rows go to.
        RecyclerView list = awaitHomeRows(activity);
        layOutTall(list);
        // api-data.json's home page: its content widgets, in order, the hotel list filled from the hotels.
        assertEquals(HOME_PAGE_WIDGETS, widgetTypes(list));

        // The widgets show what the page sends: the hotels cheapest first with their prices, a tile for each
        // of the data file's coupons.
        List<String> texts = texts(list, new ArrayList<>());
        assertTrue(texts.toString(), texts.containsAll(List.of("Find your stay", "Where to?", "City, area or hotel",
                "Dates", "Guests", "Search", "Popular stays", "Pink City Stay", "999", "Tech Park Inn", "1,199",
                "Offers for you", "Apply a code at checkout")));
        assertEquals(2, count(list, OfferZoneWidgetItemView.class));

        // No sheet of an unpaid booking stands over the page; the header's guests (one by default) open the guest picker.
        assertFalse(activity.findViewById(com.lormevan.consumer.R.id.unprocessedBooking).isShown());
        TextView guests = activity.findViewById(com.lormevan.consumer.R.id.tv_hhv3_pax);
        assertEquals("1 Guest", guests.getText().toString());
        guests.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theCityListShowsThePopularCitiesAndACityOpensItsSearch() throws Exception {
        HomeActivityV2 activity = startHomeScreen();
        // api-data.json's popular cities, a tile each in the city list's order, once the app's city list has come in.
        long end = System.currentTimeMillis() + 30_000;
        List<CircularRegularCityContainer> tiles = new ArrayList<>();
        while (tiles.size() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView list = homeList(activity.getWindow().getDecorView());
            if (list != null) {
                layOutTall(list);
                tiles.clear();
                find(list, CircularRegularCityContainer.class, tiles);
            }
        }
        assertTrue(texts(homeList(activity.getWindow().getDecorView()), new ArrayList<>()).contains("Popular cities"));
        assertEquals(List.of("Goa", "Pune"), List.of(tiles.get(0).titleView.getText().toString(),
                tiles.get(1).titleView.getText().toString()));

        // Goa's tile opens the search of Goa's hotels.
        tiles.get(0).findViewById(com.lormevan.consumer.R.id.contentContainer).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2",
                next.getComponent().getClassName());
        SearchResultInitData search = next.getParcelableExtra("search_data");
        assertEquals("Goa", search.searchText);
    }

    @Test
    public void theBottomBarListsThePageTabsAndATabOpensItsLink() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<HomeActivityV2> controller = Robolectric.buildActivity(HomeActivityV2.class).setup();
        HomeActivityV2 activity = controller.get();
        awaitHomeRows(activity);
        // The page's footer is kept with the page; when the user comes back to home, the bar shows its tabs.
        controller.pause().resume();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        OyoBottomNavigationView bar = activity.findViewById(com.lormevan.consumer.R.id.ha_bnv_bottom_navigation);
        assertEquals(View.VISIBLE, bar.getVisibility());
        List<BottomNavigationItemView> tabs = new ArrayList<>();
        find(bar, BottomNavigationItemView.class, tabs);
        List<String> titles = new ArrayList<>();
        for (BottomNavigationItemView tab : tabs) {
            titles.add(tab.getItemData().getTitle().toString());
        }
        assertEquals(List.of("Home", "Bookings", "Offers", "Account"), titles);

        // The Offers tab opens its link in the app, marked as opened from the bar.
        tabs.get(2).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://www.bookingsite.example/offer-zone", next.getDataString());
        assertEquals(activity.getPackageName(), next.getPackage());
        assertTrue(next.getBooleanExtra("from_bottom_nav", false));

        // A second tap on the tab that is open already opens nothing more.
        tabs.get(2).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        // A home opened later (by a link, through the launcher) stays on home when the app's settings come in:
        // the tab opened last is not opened again.
        HomeActivityV2 later = Robolectric.buildActivity(HomeActivityV2.class).setup().get();
        VersionConfigManager.getInstance().broadcastStatus(3);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(Shadows.shadowOf(later).getNextStartedActivity());
    }

    @Test
    public void theMenuOpensTheDrawerWithTheUsersNameAndAnItemOpensItsScreen() throws Exception {
        api.signInAs("+91", "9876543210");
        HomeActivityV2 activity = startHomeScreen();
        runUntil(10_000, () -> homeList(activity.getWindow().getDecorView()) != null);

        // The header's menu opens the drawer, which lists the stand-in's menu under the user's name.
        activity.findViewById(com.lormevan.consumer.R.id.iv_hhv3_menu).performClick();
        DrawerLayout drawer = activity.findViewById(com.lormevan.consumer.R.id.dl_fh_drawer);
        RecyclerView items = activity.findViewById(com.lormevan.consumer.R.id.rv_npv_items);
        List<String> texts = new ArrayList<>();
        long end = System.currentTimeMillis() + 30_000;
        while (!texts.containsAll(List.of("Hi Asha Rao", "App Cash", "My bookings", "Refer and earn", "Support"))
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The drawer slides in frame by frame (on each draw).
            drawer.computeScroll();
            items.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            items.layout(0, 0, 800, 3000);
            texts = texts(items, new ArrayList<>());
        }
        assertTrue(drawer.isDrawerVisible(GravityCompat.START));
        // The header, the user's wallets with their balances, then the menu's sections.
        assertEquals(List.of("Hi Asha Rao", "+91-9876543210", ">", "App Cash", "₹250", "App Money", "₹1,200",
                "My bookings", "Saved hotels", "Refer and earn", "Support"), texts);

        // My bookings opens its link in the app, which the launcher takes in and home sends to the bookings list.
        List<NavigationDrawerListItemView> rows = new ArrayList<>();
        find(items, NavigationDrawerListItemView.class, rows);
        rows.get(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://www.bookingsite.example/bookings-listing", next.getDataString());
        assertEquals(LauncherActivity.class.getName(),
                next.resolveActivity(activity.getPackageManager()).getClassName());
        DeepLinkHandler.handleDeepLinkSimple(activity, next.getData());
        assertEquals(BookingsListActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Saved hotels opens the saved hotels page the same way.
        rows.get(1).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        DeepLinkHandler.handleDeepLinkSimple(activity, Shadows.shadowOf(activity).getNextStartedActivity().getData());
        assertEquals(SavedHotelsActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The header opens the user's account page.
        List<NavigationDrawerHeaderView> header = new ArrayList<>();
        find(items, NavigationDrawerHeaderView.class, header);
        header.get(0).performClick();
        assertEquals("https://www.bookingsite.example/menu-account-page",
                Shadows.shadowOf(activity).getNextStartedActivity().getDataString());

        // The App Money row opens its wallet's page.
        List<WalletsDrawerItemView> wallets = new ArrayList<>();
        find(items, WalletsDrawerItemView.class, wallets);
        wallets.get(0).getChildAt(1).performClick();
        next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WalletPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("oyo_money", next.getStringExtra("walletType"));
    }

    @Test
    public void homeAnswersTheAppConfigsArrivalByStartingItsLazyInitAnewOnce() throws Exception {
        TelemetryBackend.clear();
        BooleanSupplier configured = ApiStandInRule.localBroadcast("lazy_init_response");
        api.signInAs("+91", "9876543210");
        Robolectric.buildActivity(HomeActivityV2.class, ApiStandInRule.next(LauncherActivity.class, new Intent(Intent.ACTION_MAIN))).setup();
        // Home's lazy init loads the app config, whose broadcast home answers by starting lazy init again (which
        // asks for no config it holds already).
        runUntil(30_000, () -> configured.getAsBoolean());
        runUntil(2_000, () -> false);
        assertTrue(configured.getAsBoolean());
        assertEquals(2, TelemetryBackend.events().stream().filter(event -> event.name.equals("lazy_init")).count());
    }

    @Test
    public void homeAsksForTheLocationOnceAndWaitsForTheAnswer() throws Exception {
        // A phone that has not answered the location prompt yet.
        api.signInAs("+91", "9123456780");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<HomeActivityV2> home = Robolectric.buildActivity(HomeActivityV2.class,
                ApiStandInRule.next(LauncherActivity.class, new Intent(Intent.ACTION_MAIN))).setup();
        HomeActivityV2 activity = home.get();
        awaitHomeRows(activity);
        home.pause().resume();
        // Over home's load and a later resume, the prompt is shown once and home stays up.
        int asked = 0;
        for (Intent next; (next = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            asked += "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()) ? 1 : 0;
        }
        assertEquals(1, asked);
        assertFalse(activity.isFinishing());

        // A "no" goes on as before: home opens the phone's settings.
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(Settings.ACTION_SETTINGS, Shadows.shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void homeAsksTheUserAboutTheLastStayAndTheCloseButtonPutsTheSheetAway() throws Exception {
        api.signInAs("+91", "9876543210");
        startHomeScreen();
        // The user's last stay that has ended (BK1000, at Pink City Stay) comes up in a bottom sheet.
        Dialog sheet = awaitBottomSheet();
        assertTrue(sheet.isShowing());
        List<String> texts = texts(sheet.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.containsAll(List.of("How was your stay at Pink City Stay?",
                "Rate your stay from 2026-11-01 to 2026-11-03")));

        sheet.findViewById(com.lormevan.consumer.R.id.user_feedback_close).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aRatingOfTheLastStayOpensTheStaysFeedbackFormAtThatRating() throws Exception {
        api.signInAs("+91", "9876543210");
        HomeActivityV2 activity = startHomeScreen();
        Dialog sheet = awaitBottomSheet();
        // The guest taps the last of the five stars.
        RatingBar stars = sheet.findViewById(com.lormevan.consumer.R.id.user_feedback_rating);
        stars.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        stars.layout(0, 0, 500, 100);
        long now = android.os.SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 495f, 50f, 0));
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 495f, 50f, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sheet.isShowing());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lormevan.consumer.feedback.ui.FeedbackActivity", next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("rating", 0));

        // The feedback screen hands the rating on to that stay's (BK1000's) feedback form, which shows it.
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
        Intent form = Shadows.shadowOf(feedback).getNextStartedActivity();
        assertTrue(feedback.isFinishing());
        UserFeedbackActivity formPage = Robolectric.buildActivity(UserFeedbackActivity.class, form).setup().get();
        runUntil(10_000, () -> formPage.getSupportFragmentManager().findFragmentById(com.lormevan.consumer.R.id.content_frame) != null
                && "Great".contentEquals(((TextView) formPage.findViewById(com.lormevan.consumer.R.id.rating_text)).getText()));
        assertEquals("Great", ((TextView) formPage.findViewById(com.lormevan.consumer.R.id.rating_text)).getText().toString());
    }

    @Test
    public void theLastStayIsNotAskedAboutAgainWithinTheDelay() throws Exception {
        api.signInAs("+91", "9876543210");
        // BK1000's question (asked by its number) was shown an hour ago; the stand-in asks again only after 24 hours.
        AppPreferences.setBookingFeedbackLastShown("1000", System.currentTimeMillis() - 60 * 60 * 1000);
        HomeActivityV2 activity = Robolectric.buildActivity(HomeActivityV2.class).setup().get();
        runUntil(3_000, () -> false);
        assertTrue(homeList(activity.getWindow().getDecorView()) != null);
        assertNull(feedbackSheet());
    }

    @Test
    public void aSignedInUserIsShownTheAppCashBalanceInABottomSheetWhoseButtonOpensTheWallet() throws Exception {
        // Asha (api-data.json's user 1) signs in by OTP; her App Cash wallet holds 300 - 150 + 100.
        api.signInAs("+91", "9876543210");
        HomeActivityV2 activity = startHomeScreen();
        long end = System.currentTimeMillis() + 30_000;
        Dialog sheet = null;
        while (sheet == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(com.lormevan.consumer.R.id.tv_oibs_title) != null) {
                    sheet = dialog;
                }
            }
        }
        List<String> texts = texts(sheet.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.containsAll(List.of("Your wallet", "\u20b9250 App Cash",
                "to use on your next stay", "Know more")));

        // Its button opens the wallet's page in the app.
        sheet.findViewById(com.lormevan.consumer.R.id.tv_oibs_button).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://www.bookingsite.example/oyoRupee/faq", next.getDataString());
    }

    @Test
    public void aSignedInUserWithoutAppCashGetsTheHotelVideoPopupWhoseButtonOpensTheHotel() throws Exception {
        // Chitra (api-data.json's user 3) has no wallet, so the page's bottom rule falls to its next type, the
        // in-app popup: the country's first hotel video (Riverside Residency's room tour).
        api.signInAs("+91", "9123456780");
        HomeActivityV2 activity = startHomeScreen();
        long end = System.currentTimeMillis() + 30_000;
        InAppPopupDialogFragment popup = null;
        while ((popup == null || popup.getView() == null) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            popup = (InAppPopupDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("in_app_popup_fragment");
        }
        assertTrue(texts(popup.requireView(), new ArrayList<>()).contains("Riverside Residency"));

        // Its button closes the popup and opens the hotel's link through the launcher.
        OyoButtonView button = popup.requireView().findViewById(com.lormevan.consumer.R.id.cta_button);
        button.getButtonContainer().performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.bookingsite.example/h/101", next.getDataString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("in_app_popup_fragment"));
    }

    @Test
    public void aSignedInUserWithStaysToComeGetsThemInASheetWhoseButtonOpensTheBooking() throws Exception {
        // Budi (api-data.json's user 2) has no wallet and a stay to come (BK1004 at Tech Park Inn), so the
        // page's bottom rule picks the sheet of his stays (type 331).
        api.signInAs("+62", "81234567890");
        HomeActivityV2 activity = startHomeScreen();
        GenericBottomSheet sheet = awaitGenericSheet(activity);
        List<String> texts = texts(sheet.requireView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.containsAll(List.of("Tech Park Inn", "15 Jan - 16 Jan", "View booking")));

        // Its button opens the booking and puts the sheet away.
        sheet.requireView().findViewById(com.lormevan.consumer.R.id.sheet_widget_cta).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://www.bookingsite.example/my-booking?bookingId=BK1004", next.getDataString());
        assertFalse(sheet.isAdded());
    }

    @Test
    public void aSignedInUserWithoutBookingsGetsTheFirstStayOfferInASheetWhoseButtonOpensTheOffers() throws Exception {
        // Farah (api-data.json's user 4) has booked nothing: the page's generic sheet (type 332) offers its coupon.
        api.signInAs("+91", "9000012345");
        HomeActivityV2 activity = startHomeScreen();
        GenericBottomSheet sheet = awaitGenericSheet(activity);
        List<String> texts = texts(sheet.requireView(), new ArrayList<>());
        assertEquals(List.of("Your first stay", "Use FIRSTSTAY: 20% off, up to INR 500", "See offers"), texts);
        // The sheet comes up once.
        int sheets = 0;
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            sheets += fragment instanceof GenericBottomSheet ? 1 : 0;
        }
        assertEquals(1, sheets);

        sheet.requireView().findViewById(com.lormevan.consumer.R.id.sheet_widget_cta).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://www.bookingsite.example/offer-zone", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(sheet.isAdded());
    }

    @Test
    public void withNotificationsOffTheNudgeSheetAsksForThemAndGoesOnceTheyAreAllowed() throws Exception {
        // Dev (api-data.json's user 6), notifications off: the page's bottom rule tries first the notification nudge,
        // which the stand-in sends only then.
        api.signInAs("+91", "9811122233");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        HomeActivityV2 activity = startHomeScreen();
        runUntil(30_000, () -> ApiStandInRule.find(activity.getWindow().getDecorView(), "Turn on notifications") != null);
        GenericComposeBottomSheet sheet = activity.findViewById(com.lormevan.consumer.R.id.generic_compose_bottom_sheet);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.bottomSheetBehavior.getState());
        // the data file's pre-permission dialog: its heading and subtitle, and its CTAs' texts
        assertNotNull(ApiStandInRule.find(sheet, "Don't miss a booking update"));
        assertNotNull(ApiStandInRule.find(sheet, "We tell you when your stay is confirmed and when offers start"));
        assertNotNull(ApiStandInRule.find(sheet, "Not now"));
        ApiStandInRule.find(sheet, "Go to settings").performClick();
        ApiStandInRule.answerNotificationNudge(activity, PackageManager.PERMISSION_GRANTED);
        runUntil(10_000, () -> sheet.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.bottomSheetBehavior.getState());
    }

    /** Home as the launcher starts it, on a device that lets the app read the location. */
    private static HomeActivityV2 startHomeScreen() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return Robolectric.buildActivity(HomeActivityV2.class).setup().get();
    }

    /** Runs the main looper, 20 ms at a time, until the condition holds or the time is up. */
    private static void runUntil(long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The home list once its first rows are in (or after 10 s). */
    private static RecyclerView awaitHomeRows(HomeActivityV2 activity) throws InterruptedException {
        runUntil(10_000, () -> {
            RecyclerView list = homeList(activity.getWindow().getDecorView());
            return list != null && ((ConcatAdapter) list.getAdapter()).getAdapters().get(0).getItemCount() >= 3;
        });
        return homeList(activity.getWindow().getDecorView());
    }

    /** The stay's feedback sheet, once home shows it (or after 10 s: null); the user's wallet sheet may show beside it. */
    private static Dialog awaitBottomSheet() throws InterruptedException {
        runUntil(10_000, () -> feedbackSheet() != null);
        return feedbackSheet();
    }

    private static Dialog feedbackSheet() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof BottomSheetDialog && dialog.isShowing()
                    && dialog.findViewById(com.lormevan.consumer.R.id.user_feedback_rating) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The generic bottom sheet that home opens, once its widgets are laid out (or after 30 s). */
    private static GenericBottomSheet awaitGenericSheet(HomeActivityV2 activity) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof GenericBottomSheet && fragment.getView() != null) {
                    View view = fragment.requireView();
                    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
                    view.layout(0, 0, 1080, view.getMeasuredHeight());
                    if (view.findViewById(com.lormevan.consumer.R.id.sheet_widget_cta) != null) {
                        return (GenericBottomSheet) fragment;
                    }
                }
            }
        }
        throw new AssertionError("no generic bottom sheet");
    }

    private static <T> void find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** The home list's first widget of this type. */
    private static <T> T homeWidget(HomeActivityV2 activity, Class<T> type) {
        List<T> widgets = new ArrayList<>();
        find(homeList(activity.getWindow().getDecorView()), type, widgets);
        return widgets.get(0);
    }

    private static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    @Test
    public void aCheckedInUsersStayShowsOnHomeAndItsTapOpensTheBooking() throws Exception {
        // Chitra (api-data.json's user 3) signs in by OTP and is checked in to BK1003 at Riverside Residency.
        api.signInAs("+91", "9123456780");
        HomeActivityV2 activity = startHomeScreen();
        long end = System.currentTimeMillis() + 30_000;
        List<UpcomingBookingView> cards = new ArrayList<>();
        while (cards.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView list = homeList(activity.getWindow().getDecorView());
            if (list != null) {
                layOutTall(list);
                find(list, UpcomingBookingView.class, cards);
            }
        }
        // The card under the search: the stay's hotel and dates.
        assertEquals(List.of("Your stay", "Riverside Residency", "2026-12-10 – 2026-12-15", "Get directions"),
                texts(cards.get(0), new ArrayList<>()));

        // A tap opens the booking's page.
        cards.get(0).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("BookingConfirmationActivity"));
        assertEquals("1003", next.getStringExtra("booking_id"));

        // Its directions line offers the way to the hotel, which the maps app shows at the hotel's place.
        ComponentName mapsApp = new ComponentName("com.example.maps", "com.example.maps.MapActivity");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        Shadows.shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mapsApp);
        Shadows.shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mapsApp, geo);
        cards.get(0).directionsView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Home's own sheets (a bottom sheet) may open above; the directions choice is the last alert shown.
        AlertDialog sheet = latestAlert();
        sheet.getListView().performItemClick(null, 0, 0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent maps = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertTrue(maps.getData().toString(), maps.getData().toString().startsWith("geo:18.537,73.895"));
    }

    @Test
    public void aCheckedInUserGetsTheSosButtonWhoseOptionsRaiseARequestAndTheInStayBarOpensTheFeedback() throws Exception {
        // Chitra (api-data.json's user 3) is checked in to BK1003 at Riverside Residency.
        api.signInAs("+91", "9123456780");
        HomeActivityV2 activity = startHomeScreen();
        View sos = activity.findViewById(com.lormevan.consumer.R.id.btn_sos);
        View bar = activity.findViewById(com.lormevan.consumer.R.id.instay_bottom_view);
        runUntil(10_000, () -> sos.getVisibility() == View.VISIBLE && bar.getVisibility() == View.VISIBLE);
        // The stay's card tells home its booking: the SOS button shows, and the in-stay bar asks about the stay.
        assertEquals(View.VISIBLE, sos.getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(List.of("Riverside Residency", "How was your stay?"), texts(bar, new ArrayList<>()));

        // The SOS button lists the help options.
        sos.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog options = latestFrameworkAlert();
        assertEquals("Need help during your stay?", Shadows.shadowOf(options).getTitle().toString());
        assertEquals(List.of("Call the hotel", "Report a safety issue"), List.of(Shadows.shadowOf(options).getItems()[0].toString(),
                Shadows.shadowOf(options).getItems()[1].toString()));

        // Reporting a safety issue, once confirmed, raises a request for the stay.
        Shadows.shadowOf(options).clickOnItem(1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        latestFrameworkAlert().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        runUntil(10_000, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Request raised for booking 1003; the hotel will call you", ShadowToast.getTextOfLatestToast());

        // Calling the hotel opens the app's link, which home dials: the booking's hotel's phone.
        sos.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        while (Shadows.shadowOf(activity).getNextStartedActivity() != null) {
            // Screens opened before the tap.
        }
        Shadows.shadowOf(latestFrameworkAlert()).clickOnItem(0);
        Intent home = ApiStandInRule.next(LauncherActivity.class, Shadows.shadowOf(activity).getNextStartedActivity());
        Intent dial = ApiStandInRule.next(HomeActivityV2.class, home);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+912000000101", dial.getDataString());

        // The in-stay bar opens the stay's feedback.
        while (Shadows.shadowOf(activity).getNextStartedActivity() != null) {
            // Screens opened before the tap.
        }
        bar.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(InStayFeedbackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1003", next.getStringExtra("booking_id"));
    }

    private static android.app.AlertDialog latestFrameworkAlert() {
        android.app.AlertDialog alert = null;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof android.app.AlertDialog) {
                alert = (android.app.AlertDialog) dialog;
            }
        }
        return alert;
    }

    private static AlertDialog latestAlert() {
        AlertDialog alert = null;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                alert = (AlertDialog) dialog;
            }
        }
        return alert;
    }

    @Test
    public void afterSignOutHomeReloadsWithoutTheStayAndShowsTheRestOfThePage() throws Exception {
        api.signInAs("+91", "9123456780");
        HomeActivityV2 activity = startHomeScreen();
        awaitWidgets(activity, List.of("search_widget", "upcoming_booking_widget_v2", "cities", "hotel_list_horizontal", "hotel_list_2x2", "offer_hotels_widget", "quick_nav_localities", "multi_tab_horizontal_hotels_list", "item_info_widget", "deals_section", "multi_media_section", "multi_media_section", "offer_zone"));

        // Signed out, the page that home reloads has no stay; each row shows its own widget.
        SessionManager.getInstance().saveUser(null, "test");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("refresh_home_page"));
        awaitWidgets(activity, HOME_PAGE_WIDGETS);
        assertEquals(0, count(homeList(activity.getWindow().getDecorView()), UpcomingBookingView.class));
    }

    @Test
    public void theMultiTabWidgetShowsACityTabsHotelsAndAHotelOpensItsPage() throws Exception {
        HomeActivityV2 activity = startHome();
        RecyclerView list = homeList(activity.getWindow().getDecorView());
        MultiTabHorizontalWidgetView widget = homeWidget(activity, MultiTabHorizontalWidgetView.class);

        // A tab a city with hotels, the city of the cheapest hotel first; the first tab shows its hotels, which its
        // presenter loads from the tab's data URL.
        OyoTabLayout tabs = widget.findViewById(com.lormevan.consumer.R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        List<String> texts = awaitTexts(list, widget, "Pink City Stay");
        assertTrue(texts.toString(), texts.containsAll(List.of("Stays by city", "Jaipur", "Pune", "Goa", "Pink City Stay", "999")));

        // Pune's tab shows Pune's hotels, cheapest first.
        tabs.getTabAt(1).select();
        texts = awaitTexts(list, widget, "Tech Park Inn");
        assertTrue(texts.toString(), texts.containsAll(List.of("Tech Park Inn", "1,199", "Riverside Residency")));
        assertFalse(texts.contains("Pink City Stay"));

        // A hotel's card opens that hotel's page.
        List<OyoCardView> cards = new ArrayList<>();
        find(widget, OyoCardView.class, cards);
        cards.removeIf(card -> card.getId() != com.lormevan.consumer.R.id.contentContainer);
        cards.get(0).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lormevan.consumer.hotel_v2.view.HotelDetailsActivity", next.getComponent().getClassName());
        assertEquals(102, next.getBundleExtra("intent_data").getInt("hotel_id"));
    }

    @Test
    public void theItemInfoWidgetListsTheCitiesAndACityOpensItsLink() throws Exception {
        HomeActivityV2 activity = startHome();
        // The widget's title over the cities with hotels, the city of the cheapest hotel first.
        List<SemanticsNode> nodes = itemInfoTexts(activity);
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes) {
            texts.add(text(node));
        }
        assertEquals(List.of("Trending cities", "Jaipur", "Pune", "Goa"), texts);

        // Pune opens its link in the app: the city's hotels.
        AccessibilityAction<?> click = nodes.get(2).getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://www.bookingsite.example/hotels-in-pune", next.getDataString());
    }

    @Test
    public void afterAHomesSearchTheItemInfoWidgetIsTitledRecentSearches() throws Exception {
        // A user who has searched homes sees the widget's subtitle, else "Recent Searches" (the page sends none).
        AppPreferences.setHomesRecentSearches("[{\"city\":\"Pune\"}]");
        try {
            assertEquals("Recent Searches", text(itemInfoTexts(startHome()).get(0)));
        } finally {
            AppPreferences.clearHomesRecentSearches();
        }
    }

    @Test
    public void theQuickNavListsTheCitiesWithTheirLocalitiesAndALocalityOpensItsSearch() throws Exception {
        ApiStandInRule.signIn(1, "t1");
        // The app's city list has come in (the sign-in expires it, and it is fetched again).
        ApiStandInRule.await(() -> CitiesManager.get().getCityById(1) != null);
        HomeActivityV2 activity = startHome();
        RecyclerView list = homeList(activity.getWindow().getDecorView());
        List<QuickNavCityContainer> cards = new ArrayList<>();
        long end = System.currentTimeMillis() + 30_000;
        while (cards.size() < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            layOutTall(list);
            cards.clear();
            find(list, QuickNavCityContainer.class, cards);
        }
        // A card a city of the home country with localities, with its popular ones (Pune's Hinjewadi is not).
        List<QuickNavWidgetContainer> widgets = new ArrayList<>();
        find(list, QuickNavWidgetContainer.class, widgets);
        assertEquals("Explore localities", widgets.get(0).titleView.getText().toString());
        List<String> texts = new ArrayList<>();
        for (QuickNavCityContainer card : cards) {
            texts.add(card.titleView.getText() + ": " + texts(card.localitiesLayout, new ArrayList<>()));
        }
        assertEquals(List.of("Pune: [Koregaon Park]", "Goa: [Calangute]", "Jaipur: [Malviya Nagar]"), texts);

        // Koregaon Park opens the search around it.
        cards.get(0).localitiesLayout.getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2",
                next.getComponent().getClassName());
        SearchResultInitData search = next.getParcelableExtra("search_data");
        assertEquals(List.of("18.5362,73.8939"), search.filterStore.getList("coordinate"));

        // The card itself opens its city's search.
        cards.get(1).performClick();
        search = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra("search_data");
        assertEquals("Goa", search.searchText);
    }

    @Test
    public void theDealsWidgetShowsADealForEachCouponAndADealOpensItsSearch() throws Exception {
        ApiStandInRule.signIn(1, "t1");
        HomeActivityV2 activity = startHome();
        DealsContainer deals = homeWidget(activity, DealsContainer.class);
        // The widget's title over a card for each of the data file's coupons.
        assertEquals("Deals for you", deals.titleView.getText().toString());
        assertEquals(View.VISIBLE, deals.getVisibility());
        assertEquals(2, deals.dealsPager.getChildCount());

        // The first deal opens its link in the app, which home sends to the deal's search.
        deals.dealsPager.getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://www.bookingsite.example/deals?id=FIRSTSTAY", next.getDataString());
        DeepLinkHandler.handleDeepLinkSimple(activity, next.getData());
        next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2",
                next.getComponent().getClassName());
        SearchResultInitData search = next.getParcelableExtra("search_data");
        assertEquals(List.of("FIRSTSTAY"), search.filterStore.getList("deal_id"));
    }

    @Test
    public void aVideoDealsFullScreenButtonPlaysTheVideoFullScreen() throws Exception {
        ApiStandInRule.signIn(1, "t1");
        HomeActivityV2 activity = startHome();
        DealsContainer deals = homeWidget(activity, DealsContainer.class);
        // The picture deal has no full-screen button; the video deal (the data file's WEEKEND) has one.
        View picture = deals.dealsPager.getChildAt(0);
        View video = deals.dealsPager.getChildAt(1);
        assertEquals(View.GONE, picture.findViewById(com.lormevan.consumer.R.id.deal_image_full_screen).getVisibility());
        video.findViewById(com.lormevan.consumer.R.id.deal_image_full_screen).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenVideoActivity.class.getName(), next.getComponent().getClassName());

        // The player plays the deal's video over the whole screen.
        FullScreenVideoActivity player = Robolectric.buildActivity(FullScreenVideoActivity.class, next).setup().get();
        List<VideoView> videos = new ArrayList<>();
        find(player.getWindow().getDecorView(), VideoView.class, videos);
        assertEquals("media/deals/weekend.mp4", Shadows.shadowOf(videos.get(0)).getVideoURIString());
    }

    @Test
    public void theMultimediaSectionShowsAPictureOfEachHotelAndAPictureOpensItsHotel() throws Exception {
        HomeActivityV2 activity = startHome();
        MultiMediaWidgetContainer section = homeWidget(activity, MultiMediaWidgetContainer.class);
        // The section's title over the first picture of each of the home country's hotels with pictures, named.
        assertEquals("Stays in pictures", section.titleView.getText().toString());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < section.recyclerView.getChildCount(); i++) {
            MultiMediaViewHolder holder = (MultiMediaViewHolder) section.recyclerView.getChildViewHolder(section.recyclerView.getChildAt(i));
            names.add(holder.titleView.getText().toString());
        }
        assertEquals(List.of("Riverside Residency", "Tech Park Inn"), names);

        // A picture opens its hotel's link in the app, which home sends to the hotel page.
        section.recyclerView.getChildAt(1).findViewById(com.lormevan.consumer.R.id.contentContainer).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://www.bookingsite.example/h/102", next.getDataString());
    }

    @Test
    public void aDealShowsItsTimerWhileRunningItsPreDealLinkBeforeAndNoTimerOnceOver() throws Exception {
        HomeActivityV2 activity = startHome();
        List<Integer> expired = new ArrayList<>();
        DealWidgetListener listener = new DealWidgetListener() {
            @Override
            public void onImageLoadFinished() {
            }

            @Override
            public void onDealClicked(int position) {
            }

            @Override
            public void onDealExpired(int position) {
                expired.add(position);
            }
        };
        String times = "\"timer_prefix\": \"Ends in\", \"pre_deal_start_timer_prefix\": \"Starts in\", "
                + "\"action_url\": \"https://www.bookingsite.example/deals?id=WEEKEND\", "
                + "\"pre_deal_start_action_url\": \"https://www.bookingsite.example/offer-zone\", ";

        // Running (started long ago, ends far ahead): its timer prefix, and a tap opens the deal.
        DealViewVh running = dealCard(activity, listener);
        running.bind(deal("{" + times + "\"start_timestamp\": 1, \"end_timestamp\": 4000000000000000}"), 0, null, 2);
        assertEquals(View.VISIBLE, running.timerContainer.getVisibility());
        assertEquals("Ends in", running.timerPrefixView.getText().toString());
        running.itemView.performClick();
        assertEquals("https://www.bookingsite.example/deals?id=WEEKEND",
                Shadows.shadowOf(activity).getNextStartedActivity().getDataString());

        // Not started yet: the pre-deal prefix, and a tap opens the pre-deal link.
        DealViewVh coming = dealCard(activity, listener);
        coming.bind(deal("{" + times + "\"start_timestamp\": 4000000000000000, \"end_timestamp\": 8000000000000000}"), 1, null, 2);
        assertEquals("Starts in", coming.timerPrefixView.getText().toString());
        coming.itemView.performClick();
        assertEquals("https://www.bookingsite.example/offer-zone",
                Shadows.shadowOf(activity).getNextStartedActivity().getDataString());

        // Over: no timer, and the widget is told the deal at its position has ended.
        DealViewVh over = dealCard(activity, listener);
        over.bind(deal("{" + times + "\"start_timestamp\": 1, \"end_timestamp\": 2}"), 2, null, 2);
        assertEquals(View.GONE, over.timerContainer.getVisibility());
        assertEquals(List.of(2), expired);

        // The card that showed the deal not started yet, bound again to the ended deal: a tap opens the
        // deal, and bound to the running deal, its timer shows again.
        coming.bind(deal("{" + times + "\"start_timestamp\": 1, \"end_timestamp\": 2}"), 1, null, 2);
        coming.itemView.performClick();
        assertEquals("https://www.bookingsite.example/deals?id=WEEKEND",
                Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
        coming.bind(deal("{" + times + "\"start_timestamp\": 1, \"end_timestamp\": 4000000000000000}"), 1, null, 2);
        assertEquals(View.VISIBLE, coming.timerContainer.getVisibility());
    }

    private static DealViewVh dealCard(HomeActivityV2 activity, DealWidgetListener listener) {
        View card = LayoutInflater.from(activity).inflate(com.lormevan.consumer.R.layout.deal_view_item, null, false);
        return new DealViewVh(card, listener, "home", null);
    }

    private static DealWidgetContentVm deal(String json) {
        return new Gson().fromJson(json, DealWidgetContentVm.class);
    }

    @Test
    public void theHotelsGridShowsTheHotelsOfItsCategoryAndAHotelOpensItsPage() throws Exception {
        ApiStandInRule.signIn(1, "t1");
        HomeActivityV2 activity = startHome();
        Hotel2X2WidgetView widget = homeWidget(activity, Hotel2X2WidgetView.class);

        // The home country's hotels of the widget's category ("Hotel": not Sea Breeze Home), cheapest first,
        // two to a row; three fit on one page, so no "See more".
        assertEquals("Hotels for you", widget.titleView.getText().toString());
        assertEquals(View.VISIBLE, widget.loadedView.getVisibility());
        List<String> texts = texts(widget.recyclerView, new ArrayList<>());
        assertEquals(3, widget.recyclerView.getChildCount());
        assertTrue(texts(widget.recyclerView.getChildAt(0), new ArrayList<>()).containsAll(List.of("Pink City Stay", "999")));
        assertTrue(texts.toString(), texts.containsAll(List.of("Tech Park Inn", "1,199", "Riverside Residency", "1,499")));
        assertFalse(texts.contains("Sea Breeze Home"));
        assertEquals(View.GONE, widget.footerV2View.getVisibility());

        // A hotel's card opens that hotel's page.
        widget.recyclerView.getChildAt(1).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lormevan.consumer.hotel_v2.view.HotelDetailsActivity", next.getComponent().getClassName());
        assertEquals(102, next.getBundleExtra("intent_data").getInt("hotel_id"));
    }

    @Test
    public void theOfferHotelsWidgetShowsTheHotelsOfItsCouponAndAHotelOpensItsPage() throws Exception {
        ApiStandInRule.signIn(1, "t1");
        HomeActivityV2 activity = startHome();
        MultipleOfferHotelWidgetView widget = homeWidget(activity, MultipleOfferHotelWidgetView.class);

        // FIRSTSTAY takes 20% off up to 500: the hotels whose cheapest room gets the whole 20% (up to 2,500),
        // cheapest first, each on its card.
        List<com.lormevan.consumer.ui.view.HomeHotelItemView> cards = new ArrayList<>();
        find(widget, com.lormevan.consumer.ui.view.HomeHotelItemView.class, cards);
        List<String> names = new ArrayList<>();
        for (com.lormevan.consumer.ui.view.HomeHotelItemView card : cards) {
            names.add(card.hotelName.getText().toString());
        }
        assertEquals(List.of("Pink City Stay", "Tech Park Inn", "Riverside Residency"), names);
        assertTrue(texts(widget, new ArrayList<>()).contains("Full 20% off with FIRSTSTAY"));

        // A hotel's card opens that hotel's page.
        cards.get(2).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lormevan.consumer.hotel_v2.view.HotelDetailsActivity", next.getComponent().getClassName());
        assertEquals(101, next.getBundleExtra("intent_data").getInt("hotel_id"));
    }

    @Test
    public void aBottomSnackBarWithoutAButtonShowsItsText() throws Exception {
        HomeActivityV2 activity = startHomeScreen();
        BottomSnackBarWidgetView bar = activity.findViewById(com.lormevan.consumer.R.id.sticky_bottom_snackbar);
        bar.bind(new Gson().fromJson("{\"title\": \"Your offer\", \"data\": {\"description\": \"Ends soon\", "
                + "\"remaining_expiry_time\": 60000}}", BottomSnackBarConfig.class));
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Ends soon", bar.descriptionView.getText().toString());
    }

    @Test
    public void theWhatsAppCardIsBuiltWithItsPresenterAndShowsTheUsersConsent() throws Exception {
        HomeActivityV2 activity = startHomeScreen();
        LazyInitResponse held = AppConfigHolder.getInstance().getLazyInitResponse();
        LazyInitResponse user = new LazyInitResponse();
        user.setWhatsAppConsent(true);
        AppConfigHolder.getInstance().setLazyInitResponse(user);
        try {
            WhatsAppOptinView card = new WhatsAppOptinView(activity);
            assertEquals(View.VISIBLE, card.getVisibility());
            assertTrue(card.consentSwitch.isChecked());
        } finally {
            AppConfigHolder.getInstance().setLazyInitResponse(held);
        }
    }

    private static HomeActivityV2 startHome() throws Exception {
        HomeActivityV2 activity = startHomeScreen();
        awaitWidgets(activity, HOME_PAGE_WIDGETS);
        return activity;
    }

    /** The texts of the item info widget's Compose content, once it has drawn its title and items. */
    private static List<SemanticsNode> itemInfoTexts(HomeActivityV2 activity) throws Exception {
        ItemInfoWidgetView widget = homeWidget(activity, ItemInfoWidgetView.class);
        List<SemanticsNode> nodes = new ArrayList<>();
        long end = System.currentTimeMillis() + 30_000;
        while (nodes.size() < 4 && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView list = homeList(activity.getWindow().getDecorView());
            layOutTall(list);
            List<ViewRootForTest> roots = new ArrayList<>();
            find(widget, ViewRootForTest.class, roots);
            nodes.clear();
            if (!roots.isEmpty()) {
                textNodes(roots.get(0).getSemanticsOwner().getRootSemanticsNode(), nodes);
            }
        }
        return nodes;
    }

    /** The texts of a view of the home list once one of them is the text awaited (or after 30 s). */
    private static List<String> awaitTexts(RecyclerView list, View view, String awaited) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        List<String> texts = new ArrayList<>();
        while (!texts.contains(awaited) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            layOutTall(list);
            texts = texts(view, new ArrayList<>());
        }
        return texts;
    }

    /** Runs home until its list shows rows of these widget types, in order. */
    private static void awaitWidgets(HomeActivityV2 activity, List<String> types) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        List<String> shown = null;
        while (!types.equals(shown) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView list = homeList(activity.getWindow().getDecorView());
            if (list != null) {
                layOutTall(list);
                shown = widgetTypes(list);
            }
        }
        assertEquals(types, shown);
    }

    /** A tall list, so that every row is laid out. */
    private static void layOutTall(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    private static int count(View view, Class<?> type) {
        int found = type.isInstance(view) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found += count(((ViewGroup) view).getChildAt(i), type);
            }
        }
        return found;
    }

    /** The types of the widgets that the home list has made rows for. */
    private static List<String> widgetTypes(RecyclerView list) {
        List<String> types = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof ViewWidgetHolder && ((ViewWidgetHolder) holder).widget.getConfig() != null) {
                types.add(((ViewWidgetHolder) holder).widget.getConfig().getType());
            }
        }
        return types;
    }

    /** The fragment's widget list: the RecyclerView whose adapter starts with the home widgets. */
    private static RecyclerView homeList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ConcatAdapter
                && ((ConcatAdapter) ((RecyclerView) view).getAdapter()).getAdapters().get(0) instanceof HomeAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = homeList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
