package com.lormevan.consumer.search.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppPreferences;
import unnamed.BookingStore;
import unnamed.DateUtils;

@RunWith(RobolectricTestRunner.class)
public class CalendarDataTest {

    private static SearchDate daysFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return SearchDate.getDefaultSearchDate(DateUtils.formatDate(calendar.getTime(), DateUtils.API_FORMAT));
    }

    @Test
    public void theNextSearchStartsFromTheLastSelection() {
        RoomsConfig rooms = RoomsConfig.get();
        rooms.set(0, 2);
        rooms.set(1, 3);
        new CalendarData(daysFromToday(5), daysFromToday(7), rooms);

        CalendarData next = CalendarData.createDefault(false);
        assertEquals(2, next.getRoomsConfig().getRoomCount());
        assertEquals(5, next.getRoomsConfig().getAdultsCount());
        assertEquals(daysFromToday(5), BookingStore.resolveCheckInDate(null));
        assertEquals(daysFromToday(7), BookingStore.resolveCheckOutDate(null));
    }

    @Test
    public void aFreshSearchIsOneAdultInOneRoomFromTodayToTomorrow() {
        // The app's preferences outlive a test here: forget any earlier selection first.
        AppPreferences.setPreferredRoomConfig(null);
        AppPreferences.setPreferredCheckin(null);
        AppPreferences.setPreferredCheckout(null);
        CalendarData data = CalendarData.createDefault(false);
        assertEquals(1, data.getRoomsConfig().getRoomCount());
        assertEquals(1, data.getRoomsConfig().getTotalGuestsCount());
        assertEquals(daysFromToday(0), data.getCheckInDate());
        assertEquals(daysFromToday(1), data.getCheckOutDate());
    }

    @Test
    public void pastDatesAreNotKept() {
        new CalendarData(daysFromToday(-3), daysFromToday(-2));
        assertEquals(daysFromToday(0), BookingStore.resolveCheckInDate(null));
        assertEquals(daysFromToday(1), BookingStore.resolveCheckOutDate(daysFromToday(0)));
        assertTrue(new CalendarData(daysFromToday(-1), daysFromToday(0), false).isCheckInPast());
    }

    @Test
    public void pastDatesGiveWayToTheSavedStayWhileItIsAhead() {
        new CalendarData(daysFromToday(5), daysFromToday(7));
        assertEquals(daysFromToday(5), BookingStore.resolveCheckInDate(daysFromToday(-2)));
        assertEquals(daysFromToday(7), BookingStore.resolveCheckOutDate(daysFromToday(-1)));
    }
}
