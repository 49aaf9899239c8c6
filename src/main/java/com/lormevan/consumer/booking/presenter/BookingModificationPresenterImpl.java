/*
 * Drives a screen for changing an existing booking's dates, rooms, guests, room category and guest
 * name. It is both the presenter that the view calls into and the BookingInteractor.Callback that
 * receives results. start fetches the booking, and onBookingLoaded seeds a working selection
 * (checkInDate, checkOutDate, roomsConfig, roomCategory) from it. Edits then pass through
 * availability, calendar and estimate requests, whose callbacks rebuild room category view models
 * and disabled calendar dates and publish them through EventLiveData fields or direct view calls.
 * submitModification sends only the fields that differ from the booking. The isNewFlow flag, read
 * from configuration, changes loader text, when roomsConfig is committed, and whether an estimate
 * opens the confirmation dialog.
 */
package com.lormevan.consumer.booking.presenter;

import android.text.TextUtils;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.AvailabilityResponse;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.BookingAvailabilityParams;
import com.lormevan.consumer.api.model.BookingRoom;
import com.lormevan.consumer.api.model.GuestConfig;
import com.lormevan.consumer.api.model.GuestObject;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.RoomCategoryBooking;
import com.lormevan.consumer.api.model.RoomCategoryModel;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.booking.model.AvailabilityCalendarData;
import com.lormevan.consumer.booking.model.AvailabilityCalendarItem;
import com.lormevan.consumer.booking.model.BookingModificationEstimateModel;
import com.lormevan.consumer.booking.model.ModificationInfo;
import com.lormevan.consumer.booking.model.RoomCategoryPriceData;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategorySelectionVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryViewVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomRestrictionVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomViewDetailVm;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;
import com.lormevan.consumer.ui.view.RoomCategoryView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppCache;
import unnamed.VersionConfigManager;
import unnamed.AppUtils;
import unnamed.BaseGaTracker;
import unnamed.BookingInteractor;
import unnamed.BookingModificationPresenter;
import unnamed.BookingStore;
import unnamed.BookingUtils;
import unnamed.CalendarState;
import unnamed.CategoryListener;
import unnamed.ConfirmationSummaryVm;
import unnamed.ConfirmationVm;
import unnamed.DateListener;
import unnamed.DateUtils;
import unnamed.ErrorDialogVm;
import unnamed.ErrorReporter;
import unnamed.EventLiveData;
import unnamed.EventObserver;
import unnamed.GuestCountListener;
import unnamed.GuestDetailsCallback;
import unnamed.GuestItemVm;
import unnamed.HotelUtils;
import unnamed.ModificationDialogView;
import unnamed.ModificationView;
import unnamed.PageState;
import unnamed.PaymentInfoVm;
import unnamed.PriceFormatter;
import unnamed.ResourceUtils;
import unnamed.RoomCategoryMap;
import unnamed.RoomGuestPickerVm;
import unnamed.RoomUtils;
import unnamed.RoomsListener;
import unnamed.RoomsSelectionListener;
import unnamed.SearchRequest;
import unnamed.SearchRequestBuilder;
import unnamed.SessionManager;
import unnamed.StringUtils;
import unnamed.Subscription;
import unnamed.SummaryVm;
import unnamed.TaskManager;
import unnamed.TrackingListener;
import unnamed.ActivityView;

/**
 * Keeps the working selection apart from booking, which stays the baseline for change detection
 * and for the submitted differences. attachView must run before any callback that touches view,
 * because most update paths call view directly.
 */
public class BookingModificationPresenterImpl extends BasePresenter implements BookingModificationPresenter, BookingInteractor.Callback {
    public final BookingInteractor bookingInteractor;
    public final ModificationDialogView dialogView;
    public final TaskManager executor;
    /**
     * Each post pushes the presenter's own mutable state objects (pageState, the two calendar
     * states, roomDateVm) again, so observers always see the latest field values.
     */
    public final EventLiveData<ConfirmationVm> confirmationLiveData = new EventLiveData<>();
    public final EventLiveData<SummaryVm> summaryLiveData = new EventLiveData<>();
    public final EventLiveData<PaymentInfoVm> paymentInfoLiveData = new EventLiveData<>();
    public final EventLiveData<PageState> pageStateLiveData = new EventLiveData<>();
    public final EventLiveData<CalendarState> checkInCalendarLiveData = new EventLiveData<>();
    public final EventLiveData<CalendarState> checkOutCalendarLiveData = new EventLiveData<>();
    public final EventLiveData<RoomDateVm> roomDateLiveData = new EventLiveData<>();
    /**
     * Collects availability calendar items across the pages that fetchCalendarIfNeeded requests;
     * updateCalendarDates and getNextUnavailableDate scan every stored item.
     */
    public final AvailabilityCalendarData calendarData;
    /**
     * Read once when the presenter is built, so a configuration change afterwards does not affect
     * this instance.
     */
    public boolean isNewFlow = VersionConfigManager.getInstance().isNewModificationFlow();
    //views
    public final ActivityView activityView;
    /**
     * Must be set through onBookingDetailsReceived before start, because start reads its invoice
     * number; onBookingLoaded then replaces it with the fetched booking.
     */
    public Booking booking;
    public AvailabilityResponse availabilityResponse;
    /**
     * Created lazily by start and then reused, so loading and dirty flags survive a second start
     * call.
     */
    public PageState pageState;
    public final CalendarState checkInCalendarState = new CalendarState();
    public final CalendarState checkOutCalendarState = new CalendarState();
    /**
     * Created by prepareSearch; onAvailabilityLoaded writes room limits into this object and
     * reposts it, so it depends on prepareSearch having run first.
     */
    public RoomDateVm roomDateVm;
    /**
     * Pipe-joined messages from error type 9010, growing with each failure and sent with the Done
     * Clicked event by trackEstimateFailure.
     */
    public String estimateFailureReason = "";
    /**
     * Set by onBookingDetailsReceived and reset to -1 by onBookingLoaded; buildHeaderVm copies it
     * into the summary.
     */
    public int listPosition;
    //search config
    public SearchDate checkInDate;
    public SearchDate checkOutDate;
    /**
     * roomsConfig is the working guest layout, while originalRoomsConfig is built from the
     * booking's room list; equals between the two is how a rooms or guests change is detected.
     */
    public RoomsConfig roomsConfig;
    public RoomsConfig originalRoomsConfig;
    /**
     * Working category; one produced by findRoomCategoryBooking carries only id and name.
     */
    public RoomCategoryBooking roomCategory;
    /**
     * Overwritten by onCheckInDatePicked; otherwise getCheckInDateAsDate parses it from
     * checkInDate the first time it is read.
     */
    public Date checkInDateAsDate;
    public ModificationView view;
    /**
     * buildRoomCategorySelection overwrites this field on every call; onRoomCategorySelected reads
     * room availability from it by list position.
     */
    public RoomCategorySelectionVm roomCategorySelectionVm;
    // tracking
    public final BaseGaTracker analytics = new BaseGaTracker();
    // estimate
    public BookingModificationEstimateModel modificationEstimate;
    /**
     * Estimate stored by onModificationEstimateHookForRoom; getRoomCategoryPrice reads
     * per-category prices from it when the category list is rebuilt.
     */
    public BookingModificationEstimateModel roomCategoryEstimate;
    /**
     * Latest config from the guest picker; getRoomCount prefers its room count, so calendar
     * availability follows the count being chosen.
     */
    public RoomsConfig pendingRoomsConfig;
    /**
     * Null until the first estimate arrives; trackModificationFailed falls back to fresh
     * dimensions while it is null.
     */
    public GaDimensionMap confirmationAnalytics;
    /**
     * Passed into the SearchRequest so image taps inside the room picker reach the attached view.
     */
    public final RoomCategoryView.ImagesListener roomCategoryListener = new RoomCategoryView.ImagesListener() {
        @Override
        public void onImagesClick(final List<String> images) {
            view.setRoomImages(images);
        }
    };

    public BookingModificationPresenterImpl(ActivityView activityView,
                                            BookingInteractor bookingInteractor,
                                            ModificationDialogView dialog,
                                            TaskManager executor) {
        this.activityView = activityView;
        this.bookingInteractor = bookingInteractor;
        this.dialogView = dialog;
        this.executor = executor;

        calendarData = new AvailabilityCalendarData();
    }

    /**
     * Relies on booking having been set by onBookingDetailsReceived; the loader stays up until
     * onBookingLoaded hides it.
     */
    @Override
    public void start() {
        if (pageState == null) {
            pageState = new PageState();
            pageState.loading = false;
            pageState.dirty = false;
        }
        getPageStateLiveData().post(pageState);
        // The new flow shows the loader with empty text.
        dialogView.showLoader(isNewFlow ? "" : ResourceUtils.getString(R.string.loading_booking_details), false, false);
        bookingInteractor.fetchBooking(this, booking.invoiceNumber);
    }

    @Override
    public EventLiveData<PageState> getPageStateLiveData() {
        return pageStateLiveData;
    }

    @Override
    public void onEditNameClicked() {
        // Marks the page as loading and not dirty, then reposts the same pageState object.
        pageState.loading = true;
        pageState.dirty = false;
        getPageStateLiveData().post(pageState);
        executor.execute(this::trackEditNameClicked);
    }

    @Override
    public void onGuestNameChanged(final String name) {
        // Dirty only when the input is non-empty and differs from the stored name: an empty input,
        // or one equal to booking.guestName, gives false.
        pageState.dirty = !TextUtils.isEmpty(name) && !name.equals(booking.guestName);
        pageState.loading = true;
        getPageStateLiveData().post(pageState);
    }

