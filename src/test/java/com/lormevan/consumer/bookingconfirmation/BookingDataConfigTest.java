package com.lormevan.consumer.bookingconfirmation;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.lormevan.consumer.bookingconfirmation.viewmodel.model.BookingDataConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The booking page's config survives the Parcel that carries it to the page's fragment. */
@RunWith(RobolectricTestRunner.class)
public class BookingDataConfigTest {

    private static BookingDataConfig roundTrip(BookingDataConfig config) {
        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BookingDataConfig read = BookingDataConfig.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void presentAndMissingOptionalValuesKeepTheirPlace() {
        BookingDataConfig full = new BookingDataConfig("INV1", "cancel", true, true, false, "req", 3, true, "tok");
        assertEquals(full, roundTrip(full));

        // Null position and null new-booking flag are kept null, and the token after them is
        // still read from its own place.
        BookingDataConfig sparse = new BookingDataConfig("INV2", null, false, false, true, null, null, null, "tok2");
        assertEquals(sparse, roundTrip(sparse));

        BookingDataConfig notNew = new BookingDataConfig("INV3", null, false, false, false, null, 0, false, null);
        assertEquals(notNew, roundTrip(notNew));
    }
}
