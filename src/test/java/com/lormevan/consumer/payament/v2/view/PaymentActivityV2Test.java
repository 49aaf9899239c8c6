package com.lormevan.consumer.payament.v2.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.CreateOrUpdateBookingRequest;
import com.lormevan.consumer.api.model.RoomsConfig;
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

import unnamed.PaymentIntentBuilder;

/** The payment screen, opened as the hotel page opens it for a new booking, lists the stand-in's payment page. */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityV2Test {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    @Test
    public void paymentPageShowsTheOffersAndThePaymentOptions() throws Exception {
        Booking booking = new Booking();
        booking.payableAmount = 1500;
        Intent intent = new PaymentIntentBuilder().createIntent(RuntimeEnvironment.getApplication(), booking,
                new CreateOrUpdateBookingRequest(), RoomsConfig.get(), null, "", null, null, null, null, null);
        PaymentActivityV2 activity = Robolectric.buildActivity(PaymentActivityV2.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.payment_modes_list);
        long end = System.currentTimeMillis() + 10_000;
        while (list.getChildCount() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = texts(list, new ArrayList<>());
        // api-data.json: the offers row, then the options: the wallets and the payment modes.
        assertEquals(List.of("Offers", "Pay with", "App Cash", "App Money", "UPI", "Credit or debit card", "Pay at hotel"), texts);
    }

    private static List<String> texts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }
}
