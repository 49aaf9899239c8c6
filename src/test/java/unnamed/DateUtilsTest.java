package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lormevan.consumer.api.model.TimeSlot;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void timeSlotShowsAndComparesItsTimes() {
        TimeSlot slot = new TimeSlot("14:30", "11:00");
        assertEquals("2:30 PM", slot.getStartTimeString());
        assertEquals("12:30 PM", slot.getReducedHours(2));
        assertTrue(slot.compareStart("15:00") < 0);
        assertTrue(slot.compareEnd("09:15") > 0);
    }

    @Test
    public void convertsBetweenApiAndDisplayFormats() {
        assertEquals("Sat, 01 Mar", DateUtils.convertFormat("2025-03-01", "yyyy-MM-dd", "EEE, dd MMM"));
        assertEquals("2025-03-01", DateUtils.formatDateString("01-Mar-2025", "yyyy-MM-dd"));
        assertNull(DateUtils.convertFormat("2025-02-30", "yyyy-MM-dd", "dd MMM"));
        assertNull(DateUtils.parseDate("", "yyyy-MM-dd"));
    }

    @Test
    public void countsNightsAcrossMonthsAndRejectsEmptyStays() {
        assertEquals(2, DateUtils.daysBetweenFormatted("2024-02-28", "2024-03-01", "yyyy-MM-dd"));
        assertEquals(-1, DateUtils.daysBetweenFormatted("2024-03-02", "2024-03-01", "yyyy-MM-dd"));
        assertTrue(DateUtils.isValidRange("2024-03-01", "2024-03-02"));
        assertFalse(DateUtils.isValidRange("2024-03-01", "2024-03-01"));
        assertFalse(DateUtils.isValidRange("2024-03-01", null));
    }

    @Test
    public void todayAndDefaultStayUseTheApiFormat() {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(DateUtils.formatCalendar(tomorrow, "yyyy-MM-dd"), DateUtils.getDefaultCheckOutDate());
        assertEquals(1, DateUtils.daysBetweenFormatted(DateUtils.getDefaultCheckInDate(), DateUtils.getDefaultCheckOutDate(), "yyyy-MM-dd"));
        assertTrue(DateUtils.isToday(DateUtils.getToday(), "yyyy-MM-dd"));
        assertTrue(DateUtils.isPastDate("2000-01-01"));
    }

    @Test
    public void anExpiryLaterTodayIsNotExpired() {
        Calendar later = Calendar.getInstance();
        later.add(Calendar.HOUR_OF_DAY, 1);
        assertFalse(DateUtils.isExpired(DateUtils.formatCalendar(later, "yyyy-MM-dd'T'HH:mm:ss")));
    }

    @Test
    public void timersFillTheirPattern() {
        assertEquals("01:02:03", DateUtils.formatCountDown(3723000L));
        assertEquals("62m:03s", DateUtils.formatTimer(3723000L, "%02dm:%02ds"));
        assertEquals("1h:02m:03s", DateUtils.formatTimer(3723000L, "%dh:%02dm:%02ds"));
    }

    @Test
    public void pastStayDatesFallBackToTheDefaultStay() {
        assertEquals(DateUtils.getToday(), BookingStore.getValidCheckInDate("2000-01-01"));
        assertEquals(DateUtils.getToday(), BookingStore.getValidCheckInDate(null));
        assertEquals(DateUtils.getDefaultCheckOutDate(), BookingStore.getValidCheckOutDate(DateUtils.getToday()));
        String nextWeek = DateUtils.getFutureDateWithDaysApiFormat(7);
        assertEquals(nextWeek, BookingStore.getValidCheckInDate(nextWeek));
        assertEquals(nextWeek, BookingStore.validateCheckOutDate(nextWeek));
    }
}
