/*
 * Presents a date-and-room picker. It holds the current check-in and check-out SearchDates, routes
 * calendar taps through one of three selection listeners into those dates, and works out from
 * ApiDataInfo whether the chosen check-in can be booked. Room and guest data live in a
 * RoomsPresenter, which must be supplied through setRoomsPresenter before initialize runs, because
 * initialize and most callbacks call it without a null check. The collaborators start as one
 * DefaultDependencies object and are replaced through setters that ignore null. Confirming through
 * apply or onDone validates the dates and hands them to the BookingService, then closes,
 * broadcasts or saves depending on calendarMode.
 */
package com.lormevan.consumer.calendar.presenters;

import android.content.Intent;
import android.view.View;

import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.api.model.TimeSlot;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.calendar.viewmodel.RoomConfigPayload;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategorySelectionVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryViewVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomRestrictionVm;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;
import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;
import com.lormevan.consumer.search_v2.domain.SearchData;
import com.lormevan.consumer.ui.view.RoomCategoryView;
import com.squareup.timessquare.CalendarPickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.ActivityHost;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.BookingService;
import unnamed.CalendarController;
import unnamed.CalendarDateListener;
import unnamed.CalendarPageInitParams;
import unnamed.CalendarPagerContract;
import unnamed.CalendarPagerView;
import unnamed.CalendarTracker;
import unnamed.DateChangeListener;
import unnamed.DateStatus;
import unnamed.DateUtils;
import unnamed.DefaultDependencies;
import unnamed.GaTracker;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.MessageProvider;
import unnamed.PageState;
import unnamed.RoomCategoryListener;
import unnamed.RoomSearchService;
import unnamed.RoomSelectionListener;
import unnamed.RoomsPresenter;
import unnamed.SearchDataStore;
import unnamed.VersionConfigManager;

public class CalendarPagerPresenter extends BasePresenter implements CalendarPagerContract {

    public final CalendarPagerView view;
    /**
     * Read once in the constructor from the config; updateActionText uses it to choose between two
     * message ids.
     */
    public final boolean newCalendarEnabled;
    public final ActivityHost activityHost;

    public SearchData searchData;
    public SearchDate checkIn;
    public SearchDate checkOut;
    /**
     * Set by setCalendarMode. Values 101 and 104 choose the CTA message in updateCtaText and the
     * step after booking in onDone; any other value, including the default 0, takes the save
     * branch.
     */
    public int calendarMode;
    /**
     * Set by openRoomPicker and passed to BookingService.book, so it stays 0 until a picker has
     * been opened.
     */
    public int selectedRoomIndex;
    /**
     * True when initialize got a non-null slot whose isSlotNull returns false. It lets apply and
     * onDone accept a range that does not span a day, and it makes check-out a copy of check-in
     * before booking.
     */
    public boolean sameDayCheckout;
    /**
     * Overwritten by every computeDateStatus call; the booking keeps flexible dates only while
     * this is true.
     */
    public boolean isAvailable = true;
    /**
     * Toggle for onCheckInSelected. When true, the next tap sets check-in. When false, the next
     * tap sets check-out, unless the tap falls before check-in.
     */
    public boolean checkInPending = true;
    public boolean flexibleDates;
    /**
     * When true, apply books without closing the view.
     */
    public boolean keepOpen;

    public PageState pageState;
    public RoomsPresenter roomsPresenter;
    public CalendarController calendarController;
    public BookingService bookingService;
    public DateChangeListener dateChangeListener;
    public GaTracker gaTracker;
    public RoomSearchService roomSearchService;
    public RoomCategoryListener roomCategoryListener;
    public RoomSelectionListener roomSelectionListener;
    public HotelPageInitModel pageInitModel;
    public SearchDataStore searchDataStore;
    public MessageProvider messageProvider;
    public ApiDataInfo apiDataInfo;

    public CalendarPagerPresenter(CalendarPagerView view, ActivityHost activityHost) {
        this(view, activityHost, AppConfig.getInstance());
    }