    @Override
    public void saveGuestName(final String name) {
        // Both flags are cleared before the request; the interactor reports the outcome through
        // the Callback methods.
        pageState.dirty = false;
        pageState.loading = false;
        getPageStateLiveData().post(pageState);
        dialogView.showLoader(getLoaderMessage(), false, false);
        bookingInteractor.updateBookingGuestName(this, name, booking);
    }

    @Override
    public void onGuestDetailsClicked(final GuestObject guestObject) {
        dialogView.showGuestDetails(guestObject, new GuestDetailsCallback() {
            @Override
            public void onResult(GuestObject updatedGuest) {
                // Saves only when both the original and the edited guest object are non-null, so a
                // null result changes nothing.
                if (guestObject != null && updatedGuest != null) {
                    BookingModificationPresenterImpl.this.saveGuestName(updatedGuest.name);
                }
            }
        }, true);
    }

    /**
     * The header is built before guestName is written, then its guestName is set explicitly, so
     * the posted summary carries the new name either way.
     */
    @Override
    public void updateGuestName(final String name) {
        // Expects a non-null name; an empty one returns before the loader is hidden.
        if (name.length() == 0) return;
        final SummaryVm summaryVm = buildHeaderVm();
        booking.guestName = name;
        dialogView.hideLoader();
        summaryVm.guestName = name;
        // The cache is cleared before the dialog view is told the booking changed.
        AppCache.instance.clear();
        summaryLiveData.post(summaryVm);
        dialogView.onBookingUpdated(this.booking, true, false);
        executor.execute(this::trackNameChanged);
    }

    @Override
    public void onInfoMessage(final String message) {
    }

    @Override
    public EventLiveData<SummaryVm> getSummaryLiveData() {
        return summaryLiveData;
    }

    @Override
    public EventLiveData<ConfirmationVm> getConfirmationLiveData() {
        return confirmationLiveData;
    }

    @Override
    public Subscription subscribeCheckInCalendar(EventObserver<CalendarState> observer) {
        return checkInCalendarLiveData.subscribe(observer);
    }

    @Override
    public Subscription subscribeCheckOutCalendar(EventObserver<CalendarState> observer) {
        return checkOutCalendarLiveData.subscribe(observer);
    }

    @Override
    public EventLiveData<RoomDateVm> getRoomDateLiveData() {
        return roomDateLiveData;
    }

    @Override
    public void onCheckOutClicked() {
        // Request type 1; in prepareSearch only type 2 also fetches availability, while 0 and 1
        // just show content.
        prepareSearch(1);
        executor.execute(this::trackCheckOutClicked);
    }

    @Override
    public void onEditGuestsClicked() {
        prepareSearch(2);
        executor.execute(this::trackEditGuestsClicked);
    }

    @Override
    public void onFaqClicked(final int faqPosition) {
        // Dimensions are built on the calling thread; only the send runs on the executor.
        GaDimensionMap map = new GaDimensionMap();
        map.putNonNull("cd49", faqPosition);
        map.putNonNull("cd25", booking.id);
        executor.execute(() -> trackFaqClicked(map));
    }

    @Override
    public void onPaymentInfoClicked(final int action, final boolean confirm) {
        // Returns early until an estimate with price details exists, because buildPriceDetailsVm
        // yields null before that.
        final PaymentInfoVm infoVm = buildPriceDetailsVm();
        if (infoVm == null) return;
        paymentInfoLiveData.post(infoVm);
        dialogView.showPaymentInfo();
    }

    @Override
    public EventLiveData<PaymentInfoVm> getPaymentInfoLiveData() {
        return paymentInfoLiveData;
    }

    @Override
    public void onEstimateLoaded(final BookingModificationEstimateModel model) {
        // Filling modificationInfo first lets showConfirmation and the analytics read
        // priceChangeInfo even when the server sent only priceDetails.
        ensureModificationInfo(model);
        modificationEstimate = model;
        dialogView.hideLoader();
        if (isNewFlow) {
            onModificationEstimateHook(modificationEstimate);
        } else {
            showConfirmation(modificationEstimate);
        }
        // Built on the calling thread before the tracking task is queued, so trackConfirmPageOpen
        // sees the new confirmationAnalytics.
        buildModificationAnalytics();
        executor.execute(this::trackConfirmPageOpen);
    }

    /**
     * Does nothing here; the new flow calls it instead of showConfirmation, so what the new flow
     * shows depends on an override.
     */
    public void onModificationEstimateHook(final BookingModificationEstimateModel estimateModel) {
    }

    /**
     * Storing the date first makes getNextUnavailableDate measure from the picked check-in, so the
     * check-out calendar stops before the first later date lacking rooms.
     */
    public void onCheckInDatePicked(final Date date) {
        checkInDateAsDate = date;
        checkOutCalendarState.nextUnavailableDate = getNextUnavailableDate();
        checkOutCalendarLiveData.post(checkOutCalendarState);
    }

    /**
     * Type 2 commits the picked dates, rooms and category base and may refetch availability; types
     * 0 and 1 only switch edit mode. Tracking runs for every type.
     */
    public void onRoomsSelected(int requestType, SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig config, SelectedRoomCategoryVm categoryVm) {
        if (requestType == 2) {
            view.setEditMode(true);
            // A request is sent only when no availability is loaded yet or either date differs
            // from the stored one; the new config is stored below in both cases.
            if (availabilityResponse == null || !checkInDate.equals(this.checkInDate)
                    || !checkOutDate.equals(this.checkOutDate)) {
                String checkInDateString = checkInDate.getDate();
                String checkOutDateString = checkOutDate.getDate();

                BookingAvailabilityParams params =
                        new BookingAvailabilityParams(booking.hotel.id,
                                booking.invoiceNumber,
                                checkInDateString,
                                checkOutDateString,
                                config.getInApiFormat(),
                                BookingStore.getCurrency(),
                                booking.couponCode,
                                categoryVm != null ? categoryVm.id : roomCategory.id,
                                booking.bundleId, getTotalGuests());
                dialogView.showLoader("", false, false);
                bookingInteractor.fetchAvailability(this, params);
            }
            roomsConfig = config.copy();
            this.checkInDate = checkInDate.copy();
            this.checkOutDate = checkOutDate.copy();
            // Runs after the fields are replaced so the Done state reflects the new selection.
            updateModifiedState();
        } else if (requestType == 0) {
            view.setEditMode(isNewFlow);
        } else if (requestType == 1) {
            view.setEditMode(isNewFlow);
        }
        executor.execute(() -> trackRoomsPageOpen(config));
    }

    /**
     * Reached when the picker reports a finished change. It stores the selection and, unless it
     * matches the booking exactly, requests an estimate with the last argument true, unlike
     * fetchAvailability, which passes false.
     */
    public void onDatesConfigChanged(SearchDate checkInDate, SearchDate checkOutDate,
                                     boolean isValid, RoomsConfig config,
                                     SelectedRoomCategoryVm categoryVm) {
        this.checkInDate = checkInDate.copy();
        this.checkOutDate = checkOutDate.copy();
        roomsConfig = config.copy();
        // Returns without any request only when both dates, the rooms config and the category id
        // all match the booking; categoryVm must be non-null here.
        if (this.checkInDate.getDate().equals(booking.checkin)
                && this.checkOutDate.getDate().equals(booking.checkout) &&
                originalRoomsConfig.equals(roomsConfig)
                && booking.roomCategory.id == categoryVm.id)
            return;
        if (roomCategory.id != categoryVm.id) {
            // Looked up in availabilityResponse, which must already be loaded; an id missing from
            // it leaves roomCategory null.
            this.roomCategory = findRoomCategoryBooking(availabilityResponse.roomCategories, categoryVm.id);
        }
        dialogView.showLoader("", false, false);
        // Queued before the request, so the failure reason it sends covers earlier attempts only.
        executor.execute(() -> trackEstimateFailure(config));
        // Existing rooms get their booking room ids before the config goes out with the request.
        assignBookingRoomIds(roomsConfig);
        bookingInteractor.fetchEstimate(this, String.valueOf(booking.id),
                roomsConfig,
                this.checkInDate.getDate("yyyy-MM-dd"),
                this.checkOutDate.getDate("yyyy-MM-dd"),
                String.valueOf(roomCategory.id),
                true);

    }

    /**
     * Blocks Done when the chosen category has fewer free rooms than the config needs: with 1 room
     * available and 2 rooms selected it shows a message and disables Done. With an invalid
     * position, the check is skipped.
     */
    public void onRoomCategorySelected(SelectedRoomCategoryVm categoryVm) {
        roomCategory = findRoomCategoryBooking(availabilityResponse.roomCategories, categoryVm.id);
        if (AppUtils.isValidIndex(roomCategorySelectionVm.roomCategoryVmList, categoryVm.position)) {
            int roomAvailability = roomCategorySelectionVm.roomCategoryVmList
                    .get(categoryVm.position).availableRooms;
            if (roomAvailability < roomsConfig.getRoomCount()) {
                dialogView.showMessage(ResourceUtils.getString(R.string.icon_bed),
                        ResourceUtils.getFormattedString(R.string.category_not_available_message, roomAvailability), null);
                view.setDoneEnabled(false);
            } else {
                updateModifiedState();
            }
        } else {
            updateModifiedState();
        }
        // send tracking
        GaDimensionMap map = buildBaseAnalytics();
        // Sent one-based, so the first listed category is reported as 1.
        map.putNonNull("cd100", (categoryVm.position + 1));
        map.putNonNull("cd25", booking.id);
        executor.execute(() -> trackCategoryTapped(categoryVm, map));
    }

