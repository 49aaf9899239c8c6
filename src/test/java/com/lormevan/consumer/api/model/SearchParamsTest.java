package com.lormevan.consumer.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Parcel;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DateUtils;

@RunWith(RobolectricTestRunner.class)
public class SearchParamsTest {

    private static String daysFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return DateUtils.formatDate(calendar.getTime(), DateUtils.API_FORMAT);
    }

    @Test
    public void aSearchLinkGivesTheStayRoomsAndGuests() {
        Uri link = Uri.parse("https://127.0.0.1/search?city_id=3&search_text=Goa&check_in_date=" + daysFromToday(2)
                + "&check_out_date=" + daysFromToday(4) + "&rooms=2&guests=5&sort=price");
        SearchParams params = new SearchParams(link);

        Parcel parcel = Parcel.obtain();
        params.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SearchParams read = SearchParams.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(3, read.getCityId());
        assertEquals("Goa", read.getSearchText());
        assertEquals(daysFromToday(2), read.getCheckInDateString());
        assertEquals(daysFromToday(4), read.getCheckOutDateString());
        assertEquals(2, read.getRoomCount());
        assertEquals(3, read.getRoomsConfig().getGuestConfig(0).adults);
        assertEquals(2, read.getRoomsConfig().getGuestConfig(1).adults);
        assertEquals("price", read.params.get("sort"));
    }

    @Test
    public void aCheckOutNotAfterCheckInMovesToTheNextDay() {
        SearchParams params = new SearchParams(Uri.parse("https://127.0.0.1/search?check_in_date=" + daysFromToday(5)
                + "&check_out_date=" + daysFromToday(3)));
        params.ensureDates();
        assertEquals(daysFromToday(5), params.getCheckInDateString());
        assertEquals(daysFromToday(6), params.getCheckOutDateString());
    }

    @Test
    public void aPastCheckInMovesToToday() {
        SearchParams params = new SearchParams(Uri.parse("https://127.0.0.1/search?check_in_date=" + daysFromToday(-4)));
        params.ensureDates();
        assertEquals(daysFromToday(0), params.getCheckInDateString());
        assertTrue(params.getCheckOutDate().compare(params.getCheckInDate()) > 0);
    }
}