    /**
     * All six collaborator fields start as the same DefaultDependencies instance, so their calls
     * have a target before any setter runs; each setter then replaces one of them.
     */
    public CalendarPagerPresenter(CalendarPagerView view, ActivityHost activityHost, VersionConfigManager appConfig) {
        this.view = view;
        this.calendarController = new CalendarController();
        calendarController.attachPageState(pageState);
        messageProvider = new MessageProvider();

        DefaultDependencies defaultDependencies = new DefaultDependencies();
        this.bookingService = defaultDependencies;
        this.roomSearchService = defaultDependencies;
        this.dateChangeListener = defaultDependencies;
        this.roomSelectionListener = defaultDependencies;
        this.gaTracker = defaultDependencies;
        this.roomCategoryListener = defaultDependencies;
        this.activityHost = activityHost;
        this.newCalendarEnabled = appConfig.isNewThemeEnabled();
    }

    @Override
    public void initialize(CalendarPageInitParams params) {
        RoomDateVm roomDate = params.getRoomDate();
        int roomIndex = params.getRoomIndex();
        roomsPresenter.setRoomIndex(roomIndex);
        // A null restriction stays null, and copyOf is not called on it.
        RoomRestrictionVm roomRestriction = params.getRoomRestriction() != null ? params.getRoomRestriction().copyOf() : null;
        setRoomPayload(params.getImagesListener(), roomDate, params.getRoomCategorySelectionVm(),
                params.getRoomsConfig().copy(), roomRestriction);
        checkIn = params.getCheckIn();
        checkOut = params.getCheckOut();
        flexibleDates = params.isFlexible();
        MicroStaySlot slot = params.getSlot();
        // Same-day checkout is on only when the slot is non-null and isSlotNull returns false.
        sameDayCheckout = slot != null && !slot.isSlotNull();
        calendarController.setRoomIndex(roomIndex);
        view.setUpCalendar(checkIn, checkOut, roomDate.maxSelectableCheckInDate,
                roomIndex, slot);
        view.showDateStatus(computeDateStatus(apiDataInfo, checkIn));
        this.updateRoomsData();

        // Marks the category selection as an initial load before refreshRoomSelection starts the
        // refresh; if any link in the chain is null, the flag is skipped.
        if (this.roomsPresenter != null && this.roomsPresenter.getRoomSelection() != null
                && this.roomsPresenter.getRoomSelection().getRoomCategorySelectionVm() != null) {
            this.roomsPresenter.getRoomSelection().getRoomCategorySelectionVm().initialLoad = true;
        }
        this.refreshRoomSelection();
        // The room index is passed as the filter type. For example, index 2 picks message 13 or 3
        // depending on newCalendarEnabled, and index 0 leaves the action text empty.
        this.updateActionText(roomIndex);
        this.updateCtaText();
    }


    /**
     * The view is updated from the config first; then the rooms presenter updates its own data.
     */
    public void updateRoomsData() {
        view.setUpRoomsData(roomsPresenter.getRoomsConfig());
        roomsPresenter.updateRoomsData();
    }

    /**
     * Types 1, 3, 4 and 5 share message 2. Type 2 picks 13 when the new calendar is on and 3
     * otherwise. Any other value leaves the empty string.
     */
    public void updateActionText(int filterType) {
        String actionText = "";
        switch (filterType) {
            case 1:
            case 3:
            case 4:
            case 5:
                actionText = messageProvider.getMessage(2);
                break;
            case 2:
                actionText = messageProvider.getMessage(newCalendarEnabled ? 13 : 3);
                break;
        }
        view.setActionText(actionText);
    }

    public void updateCtaText() {
        // Modes 101 and 104 get message 13 and every other mode gets 12, so an unset mode of 0
        // shows message 12.
        String ctaText = calendarMode != 101 && calendarMode != 104
                ? messageProvider.getMessage(12)
                : messageProvider.getMessage(13);
        view.setCtaText(ctaText);
    }

    /**
     * Bundles the four room inputs into one RoomConfigPayload so that roomsPresenter receives them
     * together.
     */
    public final void setRoomPayload(RoomCategoryView.ImagesListener imageListener, RoomDateVm roomDate,
                                RoomCategorySelectionVm roomCategorySelectionVm, RoomsConfig roomsConfig,
                                RoomRestrictionVm roomRestriction) {
        RoomConfigPayload payload = new RoomConfigPayload(roomDate, roomCategorySelectionVm,
                roomsConfig, roomRestriction);
        roomsPresenter.setPayload(payload);
        roomsPresenter.setImagesListener(imageListener);
    }

