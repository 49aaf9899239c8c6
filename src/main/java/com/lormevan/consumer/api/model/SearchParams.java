package com.lormevan.consumer.api.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search_v2.domain.SearchData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.BookingStore;
import unnamed.StringUtils;

/**
 * What a hotel search asks for: stay dates, rooms, the searched text and, for a micro stay, the
 * slot's check-in and check-out times. Built empty, from another search, from a search link
 * (its query: check_in_date, check_out_date, city_id, search_text, rooms/guests...) or from the
 * key/value configs of a recommendation; every other query key is kept as a search param.
 */
public class SearchParams implements SearchData {

    public static final Creator<SearchParams> CREATOR = new Creator<SearchParams>() {
        @Override
        public SearchParams createFromParcel(Parcel in) {
            return new SearchParams(in);
        }

        @Override
        public SearchParams[] newArray(int size) {
            return new SearchParams[size];
        }
    };

    public SearchDate checkInDate;
    public SearchDate checkOutDate;
    public RoomsConfig roomsConfig;
    public String searchText;
    public String checkInTime;
    public String checkOutTime;
    public String slotName;
    public boolean isEarlyCheckIn;
    public boolean othersShortlist;
    public int cityId;
    /** The link's or config's keys that are not read into a field above. */
    public final Map<String, String> params = new LinkedHashMap<>();

    public SearchParams() {
    }

    public SearchParams(SearchData searchData) {
        if (searchData != null) {
            searchText = searchData.getSearchText();
            checkInDate = searchData.getCheckInDate();
            checkOutDate = searchData.getCheckOutDate();
            roomsConfig = searchData.getRoomsConfig();
        }
    }

    public SearchParams(Uri uri) {
        if (uri != null && uri.isHierarchical()) {
            for (String key : uri.getQueryParameterNames()) {
                put(key, uri.getQueryParameter(key));
            }
        }
    }

    protected SearchParams(Parcel in) {
        checkInDate = in.readParcelable(SearchDate.class.getClassLoader());
        checkOutDate = in.readParcelable(SearchDate.class.getClassLoader());
        roomsConfig = in.readParcelable(RoomsConfig.class.getClassLoader());
        searchText = in.readString();
        checkInTime = in.readString();
        checkOutTime = in.readString();
        slotName = in.readString();
        isEarlyCheckIn = in.readByte() != 0;
        othersShortlist = in.readByte() != 0;
        cityId = in.readInt();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            params.put(in.readString(), in.readString());
        }
    }

    /** The params of a recommendation's key/value configs, read like a link's query. */
    public static SearchParams parse(List<SearchParamsConfig> configs) {
        SearchParams searchParams = new SearchParams();
        if (configs != null) {
            for (SearchParamsConfig config : configs) {
                if (config != null) {
                    searchParams.put(config.filterKey, config.filterValue);
                }
            }
        }
        return searchParams;
    }

    private void put(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        switch (key) {
            case "check_in_date":
            case "checkin":
                checkInDate = SearchDate.getDefaultSearchDate(value);
                break;
            case "check_out_date":
            case "checkout":
                checkOutDate = SearchDate.getDefaultSearchDate(value);
                break;
            case "search_text":
            case "q":
                searchText = value;
                break;
            case "city_id":
                cityId = StringUtils.parseInt(value);
                break;
            case "rooms":
                roomsConfig = RoomsConfig.get(StringUtils.parseInt(value), roomsConfig != null ? roomsConfig.getTotalGuestsCount() : 0);
                break;
            case "guests":
                roomsConfig = RoomsConfig.get(getRoomCount(), StringUtils.parseInt(value));
                break;
            case "checkin_time":
                checkInTime = value;
                break;
            case "checkout_time":
                checkOutTime = value;
                break;
            case "slot":
                slotName = value;
                break;
            default:
                params.put(key, value);
        }
    }

    /** Fills a missing or past date with the user's saved one or the default stay. */
    public void ensureDates() {
        checkInDate = BookingStore.resolveCheckInDate(checkInDate);
        checkOutDate = BookingStore.resolveCheckOutDate(checkOutDate);
        if (checkOutDate.compare(checkInDate) <= 0) {
            checkOutDate = SearchDate.getDefaultSearchDate(BookingStore.getDefaultCheckOut(checkInDate));
        }
    }

    public void setDates(SearchDate checkInDate, SearchDate checkOutDate) {
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
    }

    /** The dates in yyyy-MM-dd, as the hotel page keeps them. */
    public void setDates(String checkInDate, String checkOutDate) {
        setDates(SearchDate.getDefaultSearchDate(checkInDate), SearchDate.getDefaultSearchDate(checkOutDate));
    }

    @Override
    public String getSearchText() {
        return searchText;
    }

    @Override
    public CalendarData getCalendarData() {
        CalendarData calendarData = new CalendarData(checkInDate, checkOutDate, false);
        if (roomsConfig != null) {
            calendarData.roomsConfig = roomsConfig;
        }
        return calendarData;
    }

    @Override
    public void setCalendarData(SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig roomsConfig) {
        setDates(checkInDate, checkOutDate);
        this.roomsConfig = roomsConfig;
    }

    @Override
    public SearchDate getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(SearchDate checkInDate) {
        this.checkInDate = checkInDate;
    }

    @Override
    public SearchDate getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckOutDate(SearchDate checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public String getCheckInDateString() {
        return checkInDate != null ? checkInDate.getDate() : null;
    }

    public String getCheckOutDateString() {
        return checkOutDate != null ? checkOutDate.getDate() : null;
    }

    @Override
    public RoomsConfig getRoomsConfig() {
        return roomsConfig;
    }

    public void setRoomsConfig(RoomsConfig roomsConfig) {
        this.roomsConfig = roomsConfig;
    }

    public int getRoomCount() {
        return roomsConfig != null ? roomsConfig.getRoomCount() : 0;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public String getSlotName() {
        return slotName;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    /** A micro stay books a slot of hours: it has a check-in time. */
    @Override
    public boolean isMicroStay() {
        return !StringUtils.isEmpty(checkInTime);
    }

    public boolean isOthersShortlist() {
        return othersShortlist;
    }

    public int getCityId() {
        return cityId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(checkInDate, flags);
        dest.writeParcelable(checkOutDate, flags);
        dest.writeParcelable(roomsConfig, flags);
        dest.writeString(searchText);
        dest.writeString(checkInTime);
        dest.writeString(checkOutTime);
        dest.writeString(slotName);
        dest.writeByte((byte) (isEarlyCheckIn ? 1 : 0));
        dest.writeByte((byte) (othersShortlist ? 1 : 0));
        dest.writeInt(cityId);
        dest.writeInt(params.size());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }
}
