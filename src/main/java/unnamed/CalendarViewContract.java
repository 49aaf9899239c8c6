package unnamed;

import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.calendar.presenters.HomesCalendarView;
import com.lormevan.consumer.core.api.model.FlexibleDates;
import com.lormevan.consumer.core.api.model.HomesPaxConfig;
import java.util.Date;
import java.util.List;

/**
 * The homes calendar view (HomesCalendarLayout) as its presenter drives it: the chosen dates, the
 * days that can't be picked, the stay and search bounds, the flexible-date tabs and the guests.
 */
public interface CalendarViewContract {
    void updateNotAvailableDates(List<? extends Date> notAvailableDates);

    void refreshNotAvailableDates(List<? extends Date> nightDates);

    void hideWithAnimation();

    void setPaxConfig(HomesPaxConfig paxConfig);

    void restoreSearchState(SearchDate checkInDate, SearchDate checkOutDate, Integer maxSearchableDays);

    void onCheckInSelected(SearchDate checkInDate, SearchDate checkOutDate);

    void onDateRangeSelected(SearchDate checkInDate, SearchDate checkOutDate);

    void setFlexibleDates(Integer index, List<FlexibleDates> flexibleDates);

    void setMaxCheckoutDays(Integer maxCheckoutDays);

    void setMaxNights(Integer maxNights);

    void setNotAvailableDates(List<? extends Date> notAvailableDates);

    void setUpPaxData(HomesPaxConfig paxConfig);

    HomesCalendarView getCalendarPagerPresenter();

    void setCtaText(String text);
}
