package com.lormevan.consumer.hotel_v2.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.lormevan.consumer.activity.PaymentWebViewActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.BookingGuestsConfig;
import com.lormevan.consumer.api.model.PricingInfo;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.calendar.ui.CalendarPagerLayout;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.hotel_v2.manager.BookingBtnPresenter;
import com.lormevan.consumer.hotel_v2.model.BookingRequirements;
import com.lormevan.consumer.hotel_v2.model.HotelMrcConfig;
import com.lormevan.consumer.hotel_v2.model.MrcData;
import com.lormevan.consumer.hotel_v2.model.MrcItem;
import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.HotelMrcWidgetViewNew;
import com.lormevan.consumer.hotel_v2.view.hotelmediadetails.HotelMediaDetailsActivity;
import com.lormevan.consumer.hotel_v2.view.ratingreviewdetail.RatingReviewDetailActivity;
import com.lormevan.consumer.hotel_v2.model.PayNowBookingRequirements;
import com.lormevan.consumer.bookingconfirmation.view.BookingConfirmationActivity;
import com.lormevan.consumer.payament.v2.view.PaymentActivityV2;
import com.lormevan.consumer.payament.v2.view.PaymentTransactionFailDialog;
import com.lormevan.consumer.search.calendar.CalendarFragment;
import com.squareup.timessquare.CalendarPickerView;
import androidx.recyclerview.widget.RecyclerView;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import unnamed.HotelIntentBuilder;
import unnamed.HotelMrcPlugin;
import unnamed.RatePlanView;
import unnamed.SessionManager;

