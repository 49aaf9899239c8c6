package com.lormevan.consumer.booking.ui;

import static com.lormevan.consumer.standin.ApiStandInRule.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.CreateOrUpdateBookingRequest;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.Payments;
import com.lormevan.consumer.api.model.RoomCategoryBooking;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.booking.widget.view.BookingCardWidgetViewNewTheme;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig;
import com.lormevan.consumer.bookingconfirmation.view.custom.MapDirectionsDialog;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.payament.v2.view.PaymentActivityV2;
import com.lormevan.consumer.ui.view.button.OyoButtonView;
import com.lormevan.consumer.standin.ApiStandInRule;
import com.lormevan.stubs.TelemetryBackend;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PaymentIntentBuilder;
import unnamed.SessionManager;

/** The bookings list holds the signed-in user's bookings only. */
@RunWith(RobolectricTestRunner.class)
public class BookingsListActivityTest {

    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    @Test
    public void anotherUserSeesOnlyTheirOwnBooking() throws InterruptedException {
        BookingsListActivity list = openList(3);
        RecyclerView rows = list.findViewById(R.id.bookings_recycler_view);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Riverside Residency", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_hotel_name)).getText().toString());
        assertEquals("10 Dec - 15 Dec 2026", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_booking_date)).getText().toString());
    }

    /**
     * A booking card shows its stay's status and main CTA: a checked-in stay's Directions, with no
     * written steps for its hotel, opens the hotel's place in the maps app; a tap on the card opens
     * the booking's page.
     */
    @Test
    public void cardShowsStatusAndCtasAndOpensTheBooking() throws InterruptedException {
        BookingsListActivity list = openList(3);
        View card = ((RecyclerView) list.findViewById(R.id.bookings_recycler_view)).getChildAt(0);
        assertEquals("Checked in", ((TextView) card.findViewById(R.id.tv_hotel_status_label)).getText().toString());
        OyoButtonView primary = card.findViewById(R.id.btn_primary_cta);
        assertEquals(View.VISIBLE, primary.getVisibility());
        assertTrue(primary.getText().endsWith("Directions"));

        tap(primary);
        assertTrue(shadowOf(list).getNextStartedActivity().getDataString().startsWith("geo:0,0?q=18.537,73.895"));

        ((ViewGroup) card).getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("BookingConfirmationActivity"));
    }

    /**
     * A stay to come whose hotel has written directions shows them, and offers its soft check-in; a
     * stay that is over offers to book its hotel again, through the hotel's link.
     */
    @Test
    public void upcomingStayShowsTheWayAndPastStayOffersBookAgain() throws InterruptedException {
        BookingsListActivity list = openList(1);
        RecyclerView rows = list.findViewById(R.id.bookings_recycler_view);
        View upcoming = rows.getChildAt(1);
        assertEquals("Upcoming", ((TextView) upcoming.findViewById(R.id.tv_hotel_status_label)).getText().toString());
        tap(upcoming.findViewById(R.id.btn_primary_cta));
        DialogFragment directions = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("MapDirectionsDialog");
        assertTrue(directions instanceof MapDirectionsDialog);
        assertTrue(texts(directions.getView()).contains("Turn left at the Phase 1 circle"));
        directions.dismiss();
        RecyclerView ctas = upcoming.findViewById(R.id.rv_card_actions);
        assertEquals("Check in", ((TextView) ctas.getChildAt(0).findViewById(R.id.tv_card_action)).getText().toString());
        ctas.getChildAt(0).performClick();
        assertEquals("https://www.bookingsite.example/softCheckIn?bookingId=BK1001", shadowOf(list).getNextStartedActivity().getDataString());

        View past = rows.getChildAt(2);
        assertEquals("Completed", ((TextView) past.findViewById(R.id.tv_hotel_status_label)).getText().toString());
        tap(past.findViewById(R.id.btn_primary_cta));
        assertEquals("https://www.bookingsite.example/h/104", shadowOf(list).getNextStartedActivity().getDataString());
    }

    /**
     * A stay that the signed-in user books on the payment page, as the hotel page opens it, and pays
     * at the hotel opens its booking page and is the user's next stay in the list.
     */
    @Test
    public void aStayBookedAndPaidAtTheHotelIsListed() throws Exception {
        Booking booking = new Booking();
        booking.hotel = new Hotel();
        booking.hotel.id = 101;
        booking.roomCategory = new RoomCategoryBooking();
        booking.roomCategory.name = "Classic";
        booking.checkin = "2027-02-01";
        booking.checkout = "2027-02-03";
        booking.payableAmount = 2998;
        // The guest's phone, which the hotel page takes from the signed-in user (user 3 of the data file).
        booking.guestMobile = "9123456780";
        CreateOrUpdateBookingRequest request = new CreateOrUpdateBookingRequest();
        request.booking = booking;
        Intent intent = new PaymentIntentBuilder().createIntent(RuntimeEnvironment.getApplication(), booking,
                request, RoomsConfig.get(), new Payments(), "", null, null, null, null, null);
        PaymentActivityV2 payment = Robolectric.buildActivity(PaymentActivityV2.class, intent).setup().get();
        ApiStandInRule.await(() -> find(payment.findViewById(R.id.payment_modes_list), "Pay at hotel") != null);
        clickOn(find(payment.findViewById(R.id.payment_modes_list), "Pay at hotel"));
        ApiStandInRule.await(() -> shadowOf(payment).peekNextStartedActivity() != null);
        assertTrue(shadowOf(payment).getNextStartedActivity().getComponent().getClassName().endsWith("BookingConfirmationActivity"));

        View card = ((RecyclerView) openList(3).findViewById(R.id.bookings_recycler_view)).getChildAt(0);
        assertEquals("Riverside Residency", ((TextView) card.findViewById(R.id.tv_hotel_name)).getText().toString());
        assertEquals("1 Feb - 3 Feb 2027", ((TextView) card.findViewById(R.id.tv_booking_date)).getText().toString());
        assertEquals("Upcoming", ((TextView) card.findViewById(R.id.tv_hotel_status_label)).getText().toString());
    }

    /** The pay row of a card on hold, with the payment data that its card loaded, reaches the screen. */
    @Test
    public void anOnHoldCardsPayRowReachesTheScreen() throws InterruptedException {
        BookingCardWidgetViewNewTheme card = (BookingCardWidgetViewNewTheme)
                ((RecyclerView) openList(3).findViewById(R.id.bookings_recycler_view)).getChildAt(0);
        Booking onHold = new Booking();
        onHold.statusKey = 18;
        card.setPartialData(new Gson().fromJson("{\"data\":{\"payment_option_data\":[{\"cta\":{\"title\":\"Pay now\"}}]}}",
                BookingPartialPaymentWidgetConfig.class), onHold);
        TelemetryBackend.clear();
        card.findViewById(R.id.buttons).performClick();
        assertTrue(TelemetryBackend.events().stream().anyMatch(e -> e.name.endsWith("Pay now clicked")));
    }

    /** Clicks the view, or its nearest parent that handles clicks. */
    private static void clickOn(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void tap(OyoButtonView button) {
        button.getButtonContainer().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private BookingsListActivity openList(int userId) throws InterruptedException {
        User user = new User();
        user.id = userId;
        user.accessToken = "t0k";
        SessionManager.getInstance().saveUser(user, "test");
        BookingsListActivity list = Robolectric.buildActivity(BookingsListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.bookings_recycler_view);
        ApiStandInRule.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return list;
    }
}
