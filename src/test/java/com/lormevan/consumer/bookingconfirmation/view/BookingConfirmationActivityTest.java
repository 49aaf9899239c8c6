package com.lormevan.consumer.bookingconfirmation.view;

import static com.lormevan.consumer.standin.ApiStandInRule.find;
import static com.lormevan.consumer.standin.ApiStandInRule.await;
import static com.lormevan.consumer.standin.ApiStandInRule.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.LauncherActivity;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.booking.ui.BookingModificationActivity;
import com.lormevan.consumer.calendar.ui.CalendarPagerLayout;
import com.lormevan.consumer.foodMenu.view.FoodMenuActivity;
import com.lormevan.consumer.bookingconfirmation.widget.rating.WidgetListItemRating;
import com.lormevan.consumer.bookingconfirmation.widget.view.BookingPartialPaymentWidgetView;
import com.lormevan.consumer.hotel_v2.view.HotelDetailsActivity;
import com.lormevan.consumer.payament.v2.view.PaymentActivityV2;
import com.lormevan.consumer.userrating.UserFeedbackActivity;

import com.lormevan.consumer.standin.ApiStandInRule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlinx.coroutines.Dispatchers;

import unnamed.BookingConfirmationApi;
import unnamed.BookingConfirmationRepoImpl;
import unnamed.VersionConfigManager;