/**
 * A hotel opened as the search results open it (HotelIntentBuilder with the hotel id and the
 * search), with the API stand-in: HotelDetailsActivity starts and hosts the hotel page for that
 * hotel in the frame of its bound layout; a signed-in user who picks a room and taps the book row gets
 * the room booked for the stay and the payment page opened for its amount.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelDetailsActivityTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    @Test
    public void openingAHotelFromItsIntentHostsItsPage() {
        HotelDetailsActivity activity = openHotel(101);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        HotelDetailFragment page = (HotelDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("Hotel page fragment v2");
        assertSame(activity.hotelDetailFragment, page);
        assertSame(activity.binding.contentFrame, page.requireView().getParent());
        assertEquals(101, page.requireArguments().getBundle("intent_data").getInt("hotel_id"));
    }

    @Test
    public void thePageShowsTheHotelsNameAndItsRoomsWithTheirPrice() throws Exception {
        HotelDetailsActivity activity = openHotel(101);
        awaitText(activity.hotelDetailFragment.requireView(), "Riverside Residency");

        List<String> texts = texts(activity.hotelDetailFragment.requireView());
        assertTrue(texts.toString(), texts.contains("Lane 5, Koregaon Park"));
        assertEquals("1499", roomPrice(activity.hotelDetailFragment.requireView(), "Classic"));
        assertEquals("2299", roomPrice(activity.hotelDetailFragment.requireView(), "Deluxe"));
    }

    @Test
    public void theImagesStripShowsTheHotelsMediaTabsAndATabOpensItsMediaPage() throws Exception {
        HotelDetailsActivity activity = openHotel(101);
        View page = activity.hotelDetailFragment.requireView();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            RecyclerView strip = findList(page);
            return strip != null && strip.getChildCount() > 0;
        });

        assertEquals(4, findList(page).getAdapter().getItemCount());
        assertTrue(texts(page).contains("Rooms"));
        ((View) find(collected(page), "Facade").getParent()).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent media = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelMediaDetailsActivity.class.getName(), media.getComponent().getClassName());
        assertEquals(101, media.getIntExtra("hotel_id", 0));
        assertEquals("facade", media.getStringExtra("media_tag_id"));
        assertEquals("m1", media.getStringExtra("media_item_id"));
    }

    @Test
    public void theRatingWidgetShowsTheHotelsRatingAndLatestReviewsAndItsCtaOpensTheReviews() throws Exception {
        HotelDetailsActivity activity = openHotel(101);
        View page = activity.hotelDetailFragment.requireView();
        awaitText(page, "See all 2 reviews");

        List<String> texts = texts(page);
        assertTrue(texts.toString(), texts.contains("3.8") && texts.contains("2 ratings") && texts.contains(" \u00b7 2 reviews"));
        assertTrue(texts.toString(), texts.contains("4\u2605  1  (50%)") && texts.contains("3\u2605  1  (50%)"));
        assertTrue(texts.toString(), texts.contains("Clean rooms and a helpful front desk."));
        find(collected(page), "See all 2 reviews").performClick();

        Intent reviews = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(RatingReviewDetailActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals(101, reviews.getIntExtra("hotel_id", 0));
    }

    @Test
    public void theRatingHeaderOpensTheGuestPhotosAndAPhotoOpensItsReview() throws Exception {
        HotelDetailsActivity activity = openHotel(101);
        View page = activity.hotelDetailFragment.requireView();
        awaitText(page, "3.8");
        clickableContainer(find(collected(page), "3.8")).performClick();
        // The hotel's three guest photos: two of one review and, on the next page, one of another.
        RecyclerView grid = findList(awaitFragmentView(activity, HotelReviewImagesGalleryFragment.class,
                view -> findList(view) != null && findList(view).getAdapter().getItemCount() == 3));

        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent photo = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.lormevan.consumer.hotel_v2.view.ratingreviewdetail.ReviewDetailActivity.class.getName(),
                photo.getComponent().getClassName());
        assertEquals(1, photo.getIntExtra("image_position_in_review", -1));
    }

    @Test
    public void theHouseRulesListTheHotelsRulesAndItsRestrictionsOpenAsSwitches() throws Exception {
        HotelDetailsActivity activity = openHotel(101);
        View page = activity.hotelDetailFragment.requireView();
        String cta = "See hotels without these restrictions";
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return collected(page).stream().anyMatch(row -> row.isShown() && cta.contentEquals(row.getText()));
        });

        List<String> texts = texts(page);
        assertTrue(texts.toString(), texts.contains("House rules"));
        assertTrue(texts.toString(), texts.contains("\u2022  Pets are not allowed"));
        clickableContainer(find(collected(page), cta)).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        RestrictionsInfoDialog dialog = (RestrictionsInfoDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(RestrictionsInfoDialog.TAG);
        List<android.widget.CheckBox> boxes = new ArrayList<>();
        for (TextView view : collected(dialog.requireView())) {
            if (view instanceof android.widget.CheckBox) {
                boxes.add((android.widget.CheckBox) view);
            }
        }
        assertEquals(cta, ((TextView) ((ViewGroup) dialog.requireView()).getChildAt(0)).getText().toString());
        assertTrue(boxes.get(0).isChecked());
        assertTrue(boxes.get(1).isChecked());
        assertFalse(boxes.get(2).isChecked());
    }

    @Test
    public void applyingTheRestrictionsClosesThePageAndSearchesNearTheHotelWithThem() throws Exception {
        HotelDetailsActivity activity = openHotel(101);
        View page = activity.hotelDetailFragment.requireView();
        String cta = "See hotels without these restrictions";
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return collected(page).stream().anyMatch(row -> row.isShown() && cta.contentEquals(row.getText()));
        });
        clickableContainer(find(collected(page), cta)).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RestrictionsInfoDialog dialog = (RestrictionsInfoDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(RestrictionsInfoDialog.TAG);
        find(collected(dialog.requireView()), "Apply").performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        Intent search = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2.class.getName(),
                search.getComponent().getClassName());
        assertEquals(List.of("android-app-couple-collection", "android-app-localite-collection"),
                search.getStringArrayListExtra("selected_restrictions"));
        assertTrue(search.getBooleanExtra("should_remove_couple_restriction", false));
        com.lormevan.consumer.core.api.model.LocationData near = search.getParcelableExtra("location");
        assertEquals(18.537, near.getLatitude(), 0.0001);
        assertEquals(73.895, near.getLongitude(), 0.0001);
        SearchParams stay = search.getParcelableExtra("search_params");
        assertTrue(stay.getCheckInDateString().compareTo(stay.getCheckOutDateString()) < 0);
    }

    @Test
    public void pickingAnotherRoomChangesThePriceShownWithTheBookButton() throws Exception {
        HotelDetailsActivity activity = openHotel(101);
        View page = activity.hotelDetailFragment.requireView();
        awaitText(page, "1499  Book now");

        View deluxe = roomCard(page, "Deluxe");
        assertTrue(isIn(deluxe, HotelMrcWidgetViewNew.class));
        assertEquals("2299", roomPrice(page, "Deluxe"));
        assertEquals("Select", ((TextView) deluxe.findViewById(R.id.tv_mrc_select)).getText().toString());
        deluxe.findViewById(R.id.mrc_select_lay).performClick();
        awaitText(page, "2299  Book now");

        assertEquals("Selected", ((TextView) roomCard(page, "Deluxe").findViewById(R.id.tv_mrc_select)).getText().toString());
        assertEquals("Select", ((TextView) roomCard(page, "Classic").findViewById(R.id.tv_mrc_select)).getText().toString());
        assertTrue(!texts(page).contains("1499  Book now"));
    }

    @Test
    public void moreRoomOptionsListsEveryCategoryAndTheOnePickedIsTheOneThePageBooks() throws Exception {
        HotelDetailsActivity activity = openHotel(101);
        View page = activity.hotelDetailFragment.requireView();
        awaitText(page, "1499  Book now");
        // The rooms widget shows the first two of the hotel's three categories.
        assertEquals(null, roomCard(page, "Suite"));
        find(collected(page), "More room options").performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(HotelRoomCategoriesActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(1041, opened.requestCode);

        HotelRoomCategoriesActivity categories = Robolectric.buildActivity(HotelRoomCategoriesActivity.class, opened.intent).setup().get();
        View list = categories.findViewById(android.R.id.content);
        awaitText(list, "Suite  3499");
        assertTrue(texts(list).toString(), texts(list).containsAll(List.of("Classic  1499", "Deluxe  2299")));
        find(collected(list), "Suite  3499").performClick();
        assertTrue(categories.isFinishing());
        Shadows.shadowOf(activity).receiveResult(opened.intent, Shadows.shadowOf(categories).getResultCode(),
                Shadows.shadowOf(categories).getResultIntent());
        awaitText(page, "3499  Book now");

        assertEquals("Select", ((TextView) roomCard(page, "Classic").findViewById(R.id.tv_mrc_select)).getText().toString());
        assertEquals("Select", ((TextView) roomCard(page, "Deluxe").findViewById(R.id.tv_mrc_select)).getText().toString());
    }

    @Test
    public void tappingTheBookButtonBooksTheChosenRoomAndOpensItsPayment() throws Exception {
        signInAsha("9876543210");
        HotelDetailsActivity activity = openHotel(101);
        View page = activity.hotelDetailFragment.requireView();
        awaitText(page, "1499  Book now");
        roomCard(page, "Deluxe").findViewById(R.id.mrc_select_lay).performClick();
        awaitText(page, "2299  Book now");

        find(collected(page), "2299  Book now").performClick();
        Intent payment = awaitNextStarted(activity);

        assertEquals(PaymentActivityV2.class.getName(), payment.getComponent().getClassName());
        Booking booking = payment.getParcelableExtra("booking");
        assertEquals(2299, booking.payableAmount, 0);
        assertEquals(101, booking.hotelId);
        assertEquals("Deluxe", booking.roomCategory.name);
        assertEquals("Asha Rao", booking.guestName);
    }

    @Test
    public void bookingAHotelWithAPrepaidDiscountOpensTheCheckoutSheetWithItsWaysToPay() throws Exception {
        HotelDetailsActivity activity = openCheckoutSheet();
        List<String> sheet = texts(activity.hotelDetailFragment.getChildFragmentManager()
                .findFragmentByTag(HotelCheckoutFragment.TAG).requireView());
        assertTrue(sheet.toString(), sheet.containsAll(java.util.Arrays.asList("Pink City Stay", "Choose how to pay",
                "Pay at hotel", "999", "Pay now", "Save 99", "Pay 900 now")));

        activity.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.hotelDetailFragment.getChildFragmentManager().findFragmentByTag(HotelCheckoutFragment.TAG) == null);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void payingAtTheHotelFromTheCheckoutSheetBooksTheStayForItsFullPrice() throws Exception {
        Intent payment = bookFromCheckoutSheet("Pay at hotel", "Book now pay at hotel");
        assertEquals(PaymentActivityV2.class.getName(), payment.getComponent().getClassName());
        Booking booking = payment.getParcelableExtra("booking");
        assertEquals(999, booking.payableAmount, 0);
        assertEquals(104, booking.hotelId);
    }

    @Test
    public void payingNowFromTheCheckoutSheetBooksTheStayForItsDiscountedPriceAndOpensTheGatewayWithTheCardThePageChose() throws Exception {
        Intent gateway = bookFromCheckoutSheet("Pay now", "Pay 900 now");
        assertEquals(com.lormevan.consumer.activity.PaymentWebViewActivity.class.getName(), gateway.getComponent().getClassName());
        com.lormevan.consumer.api.model.PaymentResponseModel params = gateway.getParcelableExtra("gateway_params");
        assertEquals("card", params.mode);
        try (java.io.InputStream page = new java.net.URL(params.paymentUrl).openStream()) {
            String text = new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(text, text.contains("Pay 900.0 for BK2001"));
        }
    }

    @Test
    public void aCouponOnAPrepaidHotelPricesItsCheckoutSheetAndTheStayPaidNow() throws Exception {
        signInAsha(null);
        HotelDetailsActivity activity = openHotel(104);
        View page = activity.hotelDetailFragment.requireView();
        awaitText(page, "999  Book now");
        find(collected(openCoupons(activity, page)), "FIRSTSTAY \u00b7 20% off, up to 500").performClick();
        applyOfferSheet(activity);
        awaitText(page, "800  Book now");

        find(collected(page), "800  Book now").performClick();
        // 999 less FIRSTSTAY's 20% (199): 800 at the hotel; now, less the hotel's prepaid 10% (80).
        awaitText(page, "Pay 720 now");
        assertTrue(texts(page).containsAll(List.of("Pay at hotel", "800", "Save 80")));
        com.lormevan.consumer.api.model.PaymentResponseModel params = payFromSheet(activity, page, "Pay now", "Pay 720 now")
                .getParcelableExtra("gateway_params");
        try (java.io.InputStream gateway = new java.net.URL(params.paymentUrl).openStream()) {
            String text = new String(gateway.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(text, text.contains("Pay 720.0 for BK2001"));
        }
    }

    /**
     * Paid on the gateway (the test's own payAtGateway): back on the page, the payment is verified and the paid booking's page opens,
     * which charges its first night, on cancelling, as the stay was charged.
     */
    @Test
    public void aStayPaidNowOnTheGatewayOpensThePaidBookingsPage() throws Exception {
        HotelDetailsActivity activity = backFromGateway(true);
        Intent next = awaitNextStarted(activity);
        assertEquals(BookingConfirmationActivity.class.getName(), next.getComponent().getClassName());
        Booking paid = next.getParcelableExtra("booking_object");
        assertEquals("BK2001", paid.getOrderId());
        assertEquals("Confirmed", paid.status);
        assertEquals(900, paid.amountPaid, 0);
        // Its page prices the first night as it was charged (900, the room is 999): in its rules and on its cancel sheet.
        BookingConfirmationActivity page = Robolectric.buildActivity(BookingConfirmationActivity.class, next).setup().get();
        View shown = page.getWindow().getDecorView();
        awaitText(shown, "Rules and policies");
        assertTrue(texts(shown).toString(), texts(shown).contains("\u2022  Cancelling costs the first night: \u20b9900"));
        find(collected(shown), "Cancel booking").performClick();
        ApiStandInRule.await(() -> page.getSupportFragmentManager().findFragmentByTag("Booking Cancel Dialog") != null);
        View sheet = ((androidx.fragment.app.DialogFragment) page.getSupportFragmentManager().findFragmentByTag("Booking Cancel Dialog"))
                .getDialog().getWindow().getDecorView();
        assertTrue(texts(sheet).toString(), texts(sheet).contains("Cancellation charge: \u20b9900 (the first night)"));
    }

    /** Left unpaid on the gateway (its own form pays nothing): back on the page, the failure sheet shows. */
    @Test
    public void aStayLeftUnpaidOnTheGatewayShowsTheFailureSheet() throws Exception {
        HotelDetailsActivity activity = backFromGateway(false);
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return activity.getSupportFragmentManager().findFragmentByTag("payment_retry") instanceof PaymentTransactionFailDialog;
        });
        assertFalse(activity.isFinishing());
    }

    /** Pays hotel 104's stay now from its checkout sheet and comes back from the gateway's page, paid or not. */
    private HotelDetailsActivity backFromGateway(boolean pay) throws Exception {
        api.signInAs("+91", "9876543210");
        HotelDetailsActivity activity = openCheckoutSheet();
        View page = activity.hotelDetailFragment.requireView();
        find(collected(page), "Pay now").performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        clickableContainer(find(collected(page), "Pay 900 now")).performClick();
        ShadowActivity.IntentForResult[] gateway = new ShadowActivity.IntentForResult[1];
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return (gateway[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult()) != null;
        });
        Shadows.shadowOf(activity).clearNextStartedActivities();
        PaymentWebViewActivity web = Robolectric.buildActivity(PaymentWebViewActivity.class, gateway[0].intent).setup().get();
        Shadows.shadowOf(web.webView).getWebViewClient().onPageFinished(web.webView, api.server.payAtGateway("BK2001", pay));
        Shadows.shadowOf(activity).receiveResult(gateway[0].intent, Shadows.shadowOf(web).getResultCode(),
                Shadows.shadowOf(web).getResultIntent());
        return activity;
    }

    /** Opens hotel 104's checkout sheet as a signed-in user, picks a way to pay and taps the sheet's button; the page started next. */
    private static Intent bookFromCheckoutSheet(String option, String button) throws Exception {
        signInAsha(null);
        HotelDetailsActivity activity = openCheckoutSheet();
        return payFromSheet(activity, activity.hotelDetailFragment.requireView(), option, button);
    }

    /** Picks a way to pay on the page's open checkout sheet and taps the sheet's button; the page started next. */
    private static Intent payFromSheet(HotelDetailsActivity activity, View page, String option, String button) throws Exception {
        find(collected(page), option).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        clickableContainer(find(collected(page), button)).performClick();
        return awaitNextStarted(activity);
    }

    @Test
    public void choosingARoomsRatePlanRepricesThePageAndTheBooking() throws Exception {
        signInAsha(null);
        HotelDetailsActivity activity = openHotel(101);
        View page = activity.hotelDetailFragment.requireView();
        awaitText(page, "1499  Book now");
        List<String> classic = texts(roomCard(page, "Classic"));
        assertTrue(classic.toString(), classic.containsAll(List.of("Room only", "1499", "With breakfast", "1749")));

        ((View) find(collected(roomCard(page, "Classic")), "With breakfast").getParent()).performClick();
        awaitText(page, "1749  Book now");
        assertEquals("1749", roomPrice(page, "Classic"));

        find(collected(page), "1749  Book now").performClick();
        Intent payment = awaitNextStarted(activity);
        Booking booking = payment.getParcelableExtra("booking");
        assertEquals(1749, booking.payableAmount, 0);
        assertEquals(2, booking.bundleId);
        assertEquals("Classic", booking.roomCategory.name);
    }

    @Test
    public void moreGuestsThanTheRoomTakesOpenTheRatePlansSheetOfTheRoomsThatFit() throws Exception {
        HotelDetailsActivity activity = openHotel(101);
        View page = activity.hotelDetailFragment.requireView();
        awaitText(page, "1499  Book now");
        CalendarFragment calendar = openCalendar(activity, page);
        calendar.calendarView.findViewById(com.lormevan.consumer.R.id.calendar_tab_rooms).performClick();
        calendar.calendarView.findViewById(com.lormevan.consumer.R.id.btn_increase_adult).performClick();
        calendar.calendarView.findViewById(com.lormevan.consumer.R.id.btn_increase_adult).performClick();
        calendar.calendarView.findViewById(com.lormevan.consumer.R.id.calendar_apply).performClick();
        awaitText(page, "1499  Select rooms");

        find(collected(page), "1499  Select rooms").performClick();
        View sheet = awaitFragmentView(activity, HotelRatePlanFragmentNew.class, view -> roomCard(view, "Deluxe") != null);
        assertTrue(texts(sheet).toString(), texts(sheet).contains("Rooms for 3 guests"));
        List<String> deluxe = texts(roomCard(sheet, "Deluxe"));
        assertTrue(deluxe.toString(), deluxe.containsAll(List.of("Room only", "2299", "With breakfast", "2549")));
        assertEquals(null, roomCard(sheet, "Classic"));
    }

    @Test
    public void onlyANewBookingWithItsStayGuestsAndPriceIsSentToPayment() throws Exception {
        HotelDetailsActivity activity = openHotel(101);
        awaitText(activity.hotelDetailFragment.requireView(), "1499  Book now");
        BookingBtnPresenter presenter = activity.hotelDetailFragment.getBookingBtnPresenter();
        Booking booking = new Booking();
        booking.hotelId = 101;
        booking.amount = 1499;
        booking.checkin = "2027-02-01";
        booking.checkout = "2027-02-02";
        booking.guestsConfigs = new ArrayList<>(List.of(new BookingGuestsConfig()));
        booking.pricingInfoList = List.of(new PricingInfo());
        PayNowBookingRequirements requirements = new PayNowBookingRequirements(new BookingRequirements(booking, null, null, null), null);
        assertTrue(presenter.isBookingDataValid(requirements));

        booking.id = 5;
        assertFalse("a booking already made", presenter.isBookingDataValid(requirements));
        booking.id = 0;
        booking.checkout = null;
        assertFalse("no check-out", presenter.isBookingDataValid(requirements));
        booking.checkout = "2027-02-02";
        booking.guestsConfigs.clear();
        assertFalse("no guests", presenter.isBookingDataValid(requirements));
    }

    @Test
    public void aValidCouponLowersThePriceAndAnInvalidCodeIsRefused() throws Exception {
        HotelDetailsActivity activity = openHotel(101);
        View page = activity.hotelDetailFragment.requireView();
        awaitText(page, "1499  Book now");

        applyFirstStayCoupon(activity, page);

        View coupons = openCoupons(activity, page);
        ((TextView) findEditable(coupons)).setText("BOGUS");
        find(collected(coupons), RuntimeEnvironment.getApplication().getString(com.lormevan.consumer.R.string.apply_coupon)).performClick();
        applyOfferSheet(activity);
        // A refusal is a passing message (its bar hides after a moment): the page's sticky message shows it.
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return "Invalid code".equals(stickyMessage(page));
        });
        assertTrue(texts(page).toString(), texts(page).contains("1200  Book now"));
    }

    @Test
    public void aCouponAppliedOnThePageReachesTheBookingAndItsPayment() throws Exception {
        signInAsha("9876543210");
        HotelDetailsActivity activity = openHotel(101);
        View page = activity.hotelDetailFragment.requireView();
        awaitText(page, "1499  Book now");
        applyFirstStayCoupon(activity, page);

        find(collected(page), "1200  Book now").performClick();
        Intent payment = awaitNextStarted(activity);

        assertEquals(PaymentActivityV2.class.getName(), payment.getComponent().getClassName());
        Booking booking = payment.getParcelableExtra("booking");
        assertEquals("FIRSTSTAY", booking.couponCode);
        // 1499 less 20%, up to 500: the price that the page showed.
        assertEquals(1200, booking.payableAmount, 0);
        assertEquals(1200, booking.finalAmount, 0);
    }

    @Test
    public void thePolicyLineShowsAsTheStickyMessageAndATapOpensTheHotelsCancellationPolicy() throws Exception {
        HotelDetailsActivity activity = openHotel(101);
        View page = activity.hotelDetailFragment.requireView();
        TextView[] policy = new TextView[1];
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            for (TextView row : collected(page)) {
                if (row.getText().toString().startsWith("Free cancellation until ")) {
                    policy[0] = row;
                }
            }
            return policy[0] != null;
        });
        String line = policy[0].getText().toString();
        // The stay starts today: free cancellation ends today, not the day before it was booked.
        assertEquals("Free cancellation until " + java.time.LocalDate.now(), line);
        assertTrue(isIn(policy[0], com.lormevan.consumer.hotel_v2.widgets.view.StickyMessageView.class));

        clickableContainer(policy[0]).performClick();
        View sheet = awaitFragmentView(activity, com.lormevan.consumer.hotel_v2.view.custom.CancellationPolicyDialog.class, view -> true);

        List<String> texts = texts(sheet);
        assertEquals(List.of("Cancellation policy", line + "; after that the first night is charged."), texts);
    }

    @Test
    public void aNewStayFromTheStayWidgetRepricesThePageForTheRoomPlanAndCouponPicked() throws Exception {
        HotelDetailsActivity activity = openHotel(101);
        View page = activity.hotelDetailFragment.requireView();
        awaitText(page, "1499  Book now");
        assertTrue(texts(page).toString(), texts(page).contains(stay(0, 1)));
        assertTrue(texts(page).toString(), texts(page).contains("1 Room \u00b7 1 Guest"));
        ((View) find(collected(roomCard(page, "Deluxe")), "With breakfast").getParent()).performClick();
        awaitText(page, "2549  Book now");
        find(collected(openCoupons(activity, page)), "WEEKEND \u00b7 10% off, up to 300").performClick();
        applyOfferSheet(activity);
        awaitText(page, "2295  Book now");

        CalendarFragment calendar = openCalendar(activity, page);
        CalendarPickerView days = ((CalendarPagerLayout) calendar.calendarView.findViewById(com.lormevan.consumer.R.id.cfs_calendar_view)).calendarView;
        days.selectDate(daysFromNow(1));
        days.selectDate(daysFromNow(3));
        calendar.calendarView.findViewById(com.lormevan.consumer.R.id.calendar_tab_rooms).performClick();
        calendar.calendarView.findViewById(com.lormevan.consumer.R.id.btn_increase_adult).performClick();
        calendar.calendarView.findViewById(com.lormevan.consumer.R.id.calendar_apply).performClick();
        // Deluxe with breakfast for two nights (5098), less WEEKEND's cap of 300.
        awaitText(page, "4798  Book now");

        List<String> texts = texts(page);
        assertTrue(texts.toString(), texts.contains(stay(1, 3)));
        assertTrue(texts.toString(), texts.contains("1 Room \u00b7 2 Guests"));
        assertEquals("5098", roomPrice(page, "Deluxe"));
    }

    @Test
    public void aHotelWithStaySlotsListsItsStayTypesAndASlotRepricesTheRooms() throws Exception {
        HotelDetailsActivity activity = openHotel(102);
        View page = activity.hotelDetailFragment.requireView();
        awaitText(page, "Powerbreak");
        List<String> texts = texts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("Your stay", "Full day", "1 night", "1199", "6 hrs", "299")));
        assertEquals("1199", roomPrice(page, "Classic"));

        clickableContainer(find(collected(page), "Powerbreak")).performClick();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return roomCard(page, "Classic") != null && "299".equals(roomPrice(page, "Classic"));
        });
    }

    @Test
    public void theSimilarHotelsRowListsTheCitysOtherHotelsAndOneOpensItsPage() throws Exception {
        HotelDetailsActivity activity = openHotel(101);
        View page = activity.hotelDetailFragment.requireView();
        awaitText(page, "Tech Park Inn");
        List<String> texts = texts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("Similar hotels", "1,199")));
        assertFalse(texts.toString(), texts.contains("Pink City Stay"));

        clickableContainer(find(collected(page), "Tech Park Inn")).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(102, next.getBundleExtra("intent_data").getInt("hotel_id"));
    }

    @Test
    public void theHotelsBannerShowsAndATapOpensItsLink() throws Exception {
        HotelDetailsActivity activity = openHotel(101);
        View page = activity.hotelDetailFragment.requireView();
        awaitText(page, "Offers this season");

        page.findViewById(com.lormevan.consumer.R.id.banner_image).performClick();
        Intent opened = awaitNextStarted(activity);
        assertEquals(com.lormevan.consumer.offerzone.view.OfferZoneActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void thePromotionsListTheCouponsAndATapShowsOnesDetails() throws Exception {
        HotelDetailsActivity activity = openHotel(101);
        View page = activity.hotelDetailFragment.requireView();
        awaitText(page, "WEEKEND");
        List<String> texts = texts(page);
        assertEquals("FIRSTSTAY", texts.get(texts.indexOf("Offers for you") + 1));
        assertEquals("20% off, up to 500", texts.get(texts.indexOf("FIRSTSTAY") + 1));

        ((View) find(collected(page), "WEEKEND").getParent()).performClick();
        View sheet = awaitFragmentView(activity, PromotionsBottomSheet.class, view -> true);
        assertEquals(List.of("WEEKEND", "10% off, up to 300 with the code WEEKEND"), texts(sheet));
    }

    /** Back from a payment (setLoading(true), then hideProgress), the page closes its sheets and loads the hotel again. */
    @Test
    public void backFromAPaymentThePageClosesItsSheetsAndLoadsAgain() throws Exception {
        unnamed.VersionConfigManager.getInstance().getAbData().shouldRefreshHotelPageIfInBackground = true;
        try {
            HotelDetailsActivity activity = openHotel(101);
            View page = activity.hotelDetailFragment.requireView();
            awaitText(page, "WEEKEND");
            ((View) find(collected(page), "WEEKEND").getParent()).performClick();
            awaitFragmentView(activity, PromotionsBottomSheet.class, view -> true);

            activity.hotelDetailFragment.getPresenter().setLoading(true);
            activity.hotelDetailFragment.getPresenter().hideProgress();
            ApiStandInRule.await(() -> {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return activity.getSupportFragmentManager().getFragments().stream().noneMatch(PromotionsBottomSheet.class::isInstance);
            });
            awaitText(page, "1499  Book now");
        } finally {
            ApiStandInRule.newVersionConfig();
        }
    }

    /** A save CTA whose request has no body, tapped by a guest, opens sign-in. */
    @Test
    public void aSaveCtaWithoutARequestBodyOpensSignInForAGuest() throws Exception {
        User guest = new User();
        guest.isGuest = true;
        SessionManager.getInstance().saveUser(guest, "test");
        HotelDetailsActivity activity = openHotel(101);
        awaitText(activity.hotelDetailFragment.requireView(), "1499  Book now");
        com.lormevan.consumer.hotel_v2.model.common.CTA save = new com.google.gson.Gson().fromJson(
                "{\"type\": \"api\", \"category\": \"save\", \"cta_data\": {\"request\": {\"url\": \"/api/v2/saved_hotels\"}}}",
                com.lormevan.consumer.hotel_v2.model.common.CTA.class);

        activity.hotelDetailFragment.getPresenter().onCtaClick(save);
        Intent next = awaitNextStarted(activity);
        assertEquals(com.lormevan.consumer.social_login.views.AuthActivityV2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theNearbyWidgetListsThePlacesNearTheHotelAndItsFooterOpensTheHotelsLocation() throws Exception {
        HotelDetailsActivity activity = openHotel(101);
        View page = activity.hotelDetailFragment.requireView();
        awaitText(page, "Riverside Garden");
        List<String> texts = texts(page);
        assertTrue(texts.toString(), texts.contains("What's nearby"));
        assertEquals("0.8 Km", texts.get(texts.indexOf("Riverside Garden") + 1));
        assertEquals("2.4 Km", texts.get(texts.indexOf("Central Mall") + 1));
        assertEquals("Transport", texts.get(texts.indexOf("City Railway Station") - 1));

        find(collected(page), "View on map").performClick();
        Intent opened = awaitNextStarted(activity);
        assertEquals(com.lormevan.consumer.hotelmap.ui.HotelLocationActivity.class.getName(), opened.getComponent().getClassName());
        com.lormevan.consumer.api.model.Hotel hotel = opened.getParcelableExtra("hotel");
        assertEquals(101, hotel.id);
        assertEquals(18.537, hotel.latitude, 0.0001);
    }

    @Test
    public void theRoomsWidgetShowsItsTabsWhenABindAfterOneRoomBringsSeveralCollapsibleRooms() {
        HotelMrcWidgetViewNew widget = new HotelMrcWidgetViewNew(openHotel(101));
        widget.bind(roomsConfig(false, new MrcItem(1, 1, "Classic")));
        assertEquals(View.GONE, widget.findViewById(R.id.header_anchor_view).getVisibility());

        widget.bind(roomsConfig(true, new MrcItem(1, 1, "Classic"), new MrcItem(2, 2, "Deluxe")));
        assertEquals(View.VISIBLE, widget.findViewById(R.id.header_anchor_view).getVisibility());
    }

    /** A rooms widget config with these rooms and the plugin that the page sets on it. */
    private static HotelMrcConfig roomsConfig(boolean collapsible, MrcItem... rooms) {
        HotelMrcConfig config = new HotelMrcConfig("Rooms", new MrcData(collapsible, null, false, null, List.of(rooms), null));
        RatePlanView listener = (RatePlanView) java.lang.reflect.Proxy.newProxyInstance(RatePlanView.class.getClassLoader(),
                new Class<?>[] {RatePlanView.class}, (proxy, method, args) -> null);
        config.setPlugin(new HotelMrcPlugin(listener, config));
        return config;
    }

    private static HotelDetailsActivity openHotel(int hotelId) {
        Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(hotelId)
                .setSearchParams(new SearchParams()).build();
        return Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
    }

    /** Hotel 104's page with the checkout sheet that its book button opens. */
    private static HotelDetailsActivity openCheckoutSheet() throws InterruptedException {
        HotelDetailsActivity activity = openHotel(104);
        View page = activity.hotelDetailFragment.requireView();
        awaitText(page, "999  Book now");
        find(collected(page), "999  Book now").performClick();
        awaitText(page, "Pay 900 now");
        return activity;
    }

    private static void signInAsha(String phone) {
        User user = new User();
        user.id = 1;
        user.name = "Asha Rao";
        user.phone = phone;
        user.accessToken = "t0k";
        SessionManager.getInstance().saveUser(user, "test");
    }

    private static void awaitText(View view, String text) throws InterruptedException {
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(view).contains(text);
        });
    }

    private static Intent awaitNextStarted(HotelDetailsActivity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            return started[0] != null;
        });
        return started[0];
    }

    /** The view of the activity's fragment of this type, once the view is ready. */
    private static View awaitFragmentView(HotelDetailsActivity activity, Class<?> type, Predicate<View> ready) throws InterruptedException {
        View[] found = new View[1];
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null && ready.test(fragment.getView())) {
                    found[0] = fragment.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the stay widget's dates and waits for the calendar they open. */
    private static CalendarFragment openCalendar(HotelDetailsActivity activity, View page) throws InterruptedException {
        page.findViewById(com.lormevan.consumer.R.id.lay_dates).performClick();
        CalendarFragment[] calendar = new CalendarFragment[1];
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            calendar[0] = (CalendarFragment) activity.getSupportFragmentManager().findFragmentByTag("calendar_fragment");
            return calendar[0] != null && calendar[0].calendarView != null;
        });
        return calendar[0];
    }

    /** Picks FIRSTSTAY on the coupons sheet and applies it; the page shows the lowered price. */
    private static void applyFirstStayCoupon(HotelDetailsActivity activity, View page) throws Exception {
        find(collected(openCoupons(activity, page)), "FIRSTSTAY \u00b7 20% off, up to 500").performClick();
        applyOfferSheet(activity);
        awaitText(page, "1200  Book now");
    }

    private static java.util.Date daysFromNow(int days) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.add(java.util.Calendar.DATE, days);
        return calendar.getTime();
    }

    /** The stay widget's dates line for check-in and check-out so many days from now. */
    private static String stay(int checkIn, int checkOut) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("EEE, d MMM", java.util.Locale.getDefault());
        return format.format(daysFromNow(checkIn)) + " - " + format.format(daysFromNow(checkOut));
    }

    /** Taps the page's coupon row and waits for the coupons sheet to list the stand-in's coupons. */
    private static View openCoupons(HotelDetailsActivity activity, View page) throws Exception {
        TextView entry = null;
        for (TextView row : collected(page)) {
            String text = row.getText().toString();
            if (text.equals("Coupons") || text.endsWith(" applied") || text.contains("% off")) {
                entry = row;
            }
        }
        entry.performClick();
        return awaitFragmentView(activity, HotelCouponsFragment.class, view -> texts(view).contains("WEEKEND \u00b7 10% off, up to 300"));
    }

    /** Waits for the coupon's details sheet that the page opens and taps its Apply. */
    private static void applyOfferSheet(HotelDetailsActivity activity) throws Exception {
        View sheet = awaitFragmentView(activity, OffersBottomSheet.class, view -> view.findViewById(com.lormevan.consumer.R.id.btn_cta) != null);
        clickable(sheet.findViewById(com.lormevan.consumer.R.id.btn_cta)).performClick();
    }

    /** The view that takes the taps of this one: itself or a container around it. */
    private static View clickableContainer(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The first view under the view (itself included) that matches, or null. */
    private static View first(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view that takes the taps of a button (its own container). */
    private static View clickable(View view) {
        return first(view, View::hasOnClickListeners);
    }

    private static RecyclerView findList(View view) {
        return (RecyclerView) first(view, found -> found instanceof RecyclerView);
    }

    private static View findEditable(View view) {
        return first(view, found -> found instanceof android.widget.EditText);
    }

    private static TextView find(List<TextView> views, String text) {
        for (TextView view : views) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError(text + " not shown");
    }

    private static void collect(View view, List<TextView> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static List<TextView> collected(View view) {
        List<TextView> views = new ArrayList<>();
        collect(view, views);
        return views;
    }

    private static String roomPrice(View page, String name) {
        return ((TextView) roomCard(page, name).findViewById(R.id.tv_avail_price)).getText().toString();
    }

    /** The rooms widget's card of the room category with this name. */
    private static View roomCard(View view, String name) {
        return first(view, card -> card instanceof HotelMrcItemViewNew
                && name.equals(((TextView) card.findViewById(R.id.tv_title)).getText().toString()));
    }

    /** The text of the last bar that the page's sticky message showed. */
    private static String stickyMessage(View view) {
        View sticky = first(view, found -> found instanceof com.lormevan.consumer.hotel_v2.widgets.view.StickyMessageView
                && ((com.lormevan.consumer.hotel_v2.widgets.view.StickyMessageView) found).getSnackBarV2() != null);
        return sticky == null ? null : ((TextView) ((com.lormevan.consumer.hotel_v2.widgets.view.StickyMessageView) sticky).getSnackBarV2()
                .getView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    private static boolean isIn(View view, Class<?> parentClass) {
        for (Object parent = view.getParent(); parent != null; parent = ((ViewParent) parent).getParent()) {
            if (parentClass.isInstance(parent)) return true;
        }
        return false;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView shown : collected(view)) {
            texts.add(shown.getText().toString());
        }
        return texts;
    }
}