    /**
     * Computes whether the selected date can be booked and the message to show for it
     *
     * @param selectedDate Default date of check-in
     * @return Availability and message for the selected date
     */
    public DateStatus computeDateStatus(ApiDataInfo dataInfo, SearchDate selectedDate) {
        TimeSlot timeSlot = dataInfo != null && dataInfo.metaData != null ? dataInfo.metaData.slot : null;
        DateStatus dateStatus = new DateStatus();
        // Three cases. With a slot and the date not disabled, the status starts with the slot's
        // start-time message and applyDateRestrictions then narrows it. A disabled date is
        // unavailable with message 8. Missing metadata or a missing slot gives an unavailable
        // status and sets no message here.
        if (timeSlot != null && !dataInfo.metaData.disable) {
            dateStatus.message = messageProvider.getMessage(5, timeSlot.getStartTimeString());
            dateStatus = applyDateRestrictions(dateStatus, dataInfo, selectedDate);
        } else if (dataInfo != null && dataInfo.metaData != null && dataInfo.metaData.disable) {
            dateStatus.available = false;

            dateStatus.message = messageProvider.getMessage(8);
        } else {
            dateStatus.available = false;
        }
        // Cached for the book calls in apply and onDone, so each status computation changes
        // whether flexible dates are booked.
        isAvailable = dateStatus.available;
        return dateStatus;
    }

    /**
     * A past date takes precedence over a date outside the window when the message is chosen, but
     * either one makes the date unavailable. When neither holds, the incoming start-time message
     * is kept. Example: today's date with the slot end already passed gives message 6 and
     * available false.
     */
    public DateStatus applyDateRestrictions(DateStatus dateStatus, ApiDataInfo dataInfo, SearchDate selectedDate) {
        boolean pastDate = false;
        boolean futureDate = false;

        TimeSlot timeSlot = dataInfo != null && dataInfo.metaData != null ? dataInfo.metaData.slot : null;

        if (selectedDate != null && timeSlot != null) {
            pastDate = isPastDateTime(selectedDate.getDate(), timeSlot.end);
            futureDate = !DateUtils.isWithinWindow(selectedDate.getDate(), dataInfo.metaData.window);

            if (pastDate) {
                dateStatus.message = messageProvider.getMessage(6);
            } else if (futureDate) {
                dateStatus.message = messageProvider.getMessage(7, dataInfo.metaData.window);
            }
            dateStatus.available = !pastDate && !futureDate;
        } else {
            dateStatus.message = null;
            dateStatus.available = false;
        }

        return dateStatus;
    }

    /**
     * A null from either parse counts as past, and an earlier date is past. Because && binds
     * tighter than ||, an equal date counts as past only once targetTime, read as HH:mm, has
     * passed. Example: a date equal to today with targetTime 10:00, checked at 11:30, gives true.
     */
    public final boolean isPastDateTime(String date, String targetTime) {
        Date currentDate = DateUtils.parseDate(date, "yyyy-MM-dd");
        Date today = DateUtils.formatDate("yyyy-MM-dd", new Date());
        return currentDate == null || today == null || currentDate.before(today)
                || today.equals(currentDate) && DateUtils.isTimePast(targetTime, "HH:mm");
    }

    @Override
    public void onDateChanged(RoomDateVm roomDateVm) {
        view.updateMaxSelectableDate(roomDateVm.maxSelectableCheckInDate, computeDateStatus(apiDataInfo, checkIn));
        roomsPresenter.onRoomDateChanged(roomDateVm);
        updateRoomsData();
    }

    @Override
    public void onRoomConfigChanged(RoomsConfig roomConfig, SelectedRoomCategoryVm roomCategoryVm) {
        updateRoomsData();
        roomSelectionListener.onRoomSelected(roomConfig, roomCategoryVm);
    }

    @Override
    public void onRoomCategoryChanged(SelectedRoomCategoryVm roomCategoryVm) {
        roomCategoryListener.onCategorySelected(roomCategoryVm);
    }

