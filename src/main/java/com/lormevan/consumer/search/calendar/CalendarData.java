/*
 * Holds a stay search selection (check-in and check-out dates, rooms, a flexible flag and guest
 * details) and keeps SearchStateManager in step with it. The two-date constructor and the
 * constructors built on it save the dates to SearchStateManager as a side effect, and the one
 * taking a RoomsConfig also saves the rooms. The boolean constructor saves only when asked, and
 * the empty and Parcel constructors save nothing. createDefault and getInstance build selections
 * from BookingStore values, and the Parcel pair carries the dates, flexible flag and rooms across
 * components.
 */
package com.lormevan.consumer.search.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.core.api.model.HomesPaxConfig;

import unnamed.AppPreferences;
import unnamed.BookingStore;
import unnamed.SearchStateManager;

public class CalendarData implements Parcelable {

    public SearchDate checkInDate;
    public SearchDate checkOutDate;
    /**
     * Set from RoomsConfig.get() before any constructor body runs, so the set(0, 2) call in the
     * date constructors acts on this value.
     */
    public RoomsConfig roomsConfig = RoomsConfig.get();
    public int guestCount;
    public boolean flexibleDates = false;
    public HomesPaxConfig paxConfig = new HomesPaxConfig();

    public CalendarData() {
    }

    /**
     * Built through the empty constructor, so nothing is saved on creation; with
     * registerUserSelection the whole object is passed to SearchStateManager.register instead.
     */
    public static CalendarData createDefault(boolean registerUserSelection) {
        CalendarData bookingData = new CalendarData();
        bookingData.checkInDate = SearchDate.getDefaultSearchDate(BookingStore.getDefaultCheckIn());
        bookingData.checkOutDate = SearchDate.getDefaultSearchDate(BookingStore.getDefaultCheckOut(new SearchDate()));
        bookingData.roomsConfig = RoomsConfig.get();

        if (registerUserSelection) {
            SearchStateManager.getInstance().register(bookingData);
        }

        return bookingData;
    }

    /**
     * Returns true as soon as any one of check-out, check-in or rooms equals the other's, checked
     * in that order. A null field on this side skips that check, and a null argument gives false.
     */
    public boolean matchesAny(CalendarData newData) {
        if (newData == null) {
            return false;
        }
        if (checkOutDate != null && checkOutDate.equals(newData.checkOutDate)) {
            return true;
        }
        if (checkInDate != null && checkInDate.equals(newData.checkInDate)) {
            return true;
        }
        return roomsConfig != null && roomsConfig.equals(newData.roomsConfig);
    }

    /**
     * Goes through the two-date constructor, so copying also saves the dates and may apply set(0,
     * 2) before the rooms are replaced by this instance's RoomsConfig object. guestCount and
     * paxConfig stay at their defaults in the result.
     */
    public CalendarData copy() {
        CalendarData calendarData = new CalendarData(checkInDate, checkOutDate);
        calendarData.roomsConfig = roomsConfig;
        calendarData.flexibleDates = flexibleDates;
        return calendarData;
    }

    public boolean isCheckInPast() {
        return checkInDate != null && checkInDate.getNumberOfDaysFromNow() < 0;
    }

    /**
     * Saves the rooms config to the search state manager and sets it on this instance.
     *
     * @param roomsConfig
     */
    public void setRoomsConfig(RoomsConfig roomsConfig) {
        SearchStateManager.getInstance().saveRoomsConfig(roomsConfig);
        this.roomsConfig = roomsConfig;
    }

    /**
     * Saves the dates on every call, then applies set(0, 2) to the initializer's rooms config when
     * BookingStore.isDefaultTwoAdults() holds.
     */
    public CalendarData(SearchDate checkInDate, SearchDate checkOutDate) {
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        SearchStateManager.getInstance().saveDates(checkInDate, checkOutDate);

        if (BookingStore.isDefaultTwoAdults()) {
            roomsConfig.set(0, 2);
        }
    }

    /**
     * Works like the two-date constructor, except that saving the dates is optional.
     */
    public CalendarData(SearchDate checkInDate, SearchDate checkOutDate, boolean registerUserSelection) {
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;

        if (registerUserSelection) {
            SearchStateManager.getInstance().saveDates(checkInDate, checkOutDate);
        }

        if (BookingStore.isDefaultTwoAdults()) {
            roomsConfig.set(0, 2);
        }
    }

    /**
     * The delegated constructor saves the dates and may adjust its default rooms first; that rooms
     * object is then dropped for the given one, which is saved as well.
     */
    public CalendarData(SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig roomsConfig) {
        this(checkInDate, checkOutDate);
        this.roomsConfig = roomsConfig;
        SearchStateManager.getInstance().saveRoomsConfig(roomsConfig);
    }

    public CalendarData(SearchDate checkInDate, SearchDate checkOutDate, HomesPaxConfig paxConfig, int guestCount) {
        this(checkInDate, checkOutDate);
        this.paxConfig = paxConfig;
        this.guestCount = guestCount;
    }

    /**
     * The user's current selection: the saved dates while still ahead (else the default stay) and
     * the saved rooms. Reading it saves nothing.
     */
    public static CalendarData getInstance() {
        CalendarData data = new CalendarData(BookingStore.resolveCheckInDate(null), BookingStore.resolveCheckOutDate(null), false);
        data.roomsConfig = RoomsConfig.get();
        return data;
    }

    public RoomsConfig getSelectedRoomsConfig() {
        return roomsConfig;
    }

    public static CalendarData createAndRegister() {
        return createDefault(true);
    }

    /**
     * Reads in the order writeToParcel writes. guestCount and paxConfig are not in the parcel, so
     * they come back as 0 and a new HomesPaxConfig, and nothing is saved to SearchStateManager.
     */
    public CalendarData(Parcel in) {
        checkInDate = in.readParcelable(SearchDate.class.getClassLoader());
        checkOutDate = in.readParcelable(SearchDate.class.getClassLoader());
        flexibleDates = in.readByte() != 0;
        roomsConfig = in.readParcelable(RoomsConfig.class.getClassLoader());
    }

    public static final Creator<CalendarData> CREATOR = new Creator<CalendarData>() {
        @Override
        public CalendarData createFromParcel(Parcel in) {
            return new CalendarData(in);
        }

        @Override
        public CalendarData[] newArray(int size) {
            return new CalendarData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(checkInDate, flags);
        dest.writeParcelable(checkOutDate, flags);
        dest.writeByte((byte) (flexibleDates ? 1 : 0));
        dest.writeParcelable(roomsConfig, flags);
    }

    public RoomsConfig getRoomsConfig() {
        return roomsConfig;
    }

    public int getGuestCount() {
        return guestCount;
    }

    public boolean isFlexibleDates() {
        return flexibleDates;
    }

    /** The days either side of the dates that a flexible search takes (the user's setting); 0 when not flexible. */
    public int getFlexiDays() {
        return flexibleDates ? AppPreferences.getFlexiDays() : 0;
    }

    public SearchDate getCheckInDate() {
        return checkInDate;
    }

    public SearchDate getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckInDate(SearchDate newCheckInDate) {
        checkInDate = newCheckInDate;
    }

    public void setCheckOutDate(SearchDate newCheckOutDate) {
        checkOutDate = newCheckOutDate;
    }
}
