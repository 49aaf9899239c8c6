/*
 * Drives a homes calendar. Three listeners feed taps into the check-in and check-out SearchDates,
 * which come from the HomesCalendarConfig given to setDateListener and are edited in place. The
 * range listener runs a two-tap state machine on rangeSelected and pendingSelection, telling the
 * view when a check-in is picked and when a full range is done. updatePax bundles the dates, guest
 * config and guest limit through the CalendarDataBuilder instance and hands the result to the
 * CalendarDataListener. Most other view callbacks only log events under the tracking key from the
 * config.
 */
package com.lormevan.consumer.calendar.presenters;

import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.api.model.HomesPaxConfig;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.squareup.timessquare.CalendarPickerView;

import java.util.Date;
import java.util.List;

import unnamed.CalendarDataBuilder;
import unnamed.CalendarDateListener;
import unnamed.CalendarViewContract;
import unnamed.HomesCalendarConfig;
import unnamed.HomesCalendarLogger;
import unnamed.ListUtils;

public final class HomesCalendarPresenter extends BasePresenter implements HomesCalendarView {

    /**
     * rangeSelected and pendingSelection are always set together: both become true after a
     * check-in tap and both become false after a range is completed.
     */
    public boolean rangeSelected;
    public boolean pendingSelection;
    public SearchDate checkInDate;
    public SearchDate checkOutDate;
    public CalendarDataListener dataListener;
    public String trackingKey;
    public CalendarViewContract view;
    public HomesCalendarLogger logger;
    /**
     * Starts empty and is passed to the view as unavailable dates in setDateListener; nothing in
     * this class changes it.
     */
    public List<? extends Date> blockedDates;
    public final CalendarDateListener checkInListener;
    public final CalendarDateListener checkOutListener;
    public final CalendarDateListener rangeListener;

    public HomesCalendarPresenter(CalendarViewContract homesCalendarView, HomesCalendarLogger calendarLogger) {

        this.view = homesCalendarView;
        this.logger = calendarLogger;
        this.blockedDates = ListUtils.emptyList();
        this.checkInListener = new CalendarDateListener() {
            @Override
            public void onDateSelected(Date date) {
                updateCheckIn(date);
            }
        };
        this.checkOutListener = new CalendarDateListener() {
            @Override
            public void onDateSelected(Date date) {
                updateCheckOut(date);
            }
        };
        this.rangeListener = new CalendarDateListener() {
            @Override
            public void onDateSelected(Date date) {
                handleRangeSelection(date);
            }
        };
    }

    /**
     * The mapping differs from CalendarPagerPresenter: 0 gives the check-in listener, 1 the
     * check-out listener, and any other value the range listener.
     */
    @Override
    public CalendarPickerView.DateSelectionListener getDayListener(int filterType) {

        if (filterType == 0) {
            return this.checkInListener;
        } else if (filterType != 1) {
            return this.rangeListener;
        } else {
            return this.checkOutListener;
        }
    }

    public final void handleRangeSelection(Date date) {

        // A missing check-in time counts as Long.MAX_VALUE, so every tap is before it and
        // isSameDay is false.
        long time = date.getTime();
        SearchDate checkInDate = this.checkInDate;
        Date checkInTime;
        long checkInMillis;
        if (checkInDate != null && (checkInTime = checkInDate.getTime()) != null) {
            checkInMillis = checkInTime.getTime();
        } else {
            checkInMillis = Long.MAX_VALUE;
        }
        boolean isBefore = time < checkInMillis;
        SearchDate checkInDate2 = this.checkInDate;
        Date checkInTime2;
        boolean isSameDay = checkInDate2 != null && (checkInTime2 = checkInDate2.getTime()) != null
                && date.getTime() == checkInTime2.getTime();
        // When no check-out is pending, any tap starts a range and sets check-out equal to the new
        // check-in.
        if (!this.pendingSelection && (!this.rangeSelected || isBefore)) {
            this.rangeSelected = true;
            this.pendingSelection = true;
            SearchDate searchDate = this.checkInDate;
            if (searchDate != null) {
                searchDate.setDate(date);
            }
            SearchDate searchDate2 = this.checkOutDate;
            if (searchDate2 != null) {
                SearchDate checkInResult = this.checkInDate;
                searchDate2.setDate(checkInResult != null ? checkInResult.getDate() : null);
            }
            this.view.onCheckInSelected(this.checkInDate, this.checkOutDate);
        } else if (this.rangeSelected && !isSameDay) {
            if (isBefore) {
                this.rangeSelected = true;
                this.pendingSelection = true;
                SearchDate searchDate3 = this.checkInDate;
                if (searchDate3 != null) {
                    searchDate3.setDate(date);
                }
                SearchDate searchDate4 = this.checkOutDate;
                if (searchDate4 != null) {
                    SearchDate checkOutResult = this.checkInDate;
                    searchDate4.setDate(checkOutResult != null ? checkOutResult.getDate() : null);
                }
                this.view.onCheckInSelected(this.checkInDate, this.checkOutDate);
            } else {
                this.rangeSelected = false;
                this.pendingSelection = false;
                SearchDate searchDate5 = this.checkOutDate;
                if (searchDate5 != null) {
                    searchDate5.setDate(date);
                }
                this.view.onDateRangeSelected(this.checkInDate, this.checkOutDate);
            }
        }
    }