    public void onRoomsConfigSelected(RoomsConfig config, SelectedRoomCategoryVm categoryVm) {
        applyRoomsConfig(config);
    }

    /**
     * pendingRoomsConfig is replaced in both branches, but only a room count change recomputes
     * disabled calendar dates, since availability per date depends on the room count. The old flow
     * also commits the config to roomsConfig at once; the new flow leaves that to onRoomsSelected.
     */
    public final void applyRoomsConfig(final RoomsConfig config) {
        if (getRoomCount() != config.getRoomCount()) {
            pendingRoomsConfig = config.copy();
            updateCalendarDates();
        } else {
            pendingRoomsConfig = config.copy();
        }
        if (!isNewFlow) {
            roomsConfig = config.copy();
        }
        fetchAvailability(config);
    }

    @Override
    public void onAvailabilityLoaded(final AvailabilityResponse response) {
        // Stored before anything else because the builders below and fetchAvailability read the
        // field, not the parameter.
        availabilityResponse = response;
        // Computed before getMinRoomCount and getMaxRoomCount are read further down.
        response.updateMinMaxRoomCount();
        booking.hotel.setDataFromAvailability(availabilityResponse);
        if (response.roomLimitInfo != null) {
            roomDateVm.roomLimitInfo = response.roomLimitInfo;
            roomDateVm.maxRooms = response.roomLimitInfo.roomsAllowed;
            getRoomDateLiveData().post(roomDateVm);
        }

        RoomCategoryViewVm roomCategoryVm = new RoomCategoryViewVm();
        // Both filters are on, so only categories with enough rooms for the current count and
        // enough occupancy for the guests are listed.
        roomCategorySelectionVm = buildRoomCategorySelection(true, true);
        int selectedRoomPosition = getSelectedRoomPosition(roomCategorySelectionVm);
        roomCategoryVm.selectedRoomCategoryVm = buildSelectedRoomCategoryVm(selectedRoomPosition);
        roomCategoryVm.roomCategorySelectionVm = roomCategorySelectionVm;
        roomCategoryVm.roomViewDetailVms = buildRoomViewDetails(availabilityResponse,
                roomCategorySelectionVm.roomCategoryViewVmMap);
        // Prices are still pending here; the fetchAvailability call below requests them and a
        // later estimate callback clears the spinner.
        roomCategoryVm.shouldShowPricingLoading = true;
        // set vm content
        view.setRoomCategories(roomCategoryVm, response.getMinRoomCount(), response.getMaxRoomCount());
        fetchAvailability(roomsConfig);
        activityView.showContent(true);
        dialogView.hideLoader();
    }

    @Override
    public void onCalendarDataLoaded(final AvailabilityCalendarData responseData) {
        // A null or empty page returns without calling fetchCalendarIfNeeded, which is what ends
        // calendar paging.
        if (responseData == null || AppUtils.isEmptyList(responseData.getData())) {
            return;
        }
        // Each non-empty page is added to the existing data, disabled dates are recomputed, and
        // another page may be requested.
        calendarData.addData(responseData.getData());
        updateCalendarDates();
        fetchCalendarIfNeeded();
    }

    @Override
    public void onBookingLoaded(final Booking booking) {
        // A null booking closes the screen and reports the case through ErrorReporter on the
        // executor.
        if (booking == null) {
            activityView.closeScreen();
            executor.execute(BookingModificationPresenterImpl::logNullBooking);
            return;
        }
        this.booking = booking;
        executor.execute(this::trackBookingSuccess);
        dialogView.hideLoader();
        // Must run before buildHeaderVm, which reads originalRoomsConfig and the working dates.
        initSelectionsFromBooking();
        getSummaryLiveData().post(buildHeaderVm());
        // Reset after the header is built, so that summary still carries the position from
        // onBookingDetailsReceived.
        listPosition = -1;
        updateModifiedState();
    }

    @Override
    public void onBookingDetailsReceived(Booking booking, int position) {
        // Runs before start, which needs booking.invoiceNumber to fetch the full booking.
        this.booking = booking;
        this.listPosition = position;
        executor.execute(this::trackPageOpen);
    }

    @Override
    public void onChangeDatesClicked(final boolean showNextActiveDate) {
        // Request type 0; the flag only changes the tracking label, false giving "check In" and
        // true giving "CTA clicked".
        prepareSearch(0);
        executor.execute(() -> trackChangeDates(showNextActiveDate));
    }

    @Override
    public void onModificationError(final int errorType,
                                    final ServerErrorModel errorModel,
                                    Map<String, Object> requestInfo) {
        // The loader is hidden for every error type before the per-type handling.
        dialogView.hideLoader();
        switch (errorType) {
            // Error type 9008 closes the screen with no message.
            case 9008:
                activityView.closeScreen();
                break;
            // Error type 9010 keeps the user on the screen: it hides pricing, shows the server
            // message, disables Done and appends the message to estimateFailureReason.
            // availabilityResponse must be loaded for the view update.
            case 9010:
                logEstimateFailure(requestInfo);
                RoomCategoryViewVm roomCategoryVm = new RoomCategoryViewVm();
                roomCategoryVm.shouldShowPricingLoading = false;
                roomCategoryVm.shouldShowPricing = false;
                dialogView.showMessage(ResourceUtils.getString(R.string.icon_warning), errorModel.message, null);
                view.updateRoomCategories(roomCategoryVm, availabilityResponse.getMinRoomCount(),
                        availabilityResponse.getMaxRoomCount());
                view.setDoneEnabled(false);
                estimateFailureReason = StringUtils.join(false, "|",
                        estimateFailureReason,
                        errorModel.message);
                break;

            // These three types log the estimate failure and then show an error dialog with the
            // invoice number.
            case 1002:
            case 9012:
            case 9009:
                logEstimateFailure(requestInfo);
                ErrorDialogVm dialogVm = new ErrorDialogVm();
                dialogVm.message = errorModel.message;
                dialogVm.invoiceNumber = booking.invoiceNumber;
                dialogView.showErrorDialog(dialogVm);
                break;

            // Shows the same dialog as above, but is tracked as a failed modification rather than
            // logged as an estimate failure.
            case 9013:
                ErrorDialogVm errorDialogVm = new ErrorDialogVm();
                errorDialogVm.message = errorModel.message;
                errorDialogVm.invoiceNumber = booking.invoiceNumber;
                dialogView.showErrorDialog(errorDialogVm);
                executor.execute(() -> trackModificationFailed(errorModel));
                break;

            // Any other type only hides the loader.
            default:
                break;
        }
    }

    @Override
    public void onModificationSuccess(Booking booking) {
        // The dialog view gets the booking returned by the server, not this.booking, and then
        // closes.
        executor.execute(this::trackModificationSuccess);
        AppCache.instance.clear();
        dialogView.onBookingUpdated(booking, true, true);
        dialogView.close();
    }

    //region infoButton
    @Override
    public void onInfoButtonClicked() {
        showBookingInfo();
    }

    public final void showBookingInfo() {
        dialogView.openBookingInfo(BookingUtils.getBookingInfo(booking, getScreenName()));
    }

    public String getScreenName() {
        return "Booking modification page";
    }

    //endregion

    @Override
    public void attachView(ModificationView modificationView) {
        view = modificationView;
        //register callbacks
        view.setRoomsListener(new RoomsListener() {
            @Override
            public void onDismissed() {
            }

            @Override
            public void onRoomsChanged(int requestType, SearchDate checkInDate,
                                       SearchDate checkOutDate, boolean isValid,
                                       RoomsConfig config,
                                       SelectedRoomCategoryVm categoryVm) {
                // isValid is passed on as received; onDatesConfigChanged decides whether to
                // request an estimate.
                onDatesConfigChanged(checkInDate, checkOutDate, isValid, config, categoryVm);
            }
        });

        view.setDateListener(new DateListener() {
            @Override
            public void onDatePicked(Date date) {
                onCheckInDatePicked(date);
            }
        });

        view.setRoomsSelectionListener(new RoomsSelectionListener() {
            @Override
            public void onRoomsSelected(int requestType, SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig config, SelectedRoomCategoryVm categoryVm) {
                BookingModificationPresenterImpl.this.onRoomsSelected(requestType, checkInDate, checkOutDate, config, categoryVm);
            }
        });

        view.setCategoryListener(new CategoryListener() {
            @Override
            public void onCategorySelected(SelectedRoomCategoryVm categoryVm) {
                onRoomCategorySelected(categoryVm);
            }
        });

        view.setGuestCountListener(new GuestCountListener() {
            @Override
            public void onGuestCountChanged(RoomsConfig roomsConfig, SelectedRoomCategoryVm selectedRoomCategoryVm) {
                // With age breakup enabled, every guest change is tracked with the full config
                // string; otherwise only adult count changes are tracked. The config is applied in
                // all cases after tracking is queued.
                if (VersionConfigManager.getInstance().isGuestAgeBreakupEnabled()) {
                    final GaDimensionMap dimensionMap = buildAnalyticsWithBookingId();
                    dimensionMap.putNonNull("cd118", roomsConfig.getSelectedRoomTag());
                    dimensionMap.putNonNull("cd145", roomsConfig.getGaString());
                    dimensionMap.putNonNull("cd45", String.valueOf(SessionManager.getInstance().getUserId()));

                    executor.execute(() -> trackGuestCount(dimensionMap));
                } else if (roomsConfig.isAdultCountChange()) {
                    final GaDimensionMap dimensionMap = buildAnalyticsWithBookingId();
                    // For 2 selected adults the value ends in ", Adult= 2" after the room tag.
                    dimensionMap.putNonNull("cd118", roomsConfig.getSelectedRoomTag() + ", Adult= " + roomsConfig.getSelectedAdultCount());
                    dimensionMap.putNonNull("cd45", String.valueOf(SessionManager.getInstance().getUserId()));

                    executor.execute(() -> trackAdultCount(dimensionMap));
                }
                BookingModificationPresenterImpl.this.onRoomsConfigSelected(roomsConfig, selectedRoomCategoryVm);
            }

            private void trackGuestCount(final GaDimensionMap dimensionMap) {
                analytics.sendEvent("Booking modification page", "Guest Count Change", null, dimensionMap);
            }

            private void trackAdultCount(final GaDimensionMap dimensionMap) {
                analytics.sendEvent("Booking modification page", "Guest Count Change", "Adult Change", dimensionMap);
            }
        });
        view.setTrackingListener(new TrackingListener() {
            @Override
            public void onTrackingEvent(GaDimensionMap gaDimensionMap, String action, int roomPosition) {
                // Uses the numeric id when positive, else the invoice number; when both are
                // missing no identifier is added.
                String invoiceNumber = getBookingIdentifier();
                if (!StringUtils.isEmpty(invoiceNumber)) {
                    gaDimensionMap.putNonNull("cd25", invoiceNumber);
                }
                executor.execute(() -> trackRoomEvent(action, roomPosition, gaDimensionMap));
            }

            private void trackRoomEvent(final String action, final int page, final GaDimensionMap gaDimensionMap) {
                analytics.sendEvent("Room and Guests", action, Integer.toString(page), gaDimensionMap);
            }
        });
    }

