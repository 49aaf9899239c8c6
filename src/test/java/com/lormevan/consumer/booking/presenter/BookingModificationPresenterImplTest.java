package com.lormevan.consumer.booking.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.BookingRoom;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.RoomCategoryBooking;
import com.lormevan.consumer.api.model.SearchDate;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityView;
import unnamed.BookingInteractor;
import unnamed.ModificationDialogView;
import unnamed.ModificationView;
import unnamed.TaskManager;

/** Done is offered only once the stay differs from the booking, and confirming sends only what changed. */
@RunWith(RobolectricTestRunner.class)
public class BookingModificationPresenterImplTest {
    private final AtomicReference<Boolean> doneEnabled = new AtomicReference<>();
    private final AtomicReference<JSONObject> sent = new AtomicReference<>();

    @SuppressWarnings("unchecked")
    private static <T> T quiet(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    @Test
    public void confirmingALaterCheckOutSendsOnlyTheCheckOut() throws Exception {
        BookingInteractor interactor = new BookingInteractor() {
            @Override
            public void modifyBooking(Callback callback, String invoiceNumber, JSONObject params) {
                sent.set(params);
            }
        };
        BookingModificationPresenterImpl presenter = new BookingModificationPresenterImpl(
                quiet(ActivityView.class, (p, m, a) -> null), interactor,
                quiet(ModificationDialogView.class, (p, m, a) -> null), new TaskManager());
        presenter.attachView(quiet(ModificationView.class, (p, m, a) -> {
            if (m.getName().equals("setDoneEnabled")) doneEnabled.set((Boolean) a[0]);
            return null;
        }));

        Booking booking = new Booking();
        booking.id = 1001;
        booking.invoiceNumber = "BK1001";
        booking.checkin = "2027-01-10";
        booking.checkout = "2027-01-12";
        booking.hotel = new Hotel();
        booking.hotel.name = "Lakeview Residency";
        booking.roomCategory = new RoomCategoryBooking();
        booking.roomCategory.id = 1;
        booking.roomCategory.name = "Classic";
        BookingRoom room = new BookingRoom();
        room.id = 11;
        room.noOfPerson = 2;
        booking.bookingRoomList = Collections.singletonList(room);

        presenter.onBookingLoaded(booking);
        assertFalse(doneEnabled.get());

        presenter.checkOutDate = new SearchDate("2027-01-13", "yyyy-MM-dd", "EEE, d MMM, yyyy");
        presenter.updateModifiedState();
        assertTrue(doneEnabled.get());

        presenter.submitModification();
        assertEquals("{\"checkout\":\"2027-01-13\"}", sent.get().toString());
    }
}
