package com.lormevan.consumer.calendar.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.core.api.model.FlexibleDates;
import com.lormevan.consumer.core.api.model.HomesPaxConfig;
import com.squareup.timessquare.CalendarPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppDispatchers;
import unnamed.CalendarViewContract;
import unnamed.DateUtils;
import unnamed.HomesCalendarConfig;

@RunWith(RobolectricTestRunner.class)
public class HomesCalendarPresenterTest {

    /** Records what the presenter shows, in order. */
    private static final class RecordingView implements CalendarViewContract {
        final List<String> shown = new ArrayList<>();

        @Override public void onCheckInSelected(SearchDate checkIn, SearchDate checkOut) {
            shown.add("in " + checkIn.getDate() + " " + checkOut.getDate());
        }
        @Override public void onDateRangeSelected(SearchDate checkIn, SearchDate checkOut) {
            shown.add("out " + checkIn.getDate() + " " + checkOut.getDate());
        }
        @Override public void hideWithAnimation() { shown.add("hide"); }
        @Override public void updateNotAvailableDates(List<? extends Date> notAvailableDates) { }
        @Override public void refreshNotAvailableDates(List<? extends Date> nightDates) { }
        @Override public void setPaxConfig(HomesPaxConfig paxConfig) { }
        @Override public void restoreSearchState(SearchDate checkIn, SearchDate checkOut, Integer maxSearchableDays) { }
        @Override public void setFlexibleDates(Integer index, List<FlexibleDates> flexibleDates) { }
        @Override public void setMaxCheckoutDays(Integer maxCheckoutDays) { }
        @Override public void setMaxNights(Integer maxNights) { }
        @Override public void setNotAvailableDates(List<? extends Date> notAvailableDates) { }
        @Override public void setUpPaxData(HomesPaxConfig paxConfig) { }
        @Override public HomesCalendarView getCalendarPagerPresenter() { return null; }
        @Override public void setCtaText(String text) { }
    }

    private final RecordingView view = new RecordingView();
    private HomesCalendarPresenter presenter;
    private CalendarPickerView.DateSelectionListener range;

    private static Date day(int fromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, fromToday);
        return DateUtils.parseDate(DateUtils.formatDate(calendar.getTime(), DateUtils.API_FORMAT), DateUtils.API_FORMAT);
    }

    private static String api(int fromToday) {
        return DateUtils.formatDate(day(fromToday), DateUtils.API_FORMAT);
    }

    @Before
    public void setUp() {
        presenter = new HomesCalendarPresenter(view, new unnamed.HomesCalendarPresenter(new AppDispatchers()));
        presenter.setDateListener(new HomesCalendarConfig(SearchDate.getDefaultSearchDate(api(1)),
                SearchDate.getDefaultSearchDate(api(2)), "homes", null, null, null, null, null, null));
        range = presenter.getDayListener(2);
    }

    @Test
    public void aRangeIsPickedCheckInFirstThenCheckOut() {
        range.onDateSelected(day(5));
        range.onDateSelected(day(8));
        assertEquals("in " + api(5) + " " + api(5), view.shown.get(0));
        assertEquals("out " + api(5) + " " + api(8), view.shown.get(1));

        final CalendarData[] ready = new CalendarData[1];
        presenter.setPresenter(data -> ready[0] = data);
        presenter.updatePax(3, new HomesPaxConfig());
        assertNotNull(ready[0]);
        assertEquals(api(5), ready[0].getCheckInDate().getDate());
        assertEquals(api(8), ready[0].getCheckOutDate().getDate());
        assertEquals(3, ready[0].getGuestCount());
    }

    @Test
    public void anEarlierDayMovesTheCheckInAndTheSameDayIsIgnored() {
        range.onDateSelected(day(5));
        range.onDateSelected(day(5));
        assertEquals(1, view.shown.size());
        range.onDateSelected(day(3));
        assertEquals("in " + api(3) + " " + api(3), view.shown.get(1));
        range.onDateSelected(day(4));
        assertEquals("out " + api(3) + " " + api(4), view.shown.get(2));
    }
}
