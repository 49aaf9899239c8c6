package unnamed;

import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryViewVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;
import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;
import com.lormevan.consumer.search_v2.domain.SearchData;

import java.util.Date;
import java.util.List;

/**
 * Presenter of the date and room sheet (CalendarPagerLayout): opens on the request's dates and
 * rooms on one of two pages (dates, rooms), keeps the guest's picks and hands the choice to the
 * selection callback when the guest applies it.
 */
public class CalendarPresenter implements CalendarPagerPresenter {

    /** Page 0 shows the dates, page 1 the rooms and guests. */
    public static final int PAGE_DATES = 0;
    public static final int PAGE_ROOMS = 1;
    /** The opening tab value that asks for the rooms page (0 and the others open the dates). */
    public static final int TAB_GUESTS = 2;
    /** Action passed to the room change listener when the rooms change on the sheet. */
    public static final int ACTION_ROOMS_CHANGED = 2;

    /** Told of each room change on the sheet, with the dates and rooms at that moment. */
    public interface RoomChangeListener {
        void onRoomsChanged(int action, SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig roomsConfig,
                SelectedRoomCategoryVm selectedRoomCategoryVm);
    }

    /** The sheet as the presenter drives it. */
    public interface View {
        void showDates(SearchDate checkInDate, SearchDate checkOutDate, Date maxSelectableDate);

        void showRooms(RoomsConfig roomsConfig, int maxRooms, int maxGuestsPerRoom);

        void showPage(int page);

        void showError(int messageResId);

        void setVisibility(int visibility);
    }

    public final View view;
    public CalendarHostCallback hostCallback;
    public CalendarSelectionCallback selectionCallback;
    public RoomChangeListener roomChangeListener;
    public RoomChangeListener roomRequestListener;
    public SearchData searchData;
    public SearchDataStore searchDataStore;
    public HotelPageInitModel hotelPageInitModel;
    public int flags;
    public CalendarRequest calendarRequest;
    public SelectedRoomCategoryVm selectedRoomCategoryVm;
    public ApiDataInfo apiDataInfo;
    public SearchDate checkInDate;
    public SearchDate checkOutDate;
    public RoomsConfig roomsConfig;
    public boolean flexibleDates;
    public int tabIndex;

    public CalendarPresenter(View view) {
        this.view = view;
    }

    public void setHostCallback(CalendarHostCallback hostCallback) {
        this.hostCallback = hostCallback;
    }

    public void setSelectionCallback(CalendarSelectionCallback selectionCallback) {
        this.selectionCallback = selectionCallback;
    }

    public void setRoomChangeListener(RoomChangeListener roomChangeListener) {
        this.roomChangeListener = roomChangeListener;
    }

    /** The host's listener of room changes, told after the sheet's own. */
    public void setRoomRequestListener(RoomChangeListener roomRequestListener) {
        this.roomRequestListener = roomRequestListener;
    }

    /** The opening mode of the calendar (CalendarInitProvider flags). */
    public void setFlags(int flags) {
        this.flags = flags;
    }

    /** Where the applied choice goes: the search screen runs the search, or opens the hotel page. */
    public void setSearchDataStore(SearchDataStore searchDataStore) {
        this.searchDataStore = searchDataStore;
    }

    /** The search whose dates and rooms the applied choice updates, if any. */
    public void setSearchData(SearchData searchData) {
        this.searchData = searchData;
    }

    /** The hotel page whose search the applied choice updates when there is no search data. */
    public void setHotelPageInitModel(HotelPageInitModel hotelPageInitModel) {
        this.hotelPageInitModel = hotelPageInitModel;
    }

    /** The room category picked earlier; null clears it. */
    public void setTabSelection(SelectedRoomCategoryVm selectedRoomCategoryVm) {
        this.selectedRoomCategoryVm = selectedRoomCategoryVm;
    }

    /** Takes copies of the request's dates and rooms, so the caller's objects stay as they are. */
    public void setCalendarRequest(CalendarRequest calendarRequest) {
        this.calendarRequest = calendarRequest;
        checkInDate = calendarRequest.getCheckInDate().copy();
        checkOutDate = calendarRequest.getCheckOutDate().copy();
        roomsConfig = calendarRequest.getRoomsConfig() != null ? calendarRequest.getRoomsConfig().copy() : RoomsConfig.get();
        flexibleDates = calendarRequest.isFlexibleDates();
    }