    /**
     * Dates are parsed from the booking's yyyy-MM-dd strings; roomsConfig starts from
     * originalRoomsConfig.copy() and is the one that edits replace.
     */
    public final void initSelectionsFromBooking() {
        checkInDate = new SearchDate(booking.checkin, "yyyy-MM-dd", "EEE, d MMM, yyyy");
        checkOutDate = new SearchDate(booking.checkout, "yyyy-MM-dd", "EEE, d MMM, yyyy");
        roomCategory = booking.roomCategory;
        originalRoomsConfig = RoomsConfig.get(booking.bookingRoomList);
        roomsConfig = originalRoomsConfig.copy();
    }

    /**
     * Requests an estimate, with last argument false, for config using the working dates and
     * category, after showing the pricing spinner. It does nothing until an availability response
     * with categories has arrived. The old flow also assigns config to roomsConfig directly.
     */
    public final void fetchAvailability(final RoomsConfig config) {
        if (!isNewFlow) {
            roomsConfig = config;
        }
        if (availabilityResponse != null && availabilityResponse.roomCategories != null) {
            String[] categoryIds = new String[availabilityResponse.roomCategories.size()];
            int index = 0;
            for (RoomCategoryModel model : availabilityResponse.roomCategories) {
                categoryIds[index] = String.valueOf(model.id);
                index++;
            }
            RoomCategoryViewVm roomCategoryVm = new RoomCategoryViewVm();
            roomCategoryVm.shouldShowPricingLoading = true;
            view.updateRoomCategories(roomCategoryVm,
                    availabilityResponse.getMinRoomCount(),
                    availabilityResponse.getMaxRoomCount());
            // Writes booking room ids into config's guest entries before it is sent.
            assignBookingRoomIds(config);
            bookingInteractor.fetchEstimate(this, String.valueOf(booking.id),
                    config,
                    checkInDate.getDate("yyyy-MM-dd"),
                    checkOutDate.getDate("yyyy-MM-dd"),
                    String.valueOf(roomCategory.id),
                    false);
        }
    }

    /**
     * Rebuilds both disabled-date lists from calendarData using the current room count. A date is
     * disabled for check-in or check-out when the item disallows it or has fewer rooms than
     * needed. With roomCount 2, an item with availableRooms 1 is disabled for both; with
     * availableRooms 3 its own flags decide.
     */
    public final void updateCalendarDates() {
        List<Date> disabledCheckInDates = new ArrayList<>();
        List<Date> disabledCheckOutDates = new ArrayList<>();
        boolean isCheckInAllowed, isCheckOutAllowed;
        int roomCount = getRoomCount();

        for (AvailabilityCalendarItem item : calendarData.getData()) {
            if (roomCount <= item.availableRooms) {
                isCheckInAllowed = item.isCheckInAllowed();
                isCheckOutAllowed = item.isCheckOutAllowed();
            } else {
                isCheckInAllowed = false;
                isCheckOutAllowed = false;
            }
            if (!isCheckInAllowed || !isCheckOutAllowed) {
                Date date = DateUtils.parseDate(item.date, "yyyy-MM-dd");
                if (!isCheckInAllowed) {
                    disabledCheckInDates.add(date);
                }
                if (!isCheckOutAllowed) {
                    disabledCheckOutDates.add(date);
                }
            }
        }
        checkInCalendarState.disabledDates = disabledCheckInDates;
        checkOutCalendarState.disabledDates = disabledCheckOutDates;
        // Recomputed here so both posted states agree with the same room count.
        checkOutCalendarState.nextUnavailableDate = getNextUnavailableDate();
        checkInCalendarLiveData.post(checkInCalendarState);
        checkOutCalendarLiveData.post(checkOutCalendarState);
    }

    /**
     * Returns the first item in stored order that lacks rooms and is strictly after check-in,
     * which is the earliest only if items are stored by date. With check-in on the 10th, 2 rooms,
     * and items for the 9th with 0 rooms and the 12th with 1 room, it returns the 12th. It returns
     * null when no such date exists.
     */
    public final Date getNextUnavailableDate() {
        Date checkInDate = getCheckInDateAsDate();
        Date itemDate;
        int roomsSelected = getRoomCount();

        // first date after check-in without enough rooms
        for (AvailabilityCalendarItem item : calendarData.getData()) {
            if (roomsSelected <= item.availableRooms) {
                continue;
            }
            itemDate = DateUtils.parseDate(item.date, "yyyy-MM-dd");
            if (checkInDate.before(itemDate)) {
                return itemDate;
            }
        }
        return null;
    }

    /**
     * Done is enabled when any of four things differs from the booking; dates are compared as
     * getDate() strings against the booking's raw check-in and check-out strings.
     */
    public final void updateModifiedState() {
        view.setDoneEnabled(!checkInDate.getDate().equals(booking.checkin)
                || !checkOutDate.getDate().equals(booking.checkout)
                || !originalRoomsConfig.equals(roomsConfig)
                || booking.roomCategory.id != roomCategory.id);
    }

    /**
     * Builds the RoomDateVm and SearchRequest for the picker. The old flow first resets dates and
     * category to the booking, so the picker starts from the booking; the new flow starts from the
     * pending edits. Type 2 also shows progress and fetches availability.
     */
    public void prepareSearch(final int searchRequestType) {
        Hotel hotel = booking.hotel;
        roomDateVm = new RoomDateVm();
        roomDateVm.roomLimitInfo = hotel.roomLimitInfo;
        // buildRoomCategorySelection also assigns and returns the field of the same name, so this
        // local and the field refer to the same object.
        RoomCategorySelectionVm roomCategorySelectionVm = buildRoomCategorySelection(true, true);
        // availabilityResponse may still be null here; buildRoomViewDetails then returns a single
        // default entry built from hotel limits.
        roomDateVm.roomViewDetailVms = buildRoomViewDetails(availabilityResponse,
                roomCategorySelectionVm.roomCategoryViewVmMap);
        roomDateVm.minGuestsPerRoom = hotel.getMinPersonsPerRoom();
        roomDateVm.minRooms = hotel.getMinRoomCount();
        roomDateVm.maxRooms = hotel.getMaxRoomCount();
        roomDateVm.isWithMinMaxRestriction = hotel.hasMinMaxRoomRestriction();
        int selectedPosition = getSelectedRoomPosition(roomCategorySelectionVm);
        roomDateVm.selectedRoomCategoryVm = buildSelectedRoomCategoryVm(selectedPosition);

        // a current stay cannot move its check-in past today
        if (booking.isCurrentStay()) {
            Calendar calendar = Calendar.getInstance();
            DateUtils.clearTime(calendar);
            roomDateVm.maxSelectableCheckInDate = calendar.getTime();
        }
        SearchParams searchParams = new SearchParams();
        // Set from the working config, then replaced by the original one in the old flow.
        searchParams.setRoomsConfig(roomsConfig.copy());
        if (!isNewFlow) {
            checkInDate = new SearchDate(booking.checkin, "yyyy-MM-dd",
                    "EEE, d MMM, yyyy");
            checkOutDate = new SearchDate(booking.checkout, "yyyy-MM-dd",
                    "EEE, d MMM, yyyy");
            roomCategory = booking.roomCategory;
            searchParams.setRoomsConfig(originalRoomsConfig.copy());
        }
        searchParams.setDates(checkInDate.copy(), checkOutDate.copy());
        searchParams.isEarlyCheckIn = booking.guaranteedEarlyCheckInOpted;

        SearchRequestBuilder builder = new SearchRequestBuilder();
        // The new flow seeds the picker with the working config, the old flow with the booking's
        // original one.
        RoomsConfig initialConfig = isNewFlow ? roomsConfig.copy() : originalRoomsConfig.copy();
        SearchRequest request = builder.build(checkInDate.copy(), checkOutDate.copy(),
                initialConfig, booking.guaranteedEarlyCheckInOpted,
                roomDateVm,
                null, roomCategorySelectionVm,
                roomCategoryListener, 2, null);

        // A null request opens nothing and skips the availability fetch, the Done update and
        // calendar paging below.
        if (request == null) return;
        activityView.openSearch(searchRequestType, request);
        if (searchRequestType != 2){
            activityView.showContent(true);
            view.setEditMode(isNewFlow);
        } else {
            dialogView.showProgress();
            // Dates and category follow the working selection, but the rooms go out in API form
            // from the booking's original config.
            BookingAvailabilityParams params
                    = new BookingAvailabilityParams(booking.hotel.id,
                    booking.invoiceNumber,
                    checkInDate.getDate(),
                    checkOutDate.getDate(),
                    originalRoomsConfig.getInApiFormat(),
                    BookingStore.getCurrency(),
                    booking.couponCode,
                    roomCategory.id,
                    booking.bundleId,
                    getTotalGuests());
            bookingInteractor.fetchAvailability(this, params);
        }
        updateModifiedState();
        // Starts calendar paging when the stored calendar does not reach far enough ahead.
        fetchCalendarIfNeeded();
    }