    @Override
    public void openRoomPicker(int roomIndex, int position, View anchor) {
        this.selectedRoomIndex = roomIndex;
        view.showRoomPicker(position, anchor, checkIn, checkOut, flexibleDates);
    }

    @Override
    public void setPageState(PageState pageState) {
        this.pageState = pageState;
        calendarController.attachPageState(pageState);
    }

    @Override
    public void setRoomSelectionListener(RoomSelectionListener roomSelectionListener) {
        if (roomSelectionListener == null) return;
        this.roomSelectionListener = roomSelectionListener;
    }

    @Override
    public void setCalendarMode(int calendarMode) {
        this.calendarMode = calendarMode;
    }

    @Override
    public void setVisible(boolean show) {
        view.setVisibility(show);
    }

    @Override
    public void setDateChangeListener(DateChangeListener dateChangeListener) {
        if (dateChangeListener == null) return;
        this.dateChangeListener = dateChangeListener;
    }

    @Override
    public void setGaTracker(GaTracker gaTracker) {
        if (gaTracker == null) return;
        this.gaTracker = gaTracker;
    }

    @Override
    public void setKeepOpen(boolean keepOpen) {
        this.keepOpen = keepOpen;
    }

    @Override
    public void apply() {
        if (checkIn == null) {
            view.showError(9);
            return;
        }
        if (checkOut == null) {
            view.showError(10);
            return;
        }
        //microstay check
        int comparedDays = DateUtils.compareDays(checkIn.getCalendar(), checkOut.getCalendar());
        if (comparedDays < 1 && !sameDayCheckout) {
            view.showError(11);
            return;
        }

        // For micro-stays, check-out becomes a copy of check-in, so later changes to one do not
        // change the other.
        if (sameDayCheckout) {
            checkOut = checkIn.copy();
        }

        // Flexible dates are booked only while the last computed status was available.
        bookingService.book(selectedRoomIndex, checkIn, checkOut, flexibleDates && isAvailable,
                roomsPresenter.getRoomsConfig(), roomsPresenter.getGuestConfig());
        if (!keepOpen) view.close();
        // Tracking runs whether or not keepOpen kept the view open.
        CalendarTracker.instance.trackDatesApplied(checkIn, checkOut, roomsPresenter.getRoomsConfig());
    }

    @Override
    public void setSearchData(SearchData searchData) {
        this.searchData = searchData;
    }

    @Override
    public void setSearchDataStore(SearchDataStore searchDataStore) {
        this.searchDataStore = searchDataStore;
    }

    @Override
    public int getCalendarMode() {
        return calendarMode;
    }

    @Override
    public void setRemoveFooterView(boolean removeFooterView) {
        this.view.setRemoveFooterView(removeFooterView);
    }

    @Override
    public PageState getPageState() {
        return pageState;
    }

    @Override
    public void updateRoomCategory(RoomCategoryViewVm roomCategoryVm, int index, int roomIndex) {
        roomsPresenter.updateCategory(roomCategoryVm, index, roomIndex);
    }

    @Override
    public void setRoomsPresenter(RoomsPresenter roomsPresenter) {
        this.roomsPresenter = roomsPresenter;
    }

    @Override
    public CalendarPickerView.DateSelectionListener getDayListener(int filterType) {
        if (filterType == 0) {
            return rangeListener;
        } else if (filterType == 1) {
            return checkOutListener;
        }
        return checkInListener;
    }

    @Override
    public void onRangeChanged(int filterType, List<Date> selectedDates, Date firstDate) {
        if (filterType == 0) {
            view.setCheckInDates(selectedDates, firstDate);
        } else if (filterType == 1) {
            view.setCheckOutDates(selectedDates, firstDate);
        }
    }

    @Override
    public void onPageAction(int filterType) {
        if (roomsPresenter.getRoomSelection() == null) {
            calendarController.onClose();
            handleBackPress();
        } else {
            roomSearchService.searchRooms(filterType, checkIn, checkOut,
                    roomsPresenter.getRoomsConfig(), roomsPresenter.getGuestConfig());
            view.onDatesConfirmed(checkIn, checkOut);
        }

    }