/** The booking page that a /my-booking link opens for a signed-in user loads that booking from the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookingConfirmationActivityTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule("local-test-key").signedIn(1, "t0k");

    /** A new-theme test's A/B data stays with its process. */
    @After
    public void newProcess() {
        ApiStandInRule.newVersionConfig();
    }

    @Test
    public void bookingIdOpensTheBookingPage() throws Exception {
        BookingConfirmationActivity activity = open("BK1001");
        await(() -> activity.fragment != null);
        assertNotNull(activity.fragment);
        assertEquals("BK1001", activity.getViewModel().getBookingDataLive().getValue().getData().getInvoiceNumber());
    }

    /** The page's repository takes the signed-in user, who has not reviewed the app on the store, as logged in. */
    @Test
    public void theSignedInUserIsLoggedInForThePagesRepository() {
        assertTrue(new BookingConfirmationRepoImpl(new BookingConfirmationApi(), Dispatchers.getIO()).isLoggedIn());
    }

    @Test
    public void pageShowsTheBookingsWidgets() throws Exception {
        BookingConfirmationActivity activity = open("BK1001");
        await(() -> texts(activity).contains("Tech Park Inn"));
        List<String> texts = texts(activity);
        assertTrue(texts.contains("Booking confirmed"));
        assertTrue(texts.contains("Sun, 10 Jan 2027 - Tue, 12 Jan 2027"));
        assertTrue(texts.contains("Total amount"));
        assertTrue(texts.contains("\u20b92398"));
        assertTrue(texts.contains("Cancel booking"));
        assertFalse(texts.contains("Important points"));
    }

    @Test
    public void theHotelsRulesAreShownAsItsImportantPoints() throws Exception {
        BookingConfirmationActivity activity = open("BK1002");
        await(() -> texts(activity).contains("Important points"));
        assertTrue(texts(activity).toString(), texts(activity).contains("\u2022  Guests need a government photo ID at check-in"));
        assertTrue(texts(activity).contains("\u2022  Pets are not allowed"));
    }

    @Test
    public void theRulesAndNeedHelpWidgetsShowAndCallTheHotelDialsItsPhone() throws Exception {
        BookingConfirmationActivity activity = open("BK1001");
        await(() -> texts(activity).contains("Need help?"));
        assertTrue(texts(activity).contains("Rules and policies"));
        assertTrue(texts(activity).toString(), texts(activity).contains("\u2022  Cancelling costs the first night: \u20b91199"));
        assertTrue(texts(activity).contains("FAQs"));
        find(activity.getWindow().getDecorView(), "Call the hotel").performClick();
        Intent link = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://www.bookingsite.example/call/+912000000102"), link.getData());
        ApiStandInRule.signIn(7, "t0k");
        Robolectric.buildActivity(HomeActivityV2.class, ApiStandInRule.next(LauncherActivity.class, link)).setup();
        Intent dial = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+912000000102", dial.getDataString());
    }

    @Test
    public void cancelBookingAsksForAReasonShowsTheChargeAndCancels() throws Exception {
        BookingConfirmationActivity activity = open("BK1001");
        View sheet = openCancelDialog(activity);
        List<String> texts = new ArrayList<>();
        collect(sheet, texts);
        assertTrue(texts.toString(), texts.contains("Why do you want to cancel?"));
        assertTrue(texts.toString(), texts.contains("Change of plans"));
        assertTrue(texts.toString(), texts.contains("Cancellation charge: \u20b91199 (the first night)"));
        find(sheet, "Found a better price").performClick();
        find(sheet, "Yes, cancel").performClick();
        await(() -> texts(activity).contains("Booking cancelled"));
        assertFalse(texts(activity).contains("Cancel booking"));
    }

    @Test
    public void theNewThemePageCancelsThroughTheFirstCommitsPresenterAndDelegation() throws Exception {
        DesignBookingConfirmationActivity page = Robolectric.buildActivity(DesignBookingConfirmationActivity.class,
                linkedPage("/my-booking?bookingId=BK1001", true)).setup().get();
        View sheet = openCancelDialog(page);
        find(sheet, "Found a better price").performClick();
        find(sheet, "Yes, cancel").performClick();
        await(() -> texts(page).contains("Booking cancelled"));
        assertFalse(texts(page).contains("Cancel booking"));
    }

    @Test
    public void theModifyLinkOpensTheModificationPageOnTheBookingWithTheHotelsTimes() throws Exception {
        List<String> texts = texts(openModificationPage(false));
        assertTrue(texts.toString(), texts.containsAll(List.of("Check-in from 12 PM onwards", "Check-out by 11 AM")));
    }

    /** The A/B data that the app keeps from its first launch (the stand-in's) turns the new theme on. */
    @Test
    public void underTheNewThemeTheModifyLinkOpensTheModificationPageOnTheBookingWithTheHotelsTimes() throws Exception {
        List<String> texts = texts(openModificationPage(true));
        assertTrue(texts.toString(), texts.containsAll(List.of("Check-in from 12 PM onwards", "Check-out by 11 AM")));
    }

    @Test
    public void newDatesArePricedAndConfirmedOntoTheBooking() throws Exception {
        BookingModificationActivity activity = openModificationPage();
        CalendarPagerLayout calendar = openCalendar(activity);
        assertTrue(calendar.calendarView.selectDate(day(11)));
        assertTrue(calendar.calendarView.selectDate(day(14)));
        activity.findViewById(R.id.calendar_apply).performClick();
        await(() -> texts(activity).contains("\u20b91,199 more than the booking now"));
        assertTrue(texts(activity).toString(), texts(activity).contains("\u20b93,597"));
        find(activity.getWindow().getDecorView(), "Confirm modification").performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        BookingConfirmationActivity page = open("BK1001");
        await(() -> texts(page).contains("Mon, 11 Jan 2027 - Thu, 14 Jan 2027"));
    }

    @Test
    public void anotherGuestIsConfirmedOntoTheBooking() throws Exception {
        BookingModificationActivity activity = openModificationPage();
        CalendarPagerLayout calendar = openCalendar(activity);
        activity.findViewById(R.id.calendar_tab_rooms).performClick();
        calendar.roomsLayout.getChildAt(0).findViewById(R.id.btn_increase_adult).performClick();
        activity.findViewById(R.id.calendar_apply).performClick();
        await(() -> texts(activity).contains("Confirm modification"));
        find(activity.getWindow().getDecorView(), "Confirm modification").performClick();
        await(activity::isFinishing);
        assertTrue(texts(openModificationPage()).contains("Classic, 1 Room, 2 Guests"));
    }

    @Test
    public void aDayWithoutAFreeRoomCanBeNeitherCheckInNorPassedByTheCheckOut() throws Exception {
        CalendarPagerLayout calendar = openCalendar(openModificationPage());
        assertFalse(calendar.calendarView.selectDate(day(15)));
        assertTrue(calendar.calendarView.selectDate(day(13)));
        assertFalse(calendar.calendarView.selectDate(day(17)));
        assertTrue(calendar.calendarView.selectDate(day(14)));
    }

    private BookingModificationActivity openModificationPage() throws Exception {
        return openModificationPage(false);
    }

    /** The page that the link /modify-booking?bookingId= opens, through the launcher, home and the theme's booking page. */
    private BookingModificationActivity openModificationPage(boolean newTheme) throws Exception {
        Intent page = linkedPage("/modify-booking?bookingId=BK1001", newTheme);
        Intent started = next(newTheme ? DesignBookingConfirmationActivity.class : BookingConfirmationActivity.class, page);
        assertEquals(BookingModificationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("BK1001", started.getStringExtra("invoice_number"));
        BookingModificationActivity activity = Robolectric.buildActivity(BookingModificationActivity.class, started).setup().get();
        await(() -> texts(activity).contains("Tech Park Inn"));
        return activity;
    }

    /** Change dates opens the calendar once the hotel's free rooms up to the booked-up 15 Jan are in. */
    private static CalendarPagerLayout openCalendar(BookingModificationActivity activity) throws Exception {
        find(activity.getWindow().getDecorView(), "Change dates").performClick();
        CalendarPagerLayout calendar = activity.findViewById(R.id.calendar_view);
        await(() -> calendar.isShown() && calendar.getCalendarPagerPresenter().disabledCheckInDates != null
                && calendar.getCalendarPagerPresenter().disabledCheckInDates.contains(day(15)));
        return calendar;
    }

    private static Date day(int dayOfJanuary2027) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2027, Calendar.JANUARY, dayOfJanuary2027);
        return day.getTime();
    }

    @Test
    public void theCancelDisplayModeOpensTheCancelDialog() throws Exception {
        BookingConfirmationActivity activity = openInMode("BK1001", "cancel");
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("Booking Cancel Dialog") != null);
        List<String> texts = new ArrayList<>();
        collect(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Booking Cancel Dialog"))
                .getDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Booked by mistake"));
    }

    @Test
    public void theDirectionsDisplayModeShowsTheWayToTheHotelAndOpensItInTheMapsApp() throws Exception {
        BookingConfirmationActivity activity = openInMode("BK1001", "get_directions");
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("Map Direction Dialog") != null);
        View sheet = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Map Direction Dialog"))
                .getDialog().getWindow().getDecorView();
        await(() -> find(sheet, "The hotel is on your right") != null);
        List<String> texts = new ArrayList<>();
        collect(sheet, texts);
        assertTrue(texts.toString(), texts.contains("Get directions"));
        assertTrue(texts.toString(), texts.contains("Take the Hinjewadi exit from the highway"));
        find(sheet, "Open in maps").performClick();
        Intent maps = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("geo:0,0?q=18.592,73.74", maps.getDataString());
    }

    @Test
    public void theBookingInfosGetDirectionsShowsTheWayToTheHotel() throws Exception {
        showsTheWayToTheHotel(open("BK1001"));
    }

    @Test
    public void underTheNewThemeTheBookingInfosGetDirectionsShowsTheWayToTheHotel() throws Exception {
        showsTheWayToTheHotel(Robolectric.buildActivity(DesignBookingConfirmationActivity.class,
                linkedPage("/my-booking?bookingId=BK1001", true)).setup().get());
    }

    /** The booking info's Get directions (its footer's directions_data) shows the way to the hotel, on either theme's page. */
    private static void showsTheWayToTheHotel(FragmentActivity page) throws Exception {
        await(() -> find(page.getWindow().getDecorView(), "Get directions") != null);
        find(page.getWindow().getDecorView(), "Get directions").performClick();
        await(() -> page.getSupportFragmentManager().findFragmentByTag("Map Direction Dialog") != null);
    }

    @Test
    public void aHotelWithoutWrittenDirectionsGoesStraightToTheMapsApp() throws Exception {
        BookingConfirmationActivity activity = openInMode("BK1000", "get_directions");
        await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("geo:0,0?q=26.8535,75.805", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("Map Direction Dialog") == null);
    }

    @Test
    public void theNearbyDisplayModeShowsThePlacesAroundTheHotelAndBackClosesThem() throws Exception {
        BookingConfirmationActivity activity = openInMode("BK1002", "booking_nearby");
        await(() -> find(activity.getWindow().getDecorView(), "Riverside Garden") != null);
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Riverside Residency"));
        assertTrue(texts.toString(), texts.contains("Sights"));
        assertTrue(texts.toString(), texts.contains("Shopping"));
        find(activity.getWindow().getDecorView(), "Transport").performClick();
        await(() -> find(activity.getWindow().getDecorView(), "City Railway Station") != null);
        activity.findViewById(R.id.nearby_back).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("Bcp Nearby") == null);
        assertTrue(activity.fragment.isVisible());
    }

    @Test
    public void gstDetailsFromTheManageWidgetAreSavedAndShownOnThePage() throws Exception {
        BookingConfirmationActivity activity = open("BK1001");
        View form = openGstForm(activity);
        fillGstForm(form, "29ABCDE1234F1Z5");
        form.findViewById(R.id.submit_button).performClick();
        await(() -> texts(activity).contains("GST details: 29ABCDE1234F1Z5"));
        assertFalse(texts(activity).contains("Add GST details"));
    }

    @Test
    public void aBadGstinIsRefusedAndTheFormStays() throws Exception {
        BookingConfirmationActivity activity = open("BK1001");
        View form = openGstForm(activity);
        fillGstForm(form, "29ABCDE1234F1X5");
        form.findViewById(R.id.submit_button).performClick();
        assertEquals("Enter a valid GSTIN", String.valueOf(((TextView) form.findViewById(R.id.gst_number)).getError()));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("GSTN Submission Dialog"));
        assertTrue(texts(activity).contains("Add GST details"));
    }

    @Test
    public void cancellingNeedsAReasonAndDontCancelKeepsTheBooking() throws Exception {
        BookingConfirmationActivity activity = open("BK1001");
        View sheet = openCancelDialog(activity);
        find(sheet, "Yes, cancel").performClick();
        assertEquals("Choose a reason to cancel", ShadowToast.getTextOfLatestToast());
        find(sheet, "Don't cancel").performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("Booking Cancel Dialog") == null);
        assertTrue(texts(activity).contains("Booking confirmed"));
        assertTrue(texts(activity).contains("Cancel booking"));
    }

    @Test
    public void aStayThatIsOverCannotBeCancelled() throws Exception {
        BookingConfirmationActivity activity = open("BK1000");
        await(() -> texts(activity).contains("Stay completed"));
        assertFalse(texts(activity).contains("Cancel booking"));
        assertFalse(texts(activity).contains("Extend your stay"));
    }

    @Test
    public void ratingAStayThatIsOverSendsItThroughTheFeedbackFormAndThePageDropsTheRating() throws Exception {
        BookingConfirmationActivity activity = open("BK1000");
        await(() -> texts(activity).contains("How was your stay at Pink City Stay?"));
        View rating = find(activity.getWindow().getDecorView(), "How was your stay at Pink City Stay?");
        while (!(rating instanceof WidgetListItemRating)) {
            rating = (View) rating.getParent();
        }
        ((ViewGroup) rating.findViewById(R.id.rating_view)).getChildAt(3).performClick();
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1042, started.requestCode);
        UserFeedbackActivity form = Robolectric.buildActivity(UserFeedbackActivity.class, started.intent).setup().get();
        await(() -> form.getSupportFragmentManager().findFragmentById(R.id.content_frame) != null);
        View formView = form.getSupportFragmentManager().findFragmentById(R.id.content_frame).requireView();
        await(() -> "Good".contentEquals(((TextView) formView.findViewById(R.id.rating_text)).getText()));
        formView.findViewById(R.id.submit_button).performClick();
        await(() -> form.getResultIntent().hasExtra("submit_success"));
        Shadows.shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, form.getResultIntent());
        await(() -> !texts(activity).contains("How was your stay at Pink City Stay?"));
        assertTrue(texts(activity).contains("Stay completed"));
    }

    @Test
    public void theReferralDealOpensTheReferralPageWhichSharesTheUsersCode() throws Exception {
        api.signInAs("+91", "9876543210");
        BookingConfirmationActivity activity = open("BK1001");
        await(() -> texts(activity).contains("Earn \u20b9300 for every friend who books their first stay"));
        clickOn(find(activity.getWindow().getDecorView(), "Invite and earn"));
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("Bcp Referral") != null
                && find(activity.getSupportFragmentManager().findFragmentByTag("Bcp Referral").requireView(), "Share") != null);
        View share = find(activity.getSupportFragmentManager().findFragmentByTag("Bcp Referral").requireView(), "Share");
        // Share does nothing until Asha's code is in
        await(() -> share.performClick() && Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent sent = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Join me and use my referral code ASHA1", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** With the app's notifications off the deal banner nudges to allow them: refused, it stays; allowed, the open page drops it and keeps the referral. */
    @Test
    public void theDealBannersNotificationNudgeGoesOnceNotificationsAreAllowed() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        BookingConfirmationActivity activity = open("BK1001");
        await(() -> texts(activity).contains("Turn on notifications"));
        clickOn(find(activity.getWindow().getDecorView(), "Turn on notifications"));
        ApiStandInRule.answerNotificationNudge(activity, PackageManager.PERMISSION_DENIED);
        assertTrue(texts(activity).contains("Turn on notifications"));
        clickOn(find(activity.getWindow().getDecorView(), "Turn on notifications"));
        ApiStandInRule.answerNotificationNudge(activity, PackageManager.PERMISSION_GRANTED);
        await(() -> !texts(activity).contains("Turn on notifications"));
        assertTrue(texts(activity).contains("Invite and earn"));
    }

    @Test
    public void theMealDisplayModeListsTheStaysDaysAndADayOrdersAMealForTheBooking() throws Exception {
        BookingConfirmationActivity activity = openInMode("BK1001", "booking_meal");
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("Bcp Meals") != null
                && ((ViewGroup) activity.getSupportFragmentManager().findFragmentByTag("Bcp Meals").requireView()).getChildCount() > 0);
        View days = activity.getSupportFragmentManager().findFragmentByTag("Bcp Meals").requireView();
        assertTrue(days.isShown());
        List<String> texts = new ArrayList<>();
        collect(days, texts);
        // BK1001: 10 to 12 January 2027, two nights
        assertEquals(List.of("Sun, 10 Jan", "Mon, 11 Jan"), texts);
        find(days, "Mon, 11 Jan").performClick();
        AlertDialog meal = (AlertDialog) ApiStandInRule.shownDialog(d -> d instanceof AlertDialog && find(d.getWindow().getDecorView(), "Mon, 11 Jan") != null);
        meal.getListView().performItemClick(null, 2, 2);
        Intent menu = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(FoodMenuActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals(1001, menu.getIntExtra("booking_id", 0));
        assertEquals("Dinner", menu.getStringExtra("meal_type"));
    }

    @Test
    public void priceBreakupIconShowsTheBreakup() throws Exception {
        List<String> texts = breakup(open("BK1001"));
        assertTrue(texts.toString(), texts.contains("Price breakup"));
        assertTrue(texts.toString(), texts.contains("Room price: 2 nights x 1 room"));
    }

    /**
     * Asha books two nights from tomorrow of Riverside Residency's Classic with breakfast (3498, the room alone is 1499 a night) on
     * the hotel's page and pays by card: the booking's page shows what it was charged, paid and left to pay. Shortened to its
     * first night (charged at the room's 1499) and a night added on it (1499), it is charged 2998, less than paid: nothing is left to pay.
     */
    @Test
    public void aStayBookedInTheAppShowsWhatItWasChargedPaidAndLeftToPayAndANightAddedIsCharged() throws Exception {
        api.signInAs("+91", "9876543210");
        java.time.LocalDate checkIn = java.time.LocalDate.now().plusDays(1);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bookingsite.example/h/101?check_in_date=" + checkIn
                + "&check_out_date=" + checkIn.plusDays(2))).setPackage("com.lormevan.consumer");
        HotelDetailsActivity hotel = Robolectric.buildActivity(HotelDetailsActivity.class,
                next(HomeActivityV2.class, next(LauncherActivity.class, link))).setup().get();
        tap(hotel, hotel.hotelDetailFragment.requireView(), "With breakfast");
        tap(hotel, hotel.hotelDetailFragment.requireView(), "3498  Book now");
        PaymentActivityV2 payment = Robolectric.buildActivity(PaymentActivityV2.class, started(hotel)).setup().get();
        tap(payment, payment.findViewById(R.id.payment_modes_list), "Credit or debit card");
        started(payment);
        api.server.payAtGateway("BK2001", true);
        assertEquals(List.of("Price breakup", "Room price: 2 nights x 1 room", "\u20b93498", "Paid", "\u20b93498", "Left to pay", "\u20b90",
                "Total amount", "\u20b93498"), breakup(open("BK2001")));
        BookingModificationActivity change = Robolectric.buildActivity(BookingModificationActivity.class,
                next(BookingConfirmationActivity.class, linkedPage("/modify-booking?bookingId=BK2001", false))).setup().get();
        await(() -> texts(change).contains("Riverside Residency"));
        find(change.getWindow().getDecorView(), "Change dates").performClick();
        CalendarPagerLayout calendar = change.findViewById(R.id.calendar_view);
        await(() -> calendar.isShown() && calendar.getCalendarPagerPresenter().disabledCheckInDates != null);
        assertTrue(calendar.calendarView.selectDate(java.sql.Date.valueOf(checkIn)));
        assertTrue(calendar.calendarView.selectDate(java.sql.Date.valueOf(checkIn.plusDays(1))));
        change.findViewById(R.id.calendar_apply).performClick();
        await(() -> texts(change).contains("\u20b91,999 less than the booking now"));
        find(change.getWindow().getDecorView(), "Confirm modification").performClick();
        await(change::isFinishing);
        BookingConfirmationActivity page = open("BK2001");
        assertEquals(List.of("Price breakup", "Room price: 1 night x 1 room", "\u20b91499", "Paid", "\u20b93498", "Left to pay", "\u20b90",
                "Total amount", "\u20b91499"), breakup(page));
        pickExtensionCheckout(page, String.valueOf(checkIn.plusDays(2).getDayOfMonth()));
        await(() -> texts(page).contains("\u20b92998"));
        assertEquals(List.of("Price breakup", "Room price: 2 nights x 1 room", "\u20b92998", "Paid", "\u20b93498", "Left to pay", "\u20b90",
                "Total amount", "\u20b92998"), breakup(open("BK2001")));
    }

    /** Taps the text once it shows, after the screens started so far (Robolectric keeps them for all activities) are dropped. */
    private static void tap(Activity activity, View view, String text) throws Exception {
        await(() -> find(view, text) != null);
        Shadows.shadowOf(activity).clearNextStartedActivities();
        clickOn(find(view, text));
    }

    /** The screen that the activity starts next. */
    private static Intent started(Activity activity) throws Exception {
        await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return Shadows.shadowOf(activity).peekNextStartedActivity() != null;
        });
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** The texts of the price breakup that the payment widget's icon opens. */
    private static List<String> breakup(BookingConfirmationActivity activity) throws Exception {
        await(() -> find(activity.getWindow().getDecorView(), "Total amount") != null);
        View payment = find(activity.getWindow().getDecorView(), "Total amount");
        while (!(payment instanceof BookingPartialPaymentWidgetView)) {
            payment = (View) payment.getParent();
        }
        ((BookingPartialPaymentWidgetView) payment).getBinding().priceBreakupIcon.performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("Bcp Price Breakup") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Bcp Price Breakup");
        List<String> texts = new ArrayList<>();
        collect(dialog.getDialog().getWindow().getDecorView(), texts);
        return texts;
    }

    @Test
    public void extraNightsArePricedAndTheDayPickedInTheCalendarExtendsTheStay() throws Exception {
        BookingConfirmationActivity activity = open("BK1001");
        await(() -> texts(activity).contains("Extend your stay"));
        find(activity.getWindow().getDecorView(), "+3 nights").performClick();
        assertTrue(texts(activity).toString(), texts(activity).contains("\u20b93597"));
        assertTrue(texts(activity).contains("Check out Fri, 15 Jan"));
        pickExtensionCheckout(activity, "14");
        await(() -> texts(activity).contains("Sun, 10 Jan 2027 - Thu, 14 Jan 2027"));
        assertTrue(texts(activity).contains("\u20b94796"));
    }

    @Test
    public void aCheckoutPastANightWithoutAFreeRoomIsRefused() throws Exception {
        BookingConfirmationActivity activity = open("BK1001");
        await(() -> texts(activity).contains("Extend your stay"));
        pickExtensionCheckout(activity, "16");
        await(() -> texts(activity).contains("Classic is booked up on 2027-01-15"));
        assertTrue(texts(activity).contains("Sun, 10 Jan 2027 - Tue, 12 Jan 2027"));
    }

    /** Extend stay opens the calendar on the checkout; the day of the month tapped (its first cell) is the new checkout. */
    private static void pickExtensionCheckout(BookingConfirmationActivity activity, String dayOfMonth) throws Exception {
        clickOn(find(activity.getWindow().getDecorView(), "Extend stay"));
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("ExtensionCalendar") != null);
        View sheet = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ExtensionCalendar"))
                .getDialog().getWindow().getDecorView();
        await(() -> find(sheet, dayOfMonth) != null);
        clickOn(find(sheet, dayOfMonth));
        sheet.findViewById(R.id.continue_cta).performClick();
    }

    @Test
    public void onlyTheNightsUpToOneWithoutAFreeRoomAreOffered() throws Exception {
        BookingConfirmationActivity activity = open("BK1001");
        await(() -> texts(activity).contains("Extend your stay"));
        assertTrue(texts(activity).contains("+3 nights"));
        assertFalse(texts(activity).contains("+4 nights"));
    }

    /** Clicks the view of a text, or its nearest parent that handles clicks. */
    private static void clickOn(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View openCancelDialog(FragmentActivity activity) throws Exception {
        await(() -> find(activity.getWindow().getDecorView(), "Cancel booking") != null);
        find(activity.getWindow().getDecorView(), "Cancel booking").performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("Booking Cancel Dialog") != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Booking Cancel Dialog"))
                .getDialog().getWindow().getDecorView();
    }

    private BookingConfirmationActivity open(String bookingId) throws Exception {
        return Robolectric.buildActivity(BookingConfirmationActivity.class, linkedPage("/my-booking?bookingId=" + bookingId, false)).setup().get();
    }

    private static View openGstForm(BookingConfirmationActivity activity) throws Exception {
        await(() -> find(activity.getWindow().getDecorView(), "Add GST details") != null);
        find(activity.getWindow().getDecorView(), "Add GST details").performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("GSTN Submission Dialog") != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("GSTN Submission Dialog"))
                .getDialog().getWindow().getDecorView();
    }

    private static void fillGstForm(View form, String gstin) {
        ((TextView) form.findViewById(R.id.gst_entity_name)).setText("Acme Traders");
        ((TextView) form.findViewById(R.id.gst_address)).setText("12 MG Road, Bengaluru");
        ((TextView) form.findViewById(R.id.gst_number)).setText(gstin);
        ((TextView) form.findViewById(R.id.gst_contact_number)).setText("9876543210");
        ((TextView) form.findViewById(R.id.gst_email_address)).setText("accounts@acme.example");
    }

    /** The page that the link /my-booking?bookingId=&display_mode= opens, through the launcher and home. */
    private BookingConfirmationActivity openInMode(String bookingId, String displayMode) throws Exception {
        return Robolectric.buildActivity(BookingConfirmationActivity.class,
                linkedPage("/my-booking?bookingId=" + bookingId + "&display_mode=" + displayMode, false)).setup().get();
    }

    /**
     * The booking page's Intent that a link (/my-booking, /modify-booking) opens through the launcher and home: the new
     * theme's page when the stand-in's A/B data turns newTheme on, which the app's first launcher loads and keeps.
     */
    private Intent linkedPage(String path, boolean newTheme) throws Exception {
        if (newTheme) {
            api.server.setAbServiceFlag("newTheme", "1");
            ApiStandInRule.newVersionConfig();
        }
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bookingsite.example" + path)).setPackage("com.lormevan.consumer");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, link).setup().get();
        await(() -> VersionConfigManager.getInstance().isNewThemeEnabled() == newTheme);
        Intent page = next(HomeActivityV2.class, started(launcher));
        assertEquals((newTheme ? DesignBookingConfirmationActivity.class : BookingConfirmationActivity.class).getName(),
                page.getComponent().getClassName());
        return page;
    }

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

}