    /** Shows the request's dates and rooms, on the rooms page for the guests tab, else on the dates page. */
    public void loadCalendar(int tabIndex, int tabType, ApiDataInfo apiDataInfo) {
        this.tabIndex = tabIndex;
        this.apiDataInfo = apiDataInfo;
        if (calendarRequest == null) {
            return;
        }
        view.showDates(checkInDate, checkOutDate, calendarRequest.roomDateVm != null
                ? calendarRequest.roomDateVm.maxSelectableCheckInDate : null);
        view.showRooms(roomsConfig, getMaxRooms(), getMaxGuestsPerRoom());
        view.showPage(tabIndex == TAB_GUESTS ? PAGE_ROOMS : PAGE_DATES);
    }

    /** The name of the tab that a tab value opens, for analytics. */
    public String getTabIndex(int tabType) {
        return tabType == TAB_GUESTS ? "guests" : "dates";
    }

    public String getScreenName() {
        return "Date & Guest Selector";
    }

    /** A check-in tap starts a new stay; a later tap sets the check-out. */
    public void onDatePicked(Date date) {
        if (checkInDate == null) {
            return;
        }
        if (checkOutDate != null && checkOutDate.getDate().equals(checkInDate.getDate())
                && date.after(checkInDate.getTime())) {
            checkOutDate.setDate(date);
        } else {
            checkInDate.setDate(date);
            checkOutDate.setDate(date);
            if (dateListener != null) {
                dateListener.onDatePicked(date);
            }
        }
        view.showDates(checkInDate, checkOutDate, null);
    }

    /** The rooms picker changed the stay's rooms (in place): shows and hands them on. */
    public final void onRoomsChanged() {
        view.showRooms(roomsConfig, getMaxRooms(), getMaxGuestsPerRoom());
        if (roomChangeListener != null) {
            roomChangeListener.onRoomsChanged(ACTION_ROOMS_CHANGED, checkInDate, checkOutDate, roomsConfig,
                    selectedRoomCategoryVm);
        }
        if (roomRequestListener != null) {
            roomRequestListener.onRoomsChanged(ACTION_ROOMS_CHANGED, checkInDate, checkOutDate, roomsConfig,
                    selectedRoomCategoryVm);
        }
    }

    /**
     * Hands the choice on, once it has a stay of at least one night, and stores it in the search
     * (or else the hotel page's search) that the calendar was opened for; copies are stored, so
     * later picks on the sheet don't change them.
     */
    public void apply() {
        if (checkInDate == null || checkOutDate == null) {
            view.showError(com.lormevan.consumer.R.string.calendar_select_dates);
            return;
        }
        if (DateUtils.compareDays(checkInDate.getCalendar(), checkOutDate.getCalendar()) < 1) {
            view.showError(com.lormevan.consumer.R.string.calendar_select_check_out);
            return;
        }
        if (searchData != null) {
            searchData.setCalendarData(checkInDate.copy(), checkOutDate.copy(), roomsConfig.copy());
        } else if (hotelPageInitModel != null && hotelPageInitModel.searchParams != null) {
            hotelPageInitModel.searchParams.setDates(checkInDate.copy(), checkOutDate.copy());
            hotelPageInitModel.searchParams.setRoomsConfig(roomsConfig.copy());
        }
        if (selectionCallback != null) {
            selectionCallback.onSelected(tabIndex, checkInDate, checkOutDate, flexibleDates, roomsConfig,
                    selectedRoomCategoryVm);
        }
        if (roomsListener != null) {
            roomsListener.onRoomsChanged(tabIndex, checkInDate, checkOutDate, true, roomsConfig, selectedRoomCategoryVm);
        }
        // As calendar.presenters.CalendarPagerPresenter.onDone: modes 101 and 104 keep the choice, any other hands it on.
        if (flags != 101 && flags != 104 && searchDataStore != null) {
            if (searchData != null) {
                searchDataStore.saveSearchData(searchData);
            } else if (hotelPageInitModel != null && hotelPageInitModel.searchParams != null) {
                searchDataStore.savePageInitModel(hotelPageInitModel);
            }
        }
    }

    public void cancel() {
        if (selectionCallback != null) {
            selectionCallback.onCancel();
        }
    }

    public final int getMaxRooms() {
        return calendarRequest != null && calendarRequest.roomDateVm != null && calendarRequest.roomDateVm.maxRooms > 0
                ? calendarRequest.roomDateVm.maxRooms : 1;
    }