    @Override
    public void onDone() {
        if (checkIn == null) {
            view.showError(9);
            return;
        }
        if (checkOut == null) {
            view.showError(10);
            return;
        }

        //microstay check
        int comparedDays = DateUtils.compareDays(checkIn.getCalendar(), checkOut.getCalendar());
        if (comparedDays < 0 && !sameDayCheckout) {
            view.showError(11);
            return;
        }

        if (sameDayCheckout) {
            checkOut = checkIn.copy();
        }

        // These locals shadow the fields, so the SearchDate fields are reached through this.
        String checkIn = this.checkIn.getDate();
        String checkOut = this.checkOut.getDate();
        // With same-day checkout, check-out has just been made a copy of check-in, so the date
        // strings match and check-out moves to the next day: check-in on day D gives check-out on
        // day D+1.
        if (checkIn.equals(checkOut)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(this.checkIn.getTime());
            calendar.add(Calendar.DATE, 1);
            this.checkOut.setDate(calendar.getTime());
        }
        bookingService.book(selectedRoomIndex, this.checkIn, this.checkOut,
                flexibleDates && isAvailable, roomsPresenter.getRoomsConfig(),
                roomsPresenter.getGuestConfig());
        // Mode 101 tracks the dates and closes the host activity. Mode 104 tracks, sends a local
        // action_refresh_search_widget broadcast and closes only the view. Any other mode saves
        // the dates and rooms without tracking.
        switch (calendarMode) {
            case 101:
                CalendarTracker.instance.trackDatesApplied(this.checkIn, this.checkOut, roomsPresenter.getRoomsConfig());
                activityHost.close();
                break;
            case 104:
                CalendarTracker.instance.trackDatesApplied(this.checkIn, this.checkOut, roomsPresenter.getRoomsConfig());

                LocalBroadcastManager.getInstance(activityHost.getContext()).
                        sendBroadcast(new Intent("action_refresh_search_widget"));
                view.close();
                break;
            default:
                // searchData takes priority over pageInitModel. If both are null nothing is saved,
                // and searchDataStore must be set whenever either one is.
                if (searchData != null) {
                    searchData.setCalendarData(this.checkIn, this.checkOut, roomsPresenter.getRoomsConfig());
                    searchDataStore.saveSearchData(searchData);
                } else if (pageInitModel != null) {
                    // Passes copy() results rather than the live check-in and check-out fields.
                    pageInitModel.searchParams.setDates(this.checkIn.copy(), this.checkOut.copy());
                    pageInitModel.searchParams.setRoomsConfig(roomsPresenter.getRoomsConfig());
                    searchDataStore.savePageInitModel(pageInitModel);
                }
                break;
        }

    }

    @Override
    public void setDatesFromPicker(Date checkIn, Date checkOut) {
        setDates(checkIn, checkOut);
    }

    @Override
    public void setLoading(boolean loading) {
        view.showLoader(loading);
    }

    /**
     * Returns true only when the view was open and was closed, so the caller can tell whether the
     * back press was handled.
     */
    public boolean handleBackPress() {
        if (view.isOpen()) {
            view.close();
            return true;
        }
        return false;
    }

    @Override
    public void refreshCalendar() {
        calendarController.release();
    }

    @Override
    public void setFlexibleDates(boolean check) {
        if (check != flexibleDates) {
            calendarController.updateCalendar(checkIn.getCalendar());
        }
        flexibleDates = check;
    }

    @Override
    public void trackEvent(GaDimensionMap dimensionMap, String event, int eventCount) {
        this.gaTracker.track(dimensionMap, event, eventCount);
    }

    @Override
    public void putCalendarParam(String key, Object value) {
        calendarController.putParam(key, value);
    }

    @Override
    public String getCalendarParam(int key) {
        return calendarController.getParam(key);
    }

    @Override
    public String getScreenName() {
        return "Date & Guest Selector";
    }

    @Override
    public void setPageInitModel(HotelPageInitModel pageInitModel) {
        this.pageInitModel = pageInitModel;
    }

    @Override
    public void setApiDataInfo(ApiDataInfo apiDataInfo) {
        this.apiDataInfo = apiDataInfo;
    }

