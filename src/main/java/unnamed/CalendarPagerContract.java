package unnamed;

import android.view.View;

import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryViewVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;
import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;
import com.lormevan.consumer.search_v2.domain.SearchData;
import com.squareup.timessquare.CalendarPickerView;

import java.util.Date;
import java.util.List;

/** What the calendar pager's host asks of its presenter (calendar.presenters.CalendarPagerPresenter). */
public interface CalendarPagerContract extends Presenter {

    void initialize(CalendarPageInitParams params);

    void onDateChanged(RoomDateVm roomDateVm);

    void onRoomConfigChanged(RoomsConfig roomConfig, SelectedRoomCategoryVm roomCategoryVm);

    void onRoomCategoryChanged(SelectedRoomCategoryVm roomCategoryVm);

    void openRoomPicker(int roomIndex, int position, View anchor);

    void setPageState(PageState pageState);

    PageState getPageState();

    void setRoomSelectionListener(RoomSelectionListener roomSelectionListener);

    void setCalendarMode(int calendarMode);

    int getCalendarMode();

    void setVisible(boolean show);

    void setDateChangeListener(DateChangeListener dateChangeListener);

    void setGaTracker(GaTracker gaTracker);

    void setKeepOpen(boolean keepOpen);

    void apply();

    void setSearchData(SearchData searchData);

    void setSearchDataStore(SearchDataStore searchDataStore);

    void setRemoveFooterView(boolean removeFooterView);

    void updateRoomCategory(RoomCategoryViewVm roomCategoryVm, int index, int roomIndex);

    void setRoomsPresenter(RoomsPresenter roomsPresenter);

    CalendarPickerView.DateSelectionListener getDayListener(int filterType);

    void onRangeChanged(int filterType, List<Date> selectedDates, Date firstDate);

    void onPageAction(int filterType);

    void onDone();

    void setDatesFromPicker(Date checkIn, Date checkOut);

    void setLoading(boolean loading);

    void refreshCalendar();

    void setFlexibleDates(boolean check);

    void trackEvent(GaDimensionMap dimensionMap, String event, int eventCount);

    void putCalendarParam(String key, Object value);

    String getCalendarParam(int key);

    String getScreenName();

    void setPageInitModel(HotelPageInitModel pageInitModel);

    void setApiDataInfo(ApiDataInfo apiDataInfo);

    void setBookingService(BookingService bookingService);

    void setRoomCategoryListener(RoomCategoryListener roomCategoryListener);

    void setPlaceholderService(RoomSearchService roomSearchService);

    void onFiltersChanged(List<String> filterText);

    void onRoomCategoryClick(RoomCategoryViewVm roomCategoryView, int position, int roomIndex);

    void cancelBooking();
}
