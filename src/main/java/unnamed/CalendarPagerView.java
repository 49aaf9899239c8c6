package unnamed;

import android.view.View;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot;

import java.util.Date;
import java.util.List;

/** The calendar pager as its presenter (calendar.presenters.CalendarPagerPresenter) drives it. */
public interface CalendarPagerView {

    void setUpCalendar(SearchDate checkIn, SearchDate checkOut, Date maxSelectableCheckInDate, int roomIndex,
            MicroStaySlot slot);

    void showDateStatus(DateStatus dateStatus);

    void updateMaxSelectableDate(Date maxSelectableCheckInDate, DateStatus dateStatus);

    void setUpRoomsData(RoomsConfig roomsConfig);

    void setActionText(String actionText);

    void setCtaText(String ctaText);

    void showRoomPicker(int position, View anchor, SearchDate checkIn, SearchDate checkOut, boolean flexibleDates);

    void setVisibility(boolean show);

    void showError(int errorCode);

    void close();

    boolean isOpen();

    void setRemoveFooterView(boolean removeFooterView);

    void setCheckInDates(List<Date> selectedDates, Date firstDate);

    void setCheckOutDates(List<Date> selectedDates, Date firstDate);

    void onDatesConfirmed(SearchDate checkIn, SearchDate checkOut);

    void showLoader(boolean loading);

    void showProgress(boolean visible);

    void updateCheckIn(SearchDate checkIn, SearchDate checkOut, boolean flexibleDates, boolean checkOutSame);

    void updateCheckOut(SearchDate checkIn, SearchDate checkOut, boolean flexibleDates, boolean checkInSame);

    void hideFilters();

    void showFilters(List<String> filterText);
}