    /**
     * Returns the working category's list position, or 0 when the map is empty or the category was
     * filtered out, so the first listed category then appears selected.
     */
    public final int getSelectedRoomPosition(final RoomCategorySelectionVm vm) {
        int pos = 0;
        Map<Integer, RoomCategoryVm> categoryViewVmMap = vm.roomCategoryViewVmMap;
        if (!AppUtils.isEmptyMap(categoryViewVmMap)) {
            RoomCategoryVm selectedRoom = categoryViewVmMap.get(roomCategory.id);
            if (selectedRoom != null) {
                pos = selectedRoom.position;
            }
        }
        return pos;
    }

    /**
     * Overwrites the roomCategorySelectionVm field on each call. With no availability it returns
     * an empty selection with initialLoad true. With availability, initialLoad becomes true only
     * once a category is added. Categories are dropped when they have no rooms, fewer rooms than
     * needed (sameRoomCount), or a positive occupancy limit below the largest room's guests
     * (matchPersonCount).
     */
    public final RoomCategorySelectionVm buildRoomCategorySelection(final boolean sameRoomCount,
                                                                    final boolean matchPersonCount) {
        roomCategorySelectionVm = new RoomCategorySelectionVm();
        roomCategorySelectionVm.initialLoad = false;
        if (availabilityResponse == null) {
            roomCategorySelectionVm.initialLoad = true;
            return roomCategorySelectionVm;
        }
        roomCategorySelectionVm.title = ResourceUtils.getString(R.string.select_room_type);
        // Night count for the subtitle: 12th to 14th gives 2.
        int nightCount = DateUtils.daysBetweenFormatted(checkInDate.getDate(),
                checkOutDate.getDate(), "yyyy-MM-dd");
        int adults = roomsConfig.getAdultsCount();
        int children = roomsConfig.getChildrenCount();
        roomCategorySelectionVm.title = ResourceUtils.getString(R.string.select_room_type);
        roomCategorySelectionVm.subTitle = BookingStore.getAdultCountText(adults)
                + (children <= 0 ? "" : ", " + ResourceUtils.getQuantityString(R.plurals.child_count_cap, children, children))
                + ", " + ResourceUtils.getQuantityString(R.plurals.night_count_small, nightCount, nightCount);
        roomCategorySelectionVm.roomsConfig = roomsConfig.copy();
        List<RoomCategoryVm> categoryVms = new ArrayList<>();
        Map<Integer, RoomCategoryVm> categoryViewVmMap = new RoomCategoryMap<>();
        int guestCapacity = RoomUtils.getMaxGuestsInRoom(roomsConfig);
        roomCategorySelectionVm.roomCategoryVmList = categoryVms;
        roomCategorySelectionVm.roomCategoryViewVmMap = categoryViewVmMap;
        for (RoomCategoryModel model : availabilityResponse.roomCategories) {
            int rcAvailRooms = AppUtils.toInt(model.availableRooms);
            // the booked category always stays selectable
            if (rcAvailRooms <= 0 && model.id == booking.roomCategory.id) {
                // Forced to 1, so when 2 rooms are selected the booked category still fails the
                // sameRoomCount check below.
                rcAvailRooms = 1;
            }
            if (rcAvailRooms <= 0) continue;
            if (sameRoomCount && rcAvailRooms < roomsConfig.getRoomCount()) {
                continue;
            }
            // A maxOccupancyAllowed of 0 means no limit is applied; with 3 guests in one room, a
            // category whose limit is 2 is skipped.
            if (matchPersonCount && model.maxOccupancyAllowed > 0
                    && model.maxOccupancyAllowed < guestCapacity) {
                continue;
            }
            RoomCategoryPriceData priceData = getRoomCategoryPrice(model.id);
            RoomCategoryVm categoryVm = new RoomCategoryVm();
            categoryVm.id = model.id;
            categoryVm.name = model.name;
            categoryVm.title = ResourceUtils.getFormattedString(R.string.category_room, model.name);
            categoryVm.size = model.roomSize;
            categoryVm.images = model.images;
            categoryVm.amenityVms = RoomUtils.getAmenityVms(model.restrictedAmenities);
            if (!AppUtils.isEmptyList(model.roomViews)) {
                categoryVm.amenityVms.add(model.roomViews.get(0).getRoomViewAmienityVm());
            }
            categoryVm.oneLiner = model.categoryOneLiner;
            categoryVm.hotelId = booking.hotel.id;
            categoryVm.amenities = model.combinedAmenities;
            // The server's displayAmount wins; otherwise the price is amount minus a positive
            // discount, so 1200 with discount 200 shows 1000 and a zero or negative discount
            // subtracts nothing. Categories with no successful estimate get no price text.
            if (priceData != null) {
                categoryVm.priceText = StringUtils.isEmpty(priceData.displayAmount)
                        ? StringUtils.formatPrice(booking.hotel.currencySymbol,
                        priceData.amount - (priceData.discount <= 0 ? 0 : priceData.discount))
                        : priceData.displayAmount;
            }
            categoryVm.availableRooms = rcAvailRooms;
            // Equals the number of categories already added, so positions follow list order from
            // 0.
            categoryVm.position = categoryViewVmMap.size();
            categoryVm.checkin = checkInDate.getShowDate();
            categoryVm.checkout = checkOutDate.getShowDate();
            categoryVm.rcWidgetData = model.getRcWidgetData();
            roomCategorySelectionVm.initialLoad = true;
            categoryVms.add(categoryVm);
            categoryViewVmMap.put(categoryVm.id, categoryVm);
        }
        return roomCategorySelectionVm;
    }

    /**
     * Produces one entry per category kept in the map, in availability order, matching the order
     * of the category list. With no map or no availability it returns a single default entry built
     * from hotel limits.
     */
    public final List<RoomViewDetailVm> buildRoomViewDetails(
            AvailabilityResponse availabilityResponse,
            Map<Integer, RoomCategoryVm> roomCategoryVmMap) {
        List<RoomViewDetailVm> roomViewDetailVms = new ArrayList<>();

        if (AppUtils.isEmptyMap(roomCategoryVmMap) || availabilityResponse == null
                || AppUtils.isEmptyList(availabilityResponse.roomCategories)) {
            RoomViewDetailVm viewDetailVm = new RoomViewDetailVm();
            viewDetailVm.visibleMaxGuestsPerRoom = booking.hotel.getMaxPersonsPerRoom();
            viewDetailVm.maxGuestsPerRoom = booking.hotel.getMaxPersonsPerRoom();
            roomViewDetailVms.add(viewDetailVm);
            return roomViewDetailVms;
        }

        for (RoomCategoryModel model : availabilityResponse.roomCategories) {
            if (!roomCategoryVmMap.containsKey(model.id))
                continue;
            RoomViewDetailVm viewDetailVm = new RoomViewDetailVm();
            RoomRestrictionVm restrictionVm = null;
            // A per-category occupancy cap is used only when the hotel has no min/max room
            // restriction and the category has a positive limit; the visible maximum stays the
            // hotel's in all cases.
            if (!booking.hotel.hasMinMaxRoomRestriction() && model.maxOccupancyAllowed > 0) {
                restrictionVm = new RoomRestrictionVm();
                viewDetailVm.visibleMaxGuestsPerRoom = booking.hotel.getMaxPersonsPerRoom();
                viewDetailVm.maxGuestsPerRoom = model.maxOccupancyAllowed;
                restrictionVm.canSelectChildren = true;
                // A limit of exactly 1 adds the single occupancy description.
                if (model.maxOccupancyAllowed == 1) {
                    restrictionVm.occupancyMessage = ResourceUtils.getString(R.string.single_occupancy_room_desc);
                }
            } else {
                viewDetailVm.visibleMaxGuestsPerRoom = booking.hotel.getMaxPersonsPerRoom();
                viewDetailVm.maxGuestsPerRoom = booking.hotel.getMaxPersonsPerRoom();
            }
            viewDetailVm.roomRestrictionVm = restrictionVm;
            roomViewDetailVms.add(viewDetailVm);
        }
        return roomViewDetailVms;
    }

