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

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.BookingGuestsConfig;
import com.lormevan.consumer.api.model.PricingInfo;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.calendar.ui.CalendarPagerLayout;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.hotel_v2.manager.BookingBtnPresenter;
import com.lormevan.consumer.hotel_v2.model.BookingRequirements;
import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.HotelMrcWidgetViewNew;
import com.lormevan.consumer.hotel_v2.view.hotelmediadetails.HotelMediaDetailsActivity;
import com.lormevan.consumer.hotel_v2.view.ratingreviewdetail.RatingReviewDetailActivity;
import com.lormevan.consumer.hotel_v2.model.PayNowBookingRequirements;
import com.lormevan.consumer.payament.v2.view.PaymentActivityV2;
import com.lormevan.consumer.search.calendar.CalendarFragment;
import com.squareup.timessquare.CalendarPickerView;
import androidx.recyclerview.widget.RecyclerView;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.HotelIntentBuilder;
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
        Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        HotelDetailFragment page = (HotelDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("Hotel page fragment v2");
        assertSame(activity.hotelDetailFragment, page);
        assertSame(activity.binding.contentFrame, page.requireView().getParent());
        assertEquals(101, page.requireArguments().getBundle("intent_data").getInt("hotel_id"));
    }

    @Test
    public void thePageShowsTheHotelsNameAndItsRoomsWithTheirPrice() throws Exception {
        Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(activity.hotelDetailFragment.requireView()).contains("Riverside Residency");
        });

        List<String> texts = texts(activity.hotelDetailFragment.requireView());
        assertTrue(texts.toString(), texts.contains("Lane 5, Koregaon Park"));
        assertEquals("1499", roomPrice(activity.hotelDetailFragment.requireView(), "Classic"));
        assertEquals("2299", roomPrice(activity.hotelDetailFragment.requireView(), "Deluxe"));
    }

    @Test
    public void theImagesStripShowsTheHotelsMediaTabsAndATabOpensItsMediaPage() throws Exception {
        Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
        View page = activity.hotelDetailFragment.requireView();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            RecyclerView strip = findList(page);
            return strip != null && strip.getChildCount() > 0;
        });

        assertEquals(4, findList(page).getAdapter().getItemCount());
        List<TextView> rows = new ArrayList<>();
        collect(page, rows);
        assertTrue(texts(page).contains("Rooms"));
        ((View) find(rows, "Facade").getParent()).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent media = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelMediaDetailsActivity.class.getName(), media.getComponent().getClassName());
        assertEquals(101, media.getIntExtra("hotel_id", 0));
        assertEquals("facade", media.getStringExtra("media_tag_id"));
        assertEquals("m1", media.getStringExtra("media_item_id"));
    }

    @Test
    public void theRatingWidgetShowsTheHotelsRatingAndLatestReviewsAndItsCtaOpensTheReviews() throws Exception {
        Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
        View page = activity.hotelDetailFragment.requireView();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(page).contains("See all 2 reviews");
        });

        List<String> texts = texts(page);
        assertTrue(texts.toString(), texts.contains("3.8") && texts.contains("2 ratings") && texts.contains(" \u00b7 2 reviews"));
        assertTrue(texts.toString(), texts.contains("4\u2605  1  (50%)") && texts.contains("3\u2605  1  (50%)"));
        assertTrue(texts.toString(), texts.contains("Clean rooms and a helpful front desk."));
        List<TextView> rows = new ArrayList<>();
        collect(page, rows);
        find(rows, "See all 2 reviews").performClick();

        Intent reviews = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(RatingReviewDetailActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals(101, reviews.getIntExtra("hotel_id", 0));
    }

    @Test
    public void theRatingHeaderOpensTheGuestPhotosAndAPhotoOpensItsReview() throws Exception {
        Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
        View page = activity.hotelDetailFragment.requireView();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(page).contains("3.8");
        });
        List<TextView> rows = new ArrayList<>();
        collect(page, rows);
        View header = find(rows, "3.8");
        while (!header.hasOnClickListeners()) {
            header = (View) header.getParent();
        }
        header.performClick();
        RecyclerView[] grid = new RecyclerView[1];
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HotelReviewImagesGalleryFragment && fragment.getView() != null) {
                    grid[0] = findList(fragment.getView());
                }
            }
            // The hotel's three guest photos: two of one review and, on the next page, one of another.
            return grid[0] != null && grid[0].getAdapter().getItemCount() == 3;
        });

        grid[0].measure(0, 0);
        grid[0].layout(0, 0, 1080, 1920);
        grid[0].findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent photo = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.lormevan.consumer.hotel_v2.view.ratingreviewdetail.ReviewDetailActivity.class.getName(),
                photo.getComponent().getClassName());
        assertEquals(1, photo.getIntExtra("image_position_in_review", -1));
    }

    @Test
    public void theHouseRulesListTheHotelsRulesAndItsRestrictionsOpenAsSwitches() throws Exception {
        Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
        View page = activity.hotelDetailFragment.requireView();
        String cta = "See hotels without these restrictions";
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            List<TextView> rows = new ArrayList<>();
            collect(page, rows);
            return rows.stream().anyMatch(row -> row.isShown() && cta.contentEquals(row.getText()));
        });

        List<String> texts = texts(page);
        assertTrue(texts.toString(), texts.contains("House rules"));
        assertTrue(texts.toString(), texts.contains("\u2022  Pets are not allowed"));
        List<TextView> rows = new ArrayList<>();
        collect(page, rows);
        View button = find(rows, cta);
        while (!button.hasOnClickListeners()) {
            button = (View) button.getParent();
        }
        button.performClick();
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
        Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
        View page = activity.hotelDetailFragment.requireView();
        String cta = "See hotels without these restrictions";
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return collected(page).stream().anyMatch(row -> row.isShown() && cta.contentEquals(row.getText()));
        });
        View button = find(collected(page), cta);
        while (!button.hasOnClickListeners()) {
            button = (View) button.getParent();
        }
        button.performClick();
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
        Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
        View page = activity.hotelDetailFragment.requireView();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(page).contains("1499  Book now");
        });

        View deluxe = roomCard(page, "Deluxe");
        assertTrue(isIn(deluxe, HotelMrcWidgetViewNew.class));
        assertEquals("2299", roomPrice(page, "Deluxe"));
        assertEquals("Select", ((TextView) deluxe.findViewById(R.id.tv_mrc_select)).getText().toString());
        deluxe.findViewById(R.id.mrc_select_lay).performClick();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(page).contains("2299  Book now");
        });

        assertEquals("Selected", ((TextView) roomCard(page, "Deluxe").findViewById(R.id.tv_mrc_select)).getText().toString());
        assertEquals("Select", ((TextView) roomCard(page, "Classic").findViewById(R.id.tv_mrc_select)).getText().toString());
        assertTrue(!texts(page).contains("1499  Book now"));
    }

    @Test
    public void moreRoomOptionsListsEveryCategoryAndTheOnePickedIsTheOneThePageBooks() throws Exception {
        Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
        View page = activity.hotelDetailFragment.requireView();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(page).contains("1499  Book now");
        });
        // The rooms widget shows the first two of the hotel's three categories.
        assertEquals(null, roomCard(page, "Suite"));
        List<TextView> rows = new ArrayList<>();
        collect(page, rows);
        find(rows, "More room options").performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(HotelRoomCategoriesActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(1041, opened.requestCode);

        HotelRoomCategoriesActivity categories = Robolectric.buildActivity(HotelRoomCategoriesActivity.class, opened.intent).setup().get();
        View list = categories.findViewById(android.R.id.content);
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(list).contains("Suite  3499");
        });
        assertTrue(texts(list).toString(), texts(list).containsAll(List.of("Classic  1499", "Deluxe  2299")));
        List<TextView> options = new ArrayList<>();
        collect(list, options);
        find(options, "Suite  3499").performClick();
        assertTrue(categories.isFinishing());
        Shadows.shadowOf(activity).receiveResult(opened.intent, Shadows.shadowOf(categories).getResultCode(),
                Shadows.shadowOf(categories).getResultIntent());
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(page).contains("3499  Book now");
        });

        assertEquals("Select", ((TextView) roomCard(page, "Classic").findViewById(R.id.tv_mrc_select)).getText().toString());
        assertEquals("Select", ((TextView) roomCard(page, "Deluxe").findViewById(R.id.tv_mrc_select)).getText().toString());
    }

    @Test
    public void tappingTheBookButtonBooksTheChosenRoomAndOpensItsPayment() throws Exception {
        User user = new User();
        user.id = 1;
        user.name = "Asha Rao";
        user.phone = "9876543210";
        user.accessToken = "t0k";
        SessionManager.getInstance().saveUser(user, "test");
        try {
            Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                    .setSearchParams(new SearchParams()).build();
            HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
            View page = activity.hotelDetailFragment.requireView();
            ApiStandInRule.await(() -> {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return texts(page).contains("1499  Book now");
            });
            roomCard(page, "Deluxe").findViewById(R.id.mrc_select_lay).performClick();
            ApiStandInRule.await(() -> {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return texts(page).contains("2299  Book now");
            });

            List<TextView> rows = new ArrayList<>();
            collect(page, rows);
            find(rows, "2299  Book now").performClick();
            Intent[] payment = new Intent[1];
            ApiStandInRule.await(() -> {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                payment[0] = Shadows.shadowOf(activity).getNextStartedActivity();
                return payment[0] != null;
            });

            assertEquals(PaymentActivityV2.class.getName(), payment[0].getComponent().getClassName());
            Booking booking = payment[0].getParcelableExtra("booking");
            assertEquals(2299, booking.payableAmount, 0);
            assertEquals(101, booking.hotelId);
            assertEquals("Deluxe", booking.roomCategory.name);
            assertEquals("Asha Rao", booking.guestName);
        } finally {
            SessionManager.getInstance().saveUser(null, "test");
        }
    }

    @Test
    public void bookingAHotelWithAPrepaidDiscountOpensTheCheckoutSheetWithItsWaysToPay() throws Exception {
        Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(104)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
        View page = activity.hotelDetailFragment.requireView();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(page).contains("999  Book now");
        });

        find(collected(page), "999  Book now").performClick();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(page).contains("Pay 900 now");
        });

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

    /** Opens hotel 104's checkout sheet as a signed-in user, picks a way to pay and taps the sheet's button; the page started next. */
    private static Intent bookFromCheckoutSheet(String option, String button) throws Exception {
        User user = new User();
        user.id = 1;
        user.name = "Asha Rao";
        user.accessToken = "t0k";
        SessionManager.getInstance().saveUser(user, "test");
        try {
            Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(104)
                    .setSearchParams(new SearchParams()).build();
            HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
            View page = activity.hotelDetailFragment.requireView();
            ApiStandInRule.await(() -> {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return texts(page).contains("999  Book now");
            });
            find(collected(page), "999  Book now").performClick();
            ApiStandInRule.await(() -> {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return texts(page).contains("Pay 900 now");
            });
            find(collected(page), option).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            View tapped = find(collected(page), button);
            while (!tapped.hasOnClickListeners()) {
                tapped = (View) tapped.getParent();
            }
            tapped.performClick();
            Intent[] started = new Intent[1];
            ApiStandInRule.await(() -> {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
                return started[0] != null;
            });
            return started[0];
        } finally {
            SessionManager.getInstance().saveUser(null, "test");
        }
    }

    @Test
    public void choosingARoomsRatePlanRepricesThePageAndTheBooking() throws Exception {
        User user = new User();
        user.id = 1;
        user.name = "Asha Rao";
        user.accessToken = "t0k";
        SessionManager.getInstance().saveUser(user, "test");
        try {
            Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                    .setSearchParams(new SearchParams()).build();
            HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
            View page = activity.hotelDetailFragment.requireView();
            ApiStandInRule.await(() -> {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return texts(page).contains("1499  Book now");
            });
            List<String> classic = texts(roomCard(page, "Classic"));
            assertTrue(classic.toString(), classic.containsAll(List.of("Room only", "1499", "With breakfast", "1749")));

            List<TextView> plans = new ArrayList<>();
            collect(roomCard(page, "Classic"), plans);
            ((View) find(plans, "With breakfast").getParent()).performClick();
            ApiStandInRule.await(() -> {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return texts(page).contains("1749  Book now");
            });
            assertEquals("1749", roomPrice(page, "Classic"));

            List<TextView> rows = new ArrayList<>();
            collect(page, rows);
            find(rows, "1749  Book now").performClick();
            Intent[] payment = new Intent[1];
            ApiStandInRule.await(() -> {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                payment[0] = Shadows.shadowOf(activity).getNextStartedActivity();
                return payment[0] != null;
            });
            Booking booking = payment[0].getParcelableExtra("booking");
            assertEquals(1749, booking.payableAmount, 0);
            assertEquals(2, booking.bundleId);
            assertEquals("Classic", booking.roomCategory.name);
        } finally {
            SessionManager.getInstance().saveUser(null, "test");
        }
    }

    @Test
    public void moreGuestsThanTheRoomTakesOpenTheRatePlansSheetOfTheRoomsThatFit() throws Exception {
        Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
        View page = activity.hotelDetailFragment.requireView();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(page).contains("1499  Book now");
        });
        page.findViewById(com.lormevan.consumer.R.id.lay_dates).performClick();
        CalendarFragment[] calendar = new CalendarFragment[1];
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            calendar[0] = (CalendarFragment) activity.getSupportFragmentManager().findFragmentByTag("calendar_fragment");
            return calendar[0] != null && calendar[0].calendarView != null;
        });
        calendar[0].calendarView.findViewById(com.lormevan.consumer.R.id.calendar_tab_rooms).performClick();
        calendar[0].calendarView.findViewById(com.lormevan.consumer.R.id.btn_increase_adult).performClick();
        calendar[0].calendarView.findViewById(com.lormevan.consumer.R.id.btn_increase_adult).performClick();
        calendar[0].calendarView.findViewById(com.lormevan.consumer.R.id.calendar_apply).performClick();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(page).contains("1499  Select rooms");
        });

        List<TextView> rows = new ArrayList<>();
        collect(page, rows);
        find(rows, "1499  Select rooms").performClick();
        HotelRatePlanFragmentNew[] sheet = new HotelRatePlanFragmentNew[1];
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HotelRatePlanFragmentNew && fragment.getView() != null
                        && roomCard(fragment.getView(), "Deluxe") != null) {
                    sheet[0] = (HotelRatePlanFragmentNew) fragment;
                }
            }
            return sheet[0] != null;
        });
        assertTrue(texts(sheet[0].requireView()).toString(), texts(sheet[0].requireView()).contains("Rooms for 3 guests"));
        List<String> deluxe = texts(roomCard(sheet[0].requireView(), "Deluxe"));
        assertTrue(deluxe.toString(), deluxe.containsAll(List.of("Room only", "2299", "With breakfast", "2549")));
        assertEquals(null, roomCard(sheet[0].requireView(), "Classic"));
    }

    @Test
    public void onlyANewBookingWithItsStayGuestsAndPriceIsSentToPayment() throws Exception {
        Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(activity.hotelDetailFragment.requireView()).contains("1499  Book now");
        });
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
        Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
        View page = activity.hotelDetailFragment.requireView();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(page).contains("1499  Book now");
        });

        View coupons = openCoupons(activity, page);
        List<TextView> rows = new ArrayList<>();
        collect(coupons, rows);
        find(rows, "FIRSTSTAY \u00b7 20% off, up to 500").performClick();
        applyOfferSheet(activity);
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(page).contains("1200  Book now");
        });

        coupons = openCoupons(activity, page);
        ((TextView) findEditable(coupons)).setText("BOGUS");
        rows.clear();
        collect(coupons, rows);
        find(rows, RuntimeEnvironment.getApplication().getString(com.lormevan.consumer.R.string.apply_coupon)).performClick();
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
        User user = new User();
        user.id = 1;
        user.name = "Asha Rao";
        user.phone = "9876543210";
        user.accessToken = "t0k";
        SessionManager.getInstance().saveUser(user, "test");
        try {
            Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                    .setSearchParams(new SearchParams()).build();
            HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
            View page = activity.hotelDetailFragment.requireView();
            ApiStandInRule.await(() -> {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return texts(page).contains("1499  Book now");
            });
            View coupons = openCoupons(activity, page);
            List<TextView> rows = new ArrayList<>();
            collect(coupons, rows);
            find(rows, "FIRSTSTAY \u00b7 20% off, up to 500").performClick();
            applyOfferSheet(activity);
            ApiStandInRule.await(() -> {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return texts(page).contains("1200  Book now");
            });

            rows.clear();
            collect(page, rows);
            find(rows, "1200  Book now").performClick();
            Intent[] payment = new Intent[1];
            ApiStandInRule.await(() -> {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                payment[0] = Shadows.shadowOf(activity).getNextStartedActivity();
                return payment[0] != null;
            });

            assertEquals(PaymentActivityV2.class.getName(), payment[0].getComponent().getClassName());
            Booking booking = payment[0].getParcelableExtra("booking");
            assertEquals("FIRSTSTAY", booking.couponCode);
            // 1499 less 20%, up to 500: the price that the page showed.
            assertEquals(1200, booking.payableAmount, 0);
            assertEquals(1200, booking.finalAmount, 0);
        } finally {
            SessionManager.getInstance().saveUser(null, "test");
        }
    }

    @Test
    public void thePolicyLineShowsAsTheStickyMessageAndATapOpensTheHotelsCancellationPolicy() throws Exception {
        Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
        View page = activity.hotelDetailFragment.requireView();
        TextView[] policy = new TextView[1];
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            List<TextView> rows = new ArrayList<>();
            collect(page, rows);
            for (TextView row : rows) {
                if (row.getText().toString().startsWith("Free cancellation until ")) {
                    policy[0] = row;
                }
            }
            return policy[0] != null;
        });
        String line = policy[0].getText().toString();
        assertTrue(isIn(policy[0], com.lormevan.consumer.hotel_v2.widgets.view.StickyMessageView.class));

        View bar = policy[0];
        while (!bar.hasOnClickListeners()) {
            bar = (View) bar.getParent();
        }
        bar.performClick();
        View[] sheet = new View[1];
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof com.lormevan.consumer.hotel_v2.view.custom.CancellationPolicyDialog) {
                    sheet[0] = fragment.getView();
                }
            }
            return sheet[0] != null;
        });

        List<String> texts = texts(sheet[0]);
        assertEquals(List.of("Cancellation policy", line + "; after that the first night is charged."), texts);
    }

    @Test
    public void aNewStayFromTheStayWidgetRepricesThePage() throws Exception {
        Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
        View page = activity.hotelDetailFragment.requireView();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(page).contains("1499  Book now");
        });
        assertTrue(texts(page).toString(), texts(page).contains(stay(0, 1)));
        assertTrue(texts(page).toString(), texts(page).contains("1 Room \u00b7 1 Guest"));

        page.findViewById(com.lormevan.consumer.R.id.lay_dates).performClick();
        CalendarFragment[] calendar = new CalendarFragment[1];
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            calendar[0] = (CalendarFragment) activity.getSupportFragmentManager().findFragmentByTag("calendar_fragment");
            return calendar[0] != null && calendar[0].calendarView != null;
        });
        CalendarPickerView days = ((CalendarPagerLayout) calendar[0].calendarView.findViewById(com.lormevan.consumer.R.id.cfs_calendar_view)).calendarView;
        days.selectDate(daysFromNow(1));
        days.selectDate(daysFromNow(3));
        calendar[0].calendarView.findViewById(com.lormevan.consumer.R.id.calendar_tab_rooms).performClick();
        calendar[0].calendarView.findViewById(com.lormevan.consumer.R.id.btn_increase_adult).performClick();
        calendar[0].calendarView.findViewById(com.lormevan.consumer.R.id.calendar_apply).performClick();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(page).contains("2998  Book now");
        });

        List<String> texts = texts(page);
        assertTrue(texts.toString(), texts.contains(stay(1, 3)));
        assertTrue(texts.toString(), texts.contains("1 Room \u00b7 2 Guests"));
        assertEquals("4598", roomPrice(page, "Deluxe"));
    }

    @Test
    public void aHotelWithStaySlotsListsItsStayTypesAndASlotRepricesTheRooms() throws Exception {
        Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(102)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
        View page = activity.hotelDetailFragment.requireView();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(page).contains("Powerbreak");
        });
        List<String> texts = texts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("Your stay", "Full day", "1 night", "1199", "6 hrs", "299")));
        assertEquals("1199", roomPrice(page, "Classic"));

        List<TextView> rows = new ArrayList<>();
        collect(page, rows);
        View slot = find(rows, "Powerbreak");
        while (!slot.hasOnClickListeners()) {
            slot = (View) slot.getParent();
        }
        slot.performClick();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return roomCard(page, "Classic") != null && "299".equals(roomPrice(page, "Classic"));
        });
    }

    @Test
    public void theSimilarHotelsRowListsTheCitysOtherHotelsAndOneOpensItsPage() throws Exception {
        Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
        View page = activity.hotelDetailFragment.requireView();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(page).contains("Tech Park Inn");
        });
        List<String> texts = texts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("Similar hotels", "1,199")));
        assertFalse(texts.toString(), texts.contains("Pink City Stay"));

        List<TextView> rows = new ArrayList<>();
        collect(page, rows);
        View card = find(rows, "Tech Park Inn");
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(102, next.getBundleExtra("intent_data").getInt("hotel_id"));
    }

    @Test
    public void theHotelsBannerShowsAndATapOpensItsLink() throws Exception {
        Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
        View page = activity.hotelDetailFragment.requireView();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(page).contains("Offers this season");
        });

        page.findViewById(com.lormevan.consumer.R.id.banner_image).performClick();
        Intent[] opened = new Intent[1];
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            return opened[0] != null;
        });
        assertEquals(com.lormevan.consumer.offerzone.view.OfferZoneActivity.class.getName(), opened[0].getComponent().getClassName());
    }

    @Test
    public void thePromotionsListTheCouponsAndATapShowsOnesDetails() throws Exception {
        Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
        View page = activity.hotelDetailFragment.requireView();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(page).contains("WEEKEND");
        });
        List<String> texts = texts(page);
        assertEquals("FIRSTSTAY", texts.get(texts.indexOf("Offers for you") + 1));
        assertEquals("20% off, up to 500", texts.get(texts.indexOf("FIRSTSTAY") + 1));

        List<TextView> rows = new ArrayList<>();
        collect(page, rows);
        ((View) find(rows, "WEEKEND").getParent()).performClick();
        View[] sheet = new View[1];
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof PromotionsBottomSheet) {
                    sheet[0] = fragment.getView();
                }
            }
            return sheet[0] != null;
        });
        assertEquals(List.of("WEEKEND", "10% off, up to 300 with the code WEEKEND"), texts(sheet[0]));
    }

    @Test
    public void theNearbyWidgetListsThePlacesNearTheHotelAndItsFooterOpensTheHotelsLocation() throws Exception {
        Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity activity = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
        View page = activity.hotelDetailFragment.requireView();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(page).contains("Riverside Garden");
        });
        List<String> texts = texts(page);
        assertTrue(texts.toString(), texts.contains("What's nearby"));
        assertEquals("0.8 Km", texts.get(texts.indexOf("Riverside Garden") + 1));
        assertEquals("2.4 Km", texts.get(texts.indexOf("Central Mall") + 1));
        assertEquals("Transport", texts.get(texts.indexOf("City Railway Station") - 1));

        List<TextView> rows = new ArrayList<>();
        collect(page, rows);
        find(rows, "View on map").performClick();
        Intent[] opened = new Intent[1];
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            return opened[0] != null;
        });
        assertEquals(com.lormevan.consumer.hotelmap.ui.HotelLocationActivity.class.getName(), opened[0].getComponent().getClassName());
        com.lormevan.consumer.api.model.Hotel hotel = opened[0].getParcelableExtra("hotel");
        assertEquals(101, hotel.id);
        assertEquals(18.537, hotel.latitude, 0.0001);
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
        List<TextView> rows = new ArrayList<>();
        collect(page, rows);
        TextView entry = null;
        for (TextView row : rows) {
            String text = row.getText().toString();
            if (text.equals("Coupons") || text.endsWith(" applied") || text.contains("% off")) {
                entry = row;
            }
        }
        entry.performClick();
        View[] sheet = new View[1];
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HotelCouponsFragment && fragment.getView() != null
                        && texts(fragment.getView()).contains("WEEKEND \u00b7 10% off, up to 300")) {
                    sheet[0] = fragment.getView();
                }
            }
            return sheet[0] != null;
        });
        return sheet[0];
    }

    /** Waits for the coupon's details sheet that the page opens and taps its Apply. */
    private static void applyOfferSheet(HotelDetailsActivity activity) throws Exception {
        View[] apply = new View[1];
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof OffersBottomSheet && fragment.getView() != null) {
                    apply[0] = fragment.getView().findViewById(com.lormevan.consumer.R.id.btn_cta);
                }
            }
            return apply[0] != null;
        });
        clickable(apply[0]).performClick();
    }

    /** The view that takes the taps of a button (its own container). */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findEditable(View view) {
        if (view instanceof android.widget.EditText) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findEditable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
        if (view instanceof HotelMrcItemViewNew
                && name.equals(((TextView) view.findViewById(R.id.tv_title)).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View card = roomCard(((ViewGroup) view).getChildAt(i), name);
                if (card != null) return card;
            }
        }
        return null;
    }

    /** The text of the last bar that the page's sticky message showed. */
    private static String stickyMessage(View view) {
        if (view instanceof com.lormevan.consumer.hotel_v2.widgets.view.StickyMessageView) {
            unnamed.SnackBarV2 bar = ((com.lormevan.consumer.hotel_v2.widgets.view.StickyMessageView) view).getSnackBarV2();
            return bar == null ? null : ((TextView) bar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = stickyMessage(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    private static boolean isIn(View view, Class<?> parentClass) {
        for (Object parent = view.getParent(); parent != null; parent = ((ViewParent) parent).getParent()) {
            if (parentClass.isInstance(parent)) return true;
        }
        return false;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