    /**
     * A null check-in is skipped, but the view is still notified with the current dates.
     */
    public final void updateCheckIn(Date date) {

        SearchDate searchDate = this.checkInDate;
        if (searchDate != null) {
            searchDate.setDate(date);
        }
        this.view.onCheckInSelected(this.checkInDate, this.checkOutDate);
    }

    /**
     * A null check-out is skipped, but the view is still told that the range is selected.
     */
    public final void updateCheckOut(Date date) {

        SearchDate searchDate = this.checkOutDate;
        if (searchDate != null) {
            searchDate.setDate(date);
        }
        this.view.onDateRangeSelected(this.checkInDate, this.checkOutDate);
    }

    @Override
    public void setPresenter(CalendarDataListener dataListener) {

        this.dataListener = dataListener;
    }

    @Override
    public void hideProgress() {

        HomesCalendarLogger logger = this.logger;
        logger.stopTracking(this.trackingKey);
        logger.endTracking(this.trackingKey);
    }

    @Override
    public void setPaxConfig(HomesPaxConfig homesPaxConfig) {

        this.logger.logPaxConfig(this.trackingKey, homesPaxConfig.toString());
    }

    @Override
    public void showCalendar() {

        this.logger.logShown(this.trackingKey);
    }

    @Override
    public void showError(String tag) {

        this.logger.logError(this.trackingKey, tag);
    }

    @Override
    public void stop() {

        super.stop();
        this.logger.release();
    }

    /**
     * Null dates are logged as null, and guestInfo goes through String.valueOf, so a null config
     * is logged as the text "null".
     */
    public void trackCalendarSelection(Integer maxGuests, HomesPaxConfig guestInfo) {

        HomesCalendarLogger homesCalendarLogger = this.logger;
        String str = this.trackingKey;
        SearchDate searchDate = this.checkInDate;
        String date = searchDate != null ? searchDate.getDate() : null;
        SearchDate searchDate2 = this.checkOutDate;
        homesCalendarLogger.logSelection(str, date, searchDate2 != null ? searchDate2.getDate() : null, maxGuests,
                String.valueOf(guestInfo));
    }

    @Override
    public void clearSelection() {

        this.logger.logClear(this.trackingKey);
    }

    @Override
    public void resetDates() {

        Date time = new Date();
        SearchDate searchDate = this.checkInDate;
        if (searchDate != null) {
            searchDate.setDate(time);
        }
        SearchDate searchDate2 = this.checkOutDate;
        if (searchDate2 != null) {
            searchDate2.setDate(time);
        }
    }

    @Override
    public void updateLabel(String hotelId, Integer checkInText) {

        this.logger.logLabel(this.trackingKey, hotelId, checkInText);
    }

    public void refreshCalendar() {

        this.logger.logRefresh(this.trackingKey);
    }

    @Override
    public void showTitle(String notUseful) {

        this.logger.logTitle(this.trackingKey, notUseful);
    }

    @Override
    public void updatePax(Integer maxGuests, HomesPaxConfig guestInfo) {

        CalendarDataBuilder builder = CalendarDataBuilder.instance;
        builder.setValues(this.checkInDate, this.checkOutDate, guestInfo, maxGuests);
        CalendarData data = builder.getData();
        CalendarDataListener listener = this.dataListener;
        if (listener != null) {
            listener.onDataReady(data);
        }
        this.view.hideWithAnimation();
        trackCalendarSelection(maxGuests, guestInfo);
    }

    /**
     * The dates and key are stored before the view is set up, so restoreSearchState receives the
     * new dates and refreshCalendar logs under the new key.
     */
    @Override
    public void setDateListener(HomesCalendarConfig dateModel) {

        // A null model clears the dates, tracking key and all settings, and the listeners then leave
        // dates unchanged because they skip null SearchDates.
        this.checkInDate = dateModel != null ? dateModel.getCheckIn() : null;
        this.checkOutDate = dateModel != null ? dateModel.getCheckOut() : null;
        this.trackingKey = dateModel != null ? dateModel.getTrackingKey() : null;
        CalendarViewContract view = this.view;
        view.setNotAvailableDates(this.blockedDates);
        view.setMaxCheckoutDays(dateModel != null ? dateModel.getMaxCheckoutDays() : null);
        view.setMaxNights(dateModel != null ? dateModel.getMaxNights() : null);
        view.setFlexibleDates(dateModel != null ? dateModel.getFlexibleDateIndex() : null, dateModel != null ? dateModel.getFlexibleDates() : null);
        view.setPaxConfig(dateModel != null ? dateModel.getPaxConfig() : null);
        view.restoreSearchState(this.checkInDate, this.checkOutDate, dateModel != null ? dateModel.getMaxSearchableDays() : null);
        refreshCalendar();
    }

    /**
     * Receives the CalendarData built in updatePax.
     */
    public interface CalendarDataListener {

        void onDataReady(CalendarData calendarData);
    }
}