    /**
     * Reads the working roomCategory, which must be non-null.
     */
    public final SelectedRoomCategoryVm buildSelectedRoomCategoryVm(final int position) {
        SelectedRoomCategoryVm vm = new SelectedRoomCategoryVm();
        vm.id = roomCategory.id;
        vm.label = ResourceUtils.getFormattedString(R.string.category_room, roomCategory.name);
        vm.name = roomCategory.name;
        vm.position = position;
        return vm;
    }

    /**
     * Dates and night count come from the estimate, while guests and rooms come from the working
     * roomsConfig. Price change text is filled only when both priceDetails and modificationInfo
     * are present, and showPriceChange is false when that text is empty or null.
     */
    public final void showConfirmation(final BookingModificationEstimateModel model) {
        ConfirmationVm vm = new ConfirmationVm();
        vm.title = ResourceUtils.getString(R.string.confirm_your_modification);
        SearchDate fromDate = new SearchDate(model.checkin, "yyyy-MM-dd",
                "EEE, dd MMM");
        SearchDate toDate = new SearchDate(model.checkout, "yyyy-MM-dd",
                "EEE, dd MMM");
        // Estimate dates 12th to 14th give 2 nights.
        int nights = DateUtils.daysBetween(fromDate.getCalendar(), toDate.getCalendar());
        ConfirmationSummaryVm summary = new ConfirmationSummaryVm();
        summary.stepCount = 1;
        summary.guestName = booking.guestName;
        summary.checkInText = fromDate.getShowDate();
        summary.checkOutText = toDate.getShowDate();
        summary.nightsText = ResourceUtils.getFormattedString(R.string.n_nights, nights);
        summary.hotelImage = booking.hotelImage;
        summary.showHotel = true;
        summary.showPriceDetails = true;
        // Index 0 is the hotel name and index 1 the address.
        String[] hotel = BookingUtils.getHotelNameAndAddress(booking);
        summary.hotelName = hotel[0];
        summary.hotelAddress = hotel[1];
        if (roomCategory != null) {
            summary.roomCategoryName = roomCategory.name;
        }
        summary.guestsText = "" + roomsConfig.getTotalGuestsCount();
        summary.roomsText = "" + roomsConfig.getRoomCount();
        if (model.priceDetails != null) {
            summary.totalAmount = StringUtils.formatAmount(
                    model.priceDetails.currencySymbol,
                    model.priceDetails.finalAmount);
            vm.payableText = StringUtils.formatPrice(model.priceDetails.currencySymbol,
                    model.priceDetails.payableAmount);
        }
        vm.summary = summary;
        if (model.priceDetails != null && model.modificationInfo != null) {
            vm.priceChangeInfo = model.modificationInfo.priceChangeInfo;
            vm.additionalInfo = model.modificationInfo.additionalInfo != null
                    ? model.modificationInfo.additionalInfo.title : "";
        }

        vm.showPriceChange = !TextUtils.isEmpty(vm.priceChangeInfo);
        confirmationLiveData.post(vm);
        dialogView.openConfirmation();
    }

