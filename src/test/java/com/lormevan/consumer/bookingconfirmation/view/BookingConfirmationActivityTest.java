package com.lormevan.consumer.bookingconfirmation.view;

import static com.lormevan.consumer.standin.ApiStandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.lormevan.consumer.standin.ApiStandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** BookingConfirmationActivity opened with a booking id loads that booking from the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookingConfirmationActivityTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule("local-test-key");

    @Test
    public void bookingIdOpensTheBookingPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookingConfirmationActivity.class)
                .putExtra("booking_id", "BK1001");
        BookingConfirmationActivity activity = Robolectric.buildActivity(BookingConfirmationActivity.class, intent)
                .setup().get();
        await(() -> activity.fragment != null);
        assertNotNull(activity.fragment);
        assertEquals("BK1001", activity.getViewModel().getBookingDataLive().getValue().getData().getInvoiceNumber());
    }
}