    /**
     * Both selecting and unselecting recompute the status, so the message and isAvailable follow
     * the current check-in.
     */
    public final CalendarPickerView.DateSelectionListener rangeListener = new CalendarDateListener() {
        @Override
        public void onDateSelected(Date date) {
            setCheckIn(date, true);
            view.showDateStatus(computeDateStatus(apiDataInfo, checkIn));
        }

        @Override
        public void onDateUnselected(Date date) {
            view.showDateStatus(computeDateStatus(apiDataInfo, checkIn));
        }
    };

    /**
     * Used for filter type 1; it moves only check-out and does not notify dateChangeListener.
     */
    public final CalendarPickerView.DateSelectionListener checkOutListener = new CalendarDateListener() {
        @Override
        public void onDateSelected(Date date) {
            setCheckOut(date, true);
        }
    };

    public final CalendarPickerView.DateSelectionListener checkInListener = new CalendarDateListener() {
        @Override
        public void onDateSelected(Date date) {
            onCheckInSelected(date);
        }
    };

    // Alternates between picking check-in and check-out; a date before check-in restarts the selection
    public final void onCheckInSelected(Date date) {
        // A tap on or after check-in while a check-out is awaited completes the range and re-arms
        // the toggle for a new check-in.
        if (!checkInPending && date.getTime() >= checkIn.getTime().getTime()) {
            if (!checkInPending) {
                checkInPending = true;
                checkOut.setDate(date);
                view.updateCheckOut(checkIn, checkOut, false, false);
            }
        } else {
            // Any other tap, including the first or one before check-in, starts a new range with
            // check-out equal to check-in. Example: with check-in on day 10 and check-out awaited,
            // a tap on day 8 sets both dates to day 8 and waits again; a tap on day 12 then sets
            // check-out to day 12.
            checkInPending = false;
            checkIn.setDate(date);
            checkOut.setDate(checkIn.getDate());
            view.updateCheckIn(checkIn, checkOut, false, false);
        }
    }

    /**
     * Only check-in changes notify dateChangeListener; setCheckOut does not.
     */
    public final void setCheckIn(Date date, boolean checkOutSame) {
        checkIn.setDate(date);
        view.updateCheckIn(checkIn, checkOut, flexibleDates, checkOutSame);
        dateChangeListener.onDateChanged(date);
    }

    public final void setCheckOut(Date date, boolean checkInSame) {
        checkOut.setDate(date);
        view.updateCheckOut(checkIn, checkOut, flexibleDates, checkInSame);
    }

    /**
     * Writes both dates without updating the view or notifying listeners.
     */
    public final void setDates(Date checkIn, Date checkOut) {
        this.checkIn.setDate(checkIn);
        this.checkOut.setDate(checkOut);
    }

    /**
     * Turns on both the progress view and the loader before asking roomsPresenter to refresh.
     */
    public final void refreshRoomSelection() {
        setProgressVisible(true);
        setLoading(true);
        roomsPresenter.refresh();
    }

    public void setProgressVisible(boolean visible) {
        view.showProgress(visible);
    }

    @Override
    public void setBookingService(BookingService bookingService) {
        if (bookingService == null) return;
        this.bookingService = bookingService;
    }

    @Override
    public void setRoomCategoryListener(RoomCategoryListener roomCategoryListener) {
        if (roomCategoryListener == null) return;
        this.roomCategoryListener = roomCategoryListener;
    }

    @Override
    public void setPlaceholderService(RoomSearchService roomSearchService) {
        if (roomSearchService == null) return;
        this.roomSearchService = roomSearchService;
    }

    @Override
    public void onFiltersChanged(List<String> filterText) {
        if (AppUtils.isNullOrEmpty(filterText)) {
            view.hideFilters();
        } else {
            view.showFilters(filterText);
        }
    }

    @Override
    public void onRoomCategoryClick(RoomCategoryViewVm roomCategoryView, int position, int roomIndex) {
        roomsPresenter.selectCategory(roomCategoryView, position, roomIndex);
        refreshRoomSelection();
    }

    @Override
    public void cancelBooking() {
        bookingService.cancel();
    }
}