    /**
     * Puts only the fields that differ from the booking into the JSON request. Check-in is left
     * out for a current stay even when changed. The result comes back through
     * onModificationSuccess or onModificationError.
     */
    @Override
    public void submitModification() {
        JSONObject params = new JSONObject();
        // Only a rooms config change flips this, so a dates-only change still shows the loader
        // without text.
        boolean isNoChange = true;
        try {
            if (!checkInDate.getDate().equals(booking.checkin) && !booking.isCurrentStay()) {
                params.put("checkin", checkInDate.getDate());
            }
            if (!checkOutDate.getDate().equals(booking.checkout)) {
                params.put("checkout", checkOutDate.getDate());
            }
            if (!originalRoomsConfig.equals(roomsConfig)) {
                isNoChange = false;
                // The count for argument 3 is added into double and also sent alone as extra:
                // counts 1, 1 and 1 for arguments 1, 2 and 3 give single 1, double 2, extra 1.
                int singleCount = roomsConfig.getRoomsWithOccupancy(1);
                int extra = roomsConfig.getRoomsWithOccupancy(3);
                int doubleShared = roomsConfig.getRoomsWithOccupancy(2) + extra;
                params.put("single", singleCount);
                params.put("double", doubleShared);
                params.put("extra", extra);

                JSONArray arr = new JSONArray();
                for (int i = 0; i < roomsConfig.getRoomCount(); i++) {
                    GuestConfig config = roomsConfig.getGuestConfig(i);
                    JSONObject roomGuest = new JSONObject();
                    // With age breakup enabled, adults and children come from the use case and an
                    // age_breakup object built from guestKeyCount is added.
                    roomGuest.put("adults", VersionConfigManager.getInstance().isGuestAgeBreakupEnabled() ? RoomsConfig.roomGuestConfigUseCase.getAdultCount(config) : config.adults);
                    roomGuest.put("children", VersionConfigManager.getInstance().isGuestAgeBreakupEnabled() ? RoomsConfig.roomGuestConfigUseCase.getChildCount(config) : config.children);
                    roomGuest.put("guests", RoomsConfig.getGuestCountForConfig(config));
                    if (VersionConfigManager.getInstance().isGuestAgeBreakupEnabled()) {
                        roomGuest.put("age_breakup", new JSONObject(config.guestKeyCount));
                    }
                    arr.put(roomGuest);
                }
                params.put("guests_config", arr);
            }
            if (booking.roomCategory.id != roomCategory.id) {
                params.put("room_category_id", roomCategory.id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dialogView.showLoader(isNoChange ? "" : getLoaderMessage(), false, false);
        bookingInteractor.modifyBooking(this, booking.invoiceNumber, params);
        executor.execute(this::trackConfirmClicked);
    }

    //region tracking
    public final GaDimensionMap buildBaseAnalytics() {
        GaDimensionMap map = new GaDimensionMap();
        if (booking != null) {
            map.putNonNull("cd25", booking.id);
            if (booking.hotel != null) {
                map.putNonNull("cd3", booking.hotel.id);
            }
        }
        if (roomCategory != null) {
            map.putNonNull("cd49", roomCategory.name);
        }
        map.putNonNull("cd152", "Booking modification");
        return map;
    }

    public final GaDimensionMap buildAnalyticsWithBookingId() {
        // Replaces cd25 with getBookingIdentifier's string when it is non-empty; unlike the base
        // map, this path needs booking to be non-null.
        GaDimensionMap map = buildBaseAnalytics();
        String invoiceNumber = getBookingIdentifier();
        if (!StringUtils.isEmpty(invoiceNumber))
            map.putNonNull("cd25", invoiceNumber);
        return map;
    }

    private void trackPageOpen() {
        GaDimensionMap map = buildAnalyticsWithBookingId();
        // The label depends on booking.isModifiable.
        analytics.sendEvent("Booking modification page", "Page Open",
                booking.isModifiable ? "Booking modification available" :
                        "Booking modification not available",
                map);
    }

    private void trackFaqClicked(final GaDimensionMap map) {
        analytics.sendEvent("Booking modification page", "FAQ Clicked", null, map);
    }

    private void trackBookingSuccess() {
        GaDimensionMap map = buildAnalyticsWithBookingId();
        if (booking.offerDiscount != null) {
            // Added only when the booking has an offer discount.
            map.putNonNull("cd82", booking.offerDiscount.getAnalyticsLabel());
        }
        analytics.sendEvent("Booking modification page", "Success",
                booking.isModifiable ? "Booking modification available" :
                        "Booking modification not available",
                map);
    }

    private void trackChangeDates(final boolean checkOutClicked) {
        if (!checkOutClicked) {
            analytics.sendEvent("Booking modification page", "Change Dates Clicked", "check In",
                    buildAnalyticsWithBookingId());
        } else {
            analytics.sendEvent("Booking modification page", "Change Dates Clicked", "CTA " +
                    "clicked", buildAnalyticsWithBookingId());
        }
    }

    private void trackCheckOutClicked() {
        analytics.sendEvent("Booking modification page", "Change Dates Clicked", "Check Out",
                buildAnalyticsWithBookingId());
    }

    private void trackEditGuestsClicked() {
        analytics.sendEvent("Booking modification page", "Edit Guest and Room Clicked",
                "Guests and Rooms",
                buildAnalyticsWithBookingId());
    }

    private void trackRoomsPageOpen(final RoomsConfig config) {
        GaDimensionMap map = buildAnalyticsWithBookingId();
        // The config string is sent only when a config was passed.
        map.putNonNull("cd145", config != null ? config.getGaString() : null);

        // pageName, actionName, labelName
        analytics.sendEvent("Room and Guests", "Page Open", null, map);
    }

    private void trackConfirmClicked() {
        // Uses the map built at the last estimate; the whole flow shares it for confirm, open,
        // success and failure events.
        analytics.sendEvent("Confirm modification Page", "Confirm clicked", null, confirmationAnalytics);
    }

    private void trackEditNameClicked() {
        analytics.sendEvent("Booking modification page", "Edit name clicked", null,
                buildAnalyticsWithBookingId());
    }

    private void trackNameChanged() {
        analytics.sendEvent("Booking modification page", "Name Changed", null,
                buildAnalyticsWithBookingId());
    }

    private void trackCategoryTapped(final SelectedRoomCategoryVm categoryVm,
                                     final GaDimensionMap map) {
        analytics.sendEvent("Room and Guests", "Category Tapped",
                String.valueOf(categoryVm.id), map);
    }

    private void trackEstimateFailure(final RoomsConfig config) {
        final GaDimensionMap map = buildAnalyticsWithBookingId();
        // Sends the reasons collected so far with the Done event, prefixed by a fixed label.
        map.putNonNull("cd107", "Estimate Api Failure Reason|" + estimateFailureReason);
        map.putNonNull("cd45", String.valueOf(SessionManager.getInstance().getUserId()));
        map.putNonNull("cd145", config.getGaString());
        analytics.sendEvent("Booking modification page", "Done Clicked", "", map);
    }


    private void trackConfirmPageOpen() {
        analytics.sendEvent("Confirm modification Page", "Page Open", null, confirmationAnalytics);
    }

    private void trackModificationSuccess() {
        analytics.sendEvent("Confirm modification Page", "Booking modification success", null, confirmationAnalytics);
    }

    private void trackModificationFailed(ServerErrorModel errorModel) {
        GaDimensionMap dimensionMap = confirmationAnalytics == null ?
                buildAnalyticsWithBookingId() : confirmationAnalytics;
        analytics.sendEvent("Confirm modification Page", "Booking modification failed", errorModel.message, dimensionMap);
    }

    /**
     * Wrapped so that a malformed or null requestInfo is reported through ErrorReporter instead of
     * escaping. It runs on the caller's thread, unlike most tracking here.
     */
    public final void logEstimateFailure(Map<String, Object> requestInfo) {
        try {
            GaDimensionMap map = buildAnalyticsWithBookingId();
            map.putNonNull("cd116", booking.guestId);
            // A missing error_code becomes the text "null", so the value reads "null|" followed by
            // the message.
            String errorCode = String.valueOf(requestInfo.containsKey("error_code") ? requestInfo.get("error_code") : null);
            map.putNonNull("cd117", errorCode + "|" + requestInfo.get("error_msg"));
            map.putNonNull("cd176", requestInfo.get("url"));
            map.putNonNull("cd45", String.valueOf(SessionManager.getInstance().getUserId()));
            if (requestInfo.containsKey("request model")) {
                map.putNonNull("cd178", requestInfo.get("request model"));
            }
            analytics.sendEvent("Booking modification page", "Estimate Api Failure", "", map);
        } catch (Exception e) {
            ErrorReporter.logger.log(e);
        }
    }

    /**
     * Static, so it can be queued by method reference without reading presenter state.
     */
    public static void logNullBooking() {
        ErrorReporter.logger.log(new NullPointerException("Null Booking received for userId: " + SessionManager.getInstance().getUserId()));
    }
    //end region

    public void buildModificationAnalytics() {
        final BookingModificationEstimateModel model = modificationEstimate;
        confirmationAnalytics = new GaDimensionMap();
        if (model.modificationInfo != null && model.modificationInfo.additionalInfo != null
                && model.modificationInfo.additionalInfo.title != null) {
            confirmationAnalytics.putNonNull("cd18", model.modificationInfo.additionalInfo.title);
        } else {
            confirmationAnalytics.putNonNull("cd18", "N/A");
        }
        confirmationAnalytics.putNonNull("cd25", booking.id);
        StringBuilder changeDetails = new StringBuilder();
        // Compares the working dates, not the estimate's, against the booking.
        if (!checkInDate.getDate().equals(booking.checkin)) {
            changeDetails.append("check in date changed,");
        }
        if (!checkOutDate.getDate().equals(booking.checkout)) {
            changeDetails.append("check out changed,");
        }

        // A rooms config difference is recorded only through room count or total guests, so moving
        // guests between rooms with the same totals adds no note.
        if (!originalRoomsConfig.equals(roomsConfig)) {
            if (originalRoomsConfig.getRoomCount() != roomsConfig.getRoomCount()) {
                changeDetails.append("room changed,");
            }
            if (originalRoomsConfig.getTotalGuestsCount() != roomsConfig.getTotalGuestsCount()) {
                changeDetails.append("guests changed,");
            }
        }
        if (booking.roomCategory.id != roomCategory.id) {
            changeDetails.append("room type changed,");
        }
        if (changeDetails.length() > 0) {
            confirmationAnalytics.putNonNull("cd107", changeDetails.toString());
        }
        //cd152
        StringBuilder sb = new StringBuilder();
        if (model.priceDetails != null) {
            sb.append("Price#").append(booking.finalAmount).append(":").append(model.priceDetails.finalAmount).append(",");
        }
        // Each pair is the booking value then the estimate value, computed with today as the
        // start.
        sb.append("APD#")
                .append(DateUtils.daysBetweenFormatted(DateUtils.today(),
                        booking.checkin, "yyyy-MM-dd"))
                .append(":")
                .append(DateUtils.daysBetweenFormatted(DateUtils.today(),
                        model.checkin, "yyyy-MM-dd"))
                .append(",");
        sb.append("rooms#").append(originalRoomsConfig.getRoomCount()).append(":").append(roomsConfig.getRoomCount()).append(",");
        sb.append("nights#")
                .append(DateUtils.daysBetweenFormatted(booking.checkin, booking.checkout, "yyyy-MM-dd"))
                .append(":")
                .append(DateUtils.daysBetweenFormatted(model.checkin, model.checkout, "yyyy-MM-dd"))
                .append(",");
        confirmationAnalytics.putNonNull("cd152", sb.toString());
    }

    /**
     * Builds modificationInfo from priceDetails.priceChangeInfo when the server sent none;
     * additionalInfo stays null, so callers still check it.
     */
    public final void ensureModificationInfo(final BookingModificationEstimateModel estimateModel) {
        if (estimateModel.modificationInfo == null && estimateModel.priceDetails != null) {
            estimateModel.modificationInfo = new ModificationInfo();
            estimateModel.modificationInfo.priceChangeInfo =
                    estimateModel.priceDetails.priceChangeInfo;
        }
    }

    public final int getTotalGuests() {
        // Returns the working config's guest total, or 1 whenever roomsConfig is null.
        if (roomsConfig == null) {
            if (originalRoomsConfig == null) {
                return 1;
            }
            originalRoomsConfig.getTotalGuestsCount();
            return 1;
        }
        return roomsConfig.getTotalGuestsCount();
    }

    public final int getRoomCount() {
        // booking must be loaded when no pending config exists.
        return pendingRoomsConfig != null ? pendingRoomsConfig.getRoomCount() : booking.getRoomCount();
    }

    @Override
    public void showRoomGuestPicker(final int index) {
        // Index 0 lists the booking's original rooms and guests; any other index lists the working
        // config room by room, each labelled with the working category name and with children
        // omitted when their count is zero.
        RoomGuestPickerVm pickerVm = new RoomGuestPickerVm();
        if (index == 0) {
            pickerVm.roomConfigText = originalRoomsConfig.toRoomConfigString();
            pickerVm.guestItems = BookingUtils.getGuestItems(booking, null);
        } else {
            pickerVm.roomConfigText = roomsConfig.toRoomConfigString();
            pickerVm.guestItems = new ArrayList<>();
            for (int i = 0; i < roomsConfig.getRoomCount(); i++) {
                GuestConfig guestConfig = roomsConfig.getGuestConfig(i);
                GuestItemVm itemVm = new GuestItemVm();
                itemVm.roomCategoryName = roomCategory.name;
                itemVm.guestsText = ResourceUtils.getQuantityString(R.plurals.adult_count_cap, guestConfig.adults,
                        String.valueOf(guestConfig.adults))
                        + (guestConfig.children <= 0 ? ""
                        : ", " + ResourceUtils.getQuantityString(R.plurals.child_count_cap, guestConfig.children,
                        String.valueOf(guestConfig.children)));
                pickerVm.guestItems.add(itemVm);
            }
        }
        dialogView.openRoomGuestPicker(pickerVm);
    }

    /**
     * Requests a 30-day window starting the day after the last stored date, or today when nothing
     * is stored. onCalendarDataLoaded calls back here, so paging repeats: with data up to
     * today+175, it fetches today+176 to today+206 and then stops, since that passes today+180.
     */
    public final void fetchCalendarIfNeeded() {
        if (booking == null || booking.hotel == null) return;
        // keep fetching while the calendar covers less than 180 days ahead
        Date lastAvailableDate = calendarData.getMaxAvailableDate();
        boolean fetchCalendar = lastAvailableDate == null;
        if (!fetchCalendar) {
            Calendar lastCalendarDate = Calendar.getInstance();
            DateUtils.clearTime(lastCalendarDate);
            lastCalendarDate.add(Calendar.DAY_OF_YEAR, 180);
            fetchCalendar = lastAvailableDate.before(lastCalendarDate.getTime());
        }
        if (!fetchCalendar) return;
        Calendar calendarTime = Calendar.getInstance();
        if (lastAvailableDate != null) {
            calendarTime.setTime(lastAvailableDate);
            calendarTime.add(Calendar.DAY_OF_YEAR, 1);
        } // else use the current date

        String fromDate = DateUtils.formatDate(calendarTime.getTime(),
                "yyyy-MM-dd");
        calendarTime.add(Calendar.DAY_OF_YEAR, 30);
        String toDate = DateUtils.formatDate(calendarTime.getTime(),
                "yyyy-MM-dd");
        // The calendar is fetched for the working category.
        bookingInteractor.fetchAvailabilityCalendar(this, fromDate, toDate, booking.invoiceNumber,
                booking.hotel.id, roomCategory.id, booking.bundleId);
    }

    /**
     * Pairs rooms by index: the first rooms of config take the booking room ids in order, and
     * every further room gets id 0. With booking rooms 11 and 12, a 3-room config becomes 11, 12,
     * 0; a 1-room config gets 11 and the first loop stops.
     */
    public final void assignBookingRoomIds(final RoomsConfig roomsConfig) {
        if (booking == null || booking.bookingRoomList == null) return;
        int i = 0;
        for (BookingRoom bookingRoom : booking.bookingRoomList) {
            if (!roomsConfig.isGuestPresentForRoom(i)) {
                break;
            }
            roomsConfig.getGuestConfig(i).id = bookingRoom.id;
            i++;
        }
        while (roomsConfig.isGuestPresentForRoom(i)) {
            roomsConfig.getGuestConfig(i).id = 0;
            i++;
        }
    }

    //region service callbacks

    @Override
    public void resetPendingChanges() {
        // Only the old flow restores the booking's config and category; the new flow keeps pending
        // edits.
        if (!isNewFlow) {
            roomsConfig = originalRoomsConfig.copy();
            roomCategory = booking.roomCategory;
        }
    }

    @Override
    public void onModificationEstimateHookForRoom(BookingModificationEstimateModel estimateModel) {
        ensureModificationInfo(estimateModel);
        this.roomCategoryEstimate = estimateModel;
        dialogView.hideLoader();
        RoomCategoryViewVm categoryViewVm = new RoomCategoryViewVm();
        // sameRoomCount is false here, unlike in onAvailabilityLoaded, so categories with fewer
        // rooms than selected are listed again, now with prices from this estimate.
        roomCategorySelectionVm = buildRoomCategorySelection(false, true);
        int selectedPosition = getSelectedRoomPosition(roomCategorySelectionVm);
        categoryViewVm.selectedRoomCategoryVm = buildSelectedRoomCategoryVm(selectedPosition);
        categoryViewVm.roomCategorySelectionVm = roomCategorySelectionVm;
        categoryViewVm.roomViewDetailVms = buildRoomViewDetails(availabilityResponse,
                roomCategorySelectionVm.roomCategoryViewVmMap);
        // Turns off the spinner that fetchAvailability switched on.
        categoryViewVm.shouldShowPricingLoading = false;
        view.updateRoomCategories(categoryViewVm, availabilityResponse.getMinRoomCount(), availabilityResponse.getMaxRoomCount());
    }

    //endregion

    //helpers

    public final RoomCategoryBooking findRoomCategoryBooking(final List<RoomCategoryModel> categoryModels,
                                                             final int categoryId) {
        // Returns a new RoomCategoryBooking for the first model with the id, or null when none
        // matches.
        for (RoomCategoryModel model : categoryModels) {
            if (model.id == categoryId) {
                RoomCategoryBooking category = new RoomCategoryBooking();
                category.id = categoryId;
                category.name = model.name;
                return category;
            }
        }
        return null;
    }

    /**
     * Reformats from "hh:mm aa" to "h aa", so "02:00 PM" becomes "2 PM"; null or empty input gives
     * "".
     */
    public final String formatTime(final String timeAsString) {
        if (!TextUtils.isEmpty(timeAsString)) {
            return DateUtils.convertTimeFormat(timeAsString,
                    "hh:mm aa",
                    "h aa");
        }
        return "";
    }

    public final Date getCheckInDateAsDate() {
        // Parsed once from checkInDate as yyyy-MM-dd and then reused.
        if (checkInDateAsDate == null) {
            checkInDateAsDate = DateUtils.parseDate(checkInDate.getDate(),
                    "yyyy-MM-dd");
        }
        return checkInDateAsDate;
    }

    /**
     * Returns the price data of the category id if its estimate succeeded.
     */
    public final RoomCategoryPriceData getRoomCategoryPrice(final int roomCategoryId) {
        if (roomCategoryEstimate == null || AppUtils.isEmptyList(
                roomCategoryEstimate.roomCategoryData)) return null;
        for (RoomCategoryPriceData priceData : roomCategoryEstimate.roomCategoryData) {
            // The first entry with the id decides, so a failed first match returns null even if a
            // later entry matches.
            if (priceData.roomCategoryId == roomCategoryId) {
                return priceData.isSuccess() ? priceData : null;
            }
        }
        return null;
    }

    public String getCheckInTimeText() {
        // A range such as "12:00 PM-2:00 PM" keeps only "12:00 PM"; without an expected time it
        // falls back to the hotel's check-in time, or "" when there is no hotel.
        String checkInTime = !StringUtils.isEmpty(booking.expectedCheckinTime)
                ? booking.expectedCheckinTime.split("-")[0]
                : booking.hotel != null ? booking.hotel.formattedCheckinTime : "";
        // The new flow inserts the raw time, while the old flow reformats it through formatTime
        // first.
        if (isNewFlow) {
            return ResourceUtils.getFormattedString(R.string.onwards_checkin, checkInTime);
        }
        return ResourceUtils.getFormattedString(R.string.check_in_from_onwards, formatTime(checkInTime));
    }

    public String getCheckOutTimeText() {
        // Empty when the booking has no hotel; the flow then picks the string format, as in
        // getCheckInTimeText.
        String checkOutTime = booking.hotel != null ? booking.hotel.formattedCheckoutTime : "";
        if (isNewFlow) {
            return ResourceUtils.getFormattedString(R.string.before_checkout, checkOutTime);
        }
        return ResourceUtils.getFormattedString(R.string.check_out_onwards, formatTime(checkOutTime));
    }

    public final String getBookingIdentifier() {
        // Prefers a positive numeric id, then a non-empty invoice number, else returns "".
        String invId = "";
        if (booking.id > 0) {
            invId = String.valueOf(booking.id);
        } else if (!StringUtils.isEmpty(booking.invoiceNumber)) {
            invId = booking.invoiceNumber;
        }
        return invId;
    }

    public final String getLoaderMessage() {
        // The new flow always uses an empty loader message.
        if (isNewFlow) return "";
        return ResourceUtils.getString(R.string.modifying_booking);
    }

    /**
     * Defaults to the booking's own dates, original rooms and category. In the new flow, once
     * working dates exist, the header shows the pending dates, rooms config and category instead.
     * originalRoomsConfig must already be set by initSelectionsFromBooking.
     */
    public SummaryVm buildHeaderVm() {
        SummaryVm vm = new SummaryVm();
        vm.isModifiable = booking.isModifiable;
        vm.title = ResourceUtils.getString(R.string.modify_your_booking);

        vm.hotelImage = booking.hotelImage;
        String[] hotel = BookingUtils.getHotelNameAndAddress(booking);
        vm.hotelName = hotel[0];
        vm.hotelAddress = hotel[1];

        if (booking.hotel != null) {
            vm.rating = HotelUtils.getRatingText(booking.hotel);
            vm.city = booking.hotel.city;
        }
        vm.guestName = booking.guestName;

        SearchDate checkInDate = new SearchDate(booking.checkin,
                "yyyy-MM-dd",
                "EEE, d MMM, yyyy");
        SearchDate checkOutDate = new SearchDate(booking.checkout,
                "yyyy-MM-dd",
                "EEE, d MMM, yyyy");
        RoomsConfig config = originalRoomsConfig;
        String roomCategoryName = booking.roomCategory != null ? booking.roomCategory.name : "";

        if (isNewFlow && this.checkInDate != null && this.checkOutDate != null) {
            checkInDate = this.checkInDate;
            checkOutDate = this.checkOutDate;
            config = roomsConfig;
            roomCategoryName = this.roomCategory != null ? this.roomCategory.name : "";
        }

        vm.checkInText = checkInDate.getShowText();
        vm.checkOutText = checkOutDate.getShowText();
        vm.checkInTime = getCheckInTimeText();
        vm.checkOutTime = getCheckOutTimeText();

        // Night count for the shown dates: 12th to 14th gives 2.
        int nights = DateUtils.daysBetween(checkInDate.getCalendar(),
                checkOutDate.getCalendar());
        vm.nightsText = ResourceUtils.getQuantityString(R.plurals.night_count_small, nights, nights);

        vm.roomConfigText = config.toRoomConfigString(roomCategoryName);
        vm.faqTitle = booking.faqData != null ? booking.faqData.title : ResourceUtils.getString(R.string.faq);
        vm.faqs = booking.faqData != null ? booking.faqData.faqs : null;
        // hasFaqs is false for both a missing and an empty FAQ list.
        vm.hasFaqs = vm.faqs != null && !vm.faqs.isEmpty();
        vm.position = listPosition;
        return vm;
    }

    public PaymentInfoVm buildPriceDetailsVm() {
        // Returns null until an estimate with price details exists; onPaymentInfoClicked then does
        // nothing.
        if (modificationEstimate == null || modificationEstimate.priceDetails == null) return null;
        PaymentInfoVm paymentInfoVm = new PaymentInfoVm();
        paymentInfoVm.title = ResourceUtils.getString(R.string.pricing_details);
        paymentInfoVm.breakdown = PriceFormatter.getPriceBreakdown(modificationEstimate, true);
        paymentInfoVm.newPriceBreakUp = modificationEstimate.newPriceBreakUp;
        paymentInfoVm.expanded = false;
        // The total shown is the payable amount, not the final amount used in the confirmation
        // summary.
        paymentInfoVm.total = StringUtils.formatAmount(modificationEstimate.priceDetails.currencySymbol,
                modificationEstimate.priceDetails.payableAmount);
        paymentInfoVm.balanceLabel = ResourceUtils.getString(R.string.balance_amount);
        return paymentInfoVm;
    }

}
