package com.lormevan.consumer.home.v2.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.BookingHelper;
import unnamed.UnprocessedBookingModule;
import unnamed.UnprocessedBookingViewContract;

/** The home page's unprocessed-booking presenter, as UnprocessedBookingModule builds it for the widget. */
@RunWith(RobolectricTestRunner.class)
public class PartialDataPresenterTest {

    private static final class Sheet implements UnprocessedBookingViewContract {
        Booking shownBooking;

        @Override
        public void showLoading(boolean loading) {
        }

        @Override
        public void showPaymentOption(PaymentOptionItemConfig config) {
        }

        @Override
        public void setPartialData(BookingPartialPaymentWidgetConfig config, Booking booking) {
            shownBooking = booking;
        }
    }

    private final Sheet sheet = new Sheet();
    private final List<Booking> updated = new ArrayList<>();
    private PartialDataPresenter presenter;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                updated.add(intent.getParcelableExtra("booking_object"));
            }
        }, new IntentFilter(BookingHelper.ACTION_BOOKING_UPDATED));
        presenter = (PartialDataPresenter) new UnprocessedBookingModule().provideUnprocessedBookingPresenter(null, sheet);
    }

    private void returnFromPayment() {
        presenter.hideProgress();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPaidBookingIsAnnouncedOnceWhenThePaymentReturns() {
        Booking booking = new Booking();
        booking.id = 17;
        presenter.bindPartialData(null, booking);
        assertSame(booking, sheet.shownBooking);

        presenter.setPaymentEnabled(true, new Bundle());
        returnFromPayment();
        returnFromPayment();

        assertEquals(1, updated.size());
        assertEquals(17, updated.get(0).id);
    }

    @Test
    public void aFailedOrErroredPaymentAnnouncesNothing() {
        presenter.bindPartialData(null, new Booking());
        presenter.setPaymentEnabled(false, new Bundle());
        returnFromPayment();

        presenter.setPaymentEnabled(true, new Bundle());
        presenter.onPaymentError(2, "declined");
        returnFromPayment();

        assertEquals(0, updated.size());
    }
}