    public final int getMaxGuestsPerRoom() {
        if (calendarRequest != null && calendarRequest.roomDateVm != null
                && calendarRequest.roomDateVm.roomViewDetailVms != null
                && !calendarRequest.roomDateVm.roomViewDetailVms.isEmpty()) {
            return calendarRequest.roomDateVm.roomViewDetailVms.get(0).maxGuestsPerRoom;
        }
        return 1;
    }

    public RoomsListener roomsListener;
    public DateListener dateListener;
    public RoomsSelectionListener roomsSelectionListener;
    public CategoryListener categoryListener;
    public GuestCountListener guestCountListener;
    public TrackingListener trackingListener;
    public boolean editMode;
    public boolean doneEnabled;
    public boolean interactive;
    public RoomCategoryViewVm roomCategoryVm;
    public List<String> roomImages;
    public RoomDateVm roomDate;
    public CalendarItem calendarItem;
    public List<Date> disabledCheckInDates;
    public List<Date> disabledCheckOutDates;
    public Date lastCheckOutDate;

    @Override
    public void setRoomsListener(RoomsListener listener) {
        roomsListener = listener;
    }

    @Override
    public void setDateListener(DateListener listener) {
        dateListener = listener;
    }

    @Override
    public void setRoomsSelectionListener(RoomsSelectionListener listener) {
        roomsSelectionListener = listener;
        roomRequestListener = listener != null ? listener::onRoomsSelected : null;
    }

    @Override
    public void setCategoryListener(CategoryListener listener) {
        categoryListener = listener;
    }

    @Override
    public void setGuestCountListener(GuestCountListener listener) {
        guestCountListener = listener;
    }

    @Override
    public void setTrackingListener(TrackingListener listener) {
        trackingListener = listener;
    }

    @Override
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public void setDoneEnabled(boolean enabled) {
        doneEnabled = enabled;
    }

    @Override
    public void setRoomCategories(RoomCategoryViewVm roomCategoryVm, int minRooms, int maxRooms) {
        this.roomCategoryVm = roomCategoryVm;
    }

    @Override
    public void updateRoomCategories(RoomCategoryViewVm roomCategoryVm, int minRooms, int maxRooms) {
        this.roomCategoryVm = roomCategoryVm;
    }

    @Override
    public void setRoomImages(List<String> images) {
        roomImages = images;
    }

    /** Index 0: the days check-in can't be on; 1: the days check-out can't be on, and the last day it can be. */
    @Override
    public void setSelectedDates(int index, List<Date> disabledDates, Date lastDate) {
        if (index == 0) {
            disabledCheckInDates = disabledDates;
        } else {
            disabledCheckOutDates = disabledDates;
            lastCheckOutDate = lastDate;
        }
    }

    /** A tap that would set the check-out (as in onDatePicked) is held to the check-out's days, any other to the check-in's. */
    public boolean canSelect(Date date) {
        if (checkInDate != null && checkOutDate != null && checkOutDate.getDate().equals(checkInDate.getDate())
                && date.after(checkInDate.getTime())) {
            return (disabledCheckOutDates == null || !disabledCheckOutDates.contains(date))
                    && (lastCheckOutDate == null || !date.after(lastCheckOutDate));
        }
        return disabledCheckInDates == null || !disabledCheckInDates.contains(date);
    }

    @Override
    public void setRoomDate(RoomDateVm roomDateVm) {
        roomDate = roomDateVm;
    }

    /** A modification page's request opens the sheet on its dates, rooms and room category. */
    @Override
    public void setCalendarItem(CalendarItem calendarItem) {
        this.calendarItem = calendarItem;
        if (calendarItem instanceof SearchRequest) {
            SearchRequest request = (SearchRequest) calendarItem;
            setCalendarRequest(new CalendarRequest(request.checkInDate, request.checkOutDate, request.roomsConfig, false,
                    request.roomDateVm, request.flowType, null));
            setTabSelection(request.roomDateVm != null ? request.roomDateVm.selectedRoomCategoryVm : null);
        }
    }

    @Override
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    @Override
    public void open(int page, int flowType, android.view.View anchor) {
        view.showPage(page);
        loadCalendar(flowType, flowType, apiDataInfo);
        setVisible(true);
    }

    @Override
    public void setVisible(boolean visible) {
        view.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void stop() {
        dateListener = null;
        roomsListener = null;
    }
}
