package unnamed;

import static org.junit.Assert.assertEquals;

import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.search.calendar.CalendarData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarDataSourceTest {

    private final CalendarRepository repository = new CalendarModule().provideCalendarRepository(new CalendarModule().provideCalendarDataSource());

    @Test
    public void theKeptStayDatesAreWhatTheRepositoryGives() {
        AppPreferences.setCheckinDate(new SearchDate("10-Jan-2027", "dd-MMM-yyyy", "dd-MMM-yyyy"));
        AppPreferences.store.put(PrefKey.CHECKOUT_DATE, "12-Jan-2027");
        CalendarData data = repository.getCalendarData();
        assertEquals("10-Jan-2027", data.checkInDate.getDate("dd-MMM-yyyy"));
        assertEquals("12-Jan-2027", data.checkOutDate.getDate("dd-MMM-yyyy"));
    }

    @Test
    public void withoutAKeptCheckOutTheDefaultStayIsGiven() {
        AppPreferences.setCheckinDate(new SearchDate("10-Jan-2027", "dd-MMM-yyyy", "dd-MMM-yyyy"));
        AppPreferences.store.remove(PrefKey.CHECKOUT_DATE);
        CalendarData expected = CalendarData.createDefault(false);
        CalendarData data = repository.getCalendarData();
        assertEquals(expected.checkInDate, data.checkInDate);
        assertEquals(expected.checkOutDate, data.checkOutDate);
    }
}
