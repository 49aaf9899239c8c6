package com.lormevan.consumer.hotel_v2.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.HotelDetailRefreshRequest;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.calendar.CalendarInitProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CalendarRequest;
import unnamed.CalendarRequestBuilder;
import unnamed.HotelHostView;

/**
 * The hotel details screen's presenter: it shows the page, opens the calendar from the screen's
 * request, and hands the calendar's choice back to the page as a refresh before closing it.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelPresenterTest {

    private static final class Host implements HotelHostView {
        final List<String> calls = new ArrayList<>();
        HotelDetailRefreshRequest request;
        CalendarData calendarData;

        @Override
        public void showHotelFragment() {
            calls.add("page");
        }

        @Override
        public void onDatesGuestsUpdated(HotelDetailRefreshRequest request, CalendarData calendarData) {
            calls.add("refresh");
            this.request = request;
            this.calendarData = calendarData;
        }

        @Override
        public void onBackClicked() {
            calls.add("close calendar");
        }

        @Override
        public void setTopBarVisible(int colorResId, boolean blackIcons) {
        }
    }

    @Test
    public void calendarOpensFromTheRequestAndItsChoiceRefreshesThePage() {
        Host host = new Host();
        HotelPresenter presenter = new HotelPresenter(host);
        presenter.start();

        SearchDate checkIn = SearchDate.getDefaultSearchDate("2026-12-20");
        SearchDate checkOut = SearchDate.getDefaultSearchDate("2026-12-22");
        RoomsConfig rooms = RoomsConfig.get(2, 3);
        CalendarRequest request = new CalendarRequestBuilder().build(checkIn, checkOut, rooms, false, new RoomDateVm(), null, null, null, 5, null);
        CalendarInitProvider init = presenter.createCalendarInit(0, 5, request, presenter.getCalendarLogParam());
        assertSame(checkIn, init.getCheckInDate());
        assertSame(rooms, init.getRoomsConfig());
        // Without both dates the builder gives nothing, and the screen shows no calendar.
        assertNull(new CalendarRequestBuilder().build(checkIn, null, rooms, false, new RoomDateVm(), null, null, null, 5, null));

        presenter.createDateSelectorCallback(5).onSelection(checkIn, checkOut, false, rooms, true, null);
        assertEquals(Arrays.asList("page", "refresh", "close calendar"), host.calls);
        assertSame(checkOut, host.request.getCheckOutDate());
        assertSame(rooms, host.request.getRoomConfig());
        assertSame(rooms, host.calendarData.getRoomsConfig());
    }
}
