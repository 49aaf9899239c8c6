/*
 * Carries the values the calendar screen opens with: guest and room counts, dates, rooms, a
 * flexible flag, API info, three labels, a MicroStaySlot and flags. A caller builds it with the
 * full constructor, and CalendarFragment reads it back from its arguments, where the Parcel
 * constructor rebuilds it. writeToParcel and the Parcel constructor must list the twelve values in
 * the same order, because a Parcel is read back sequentially.
 */
package com.lormevan.consumer.search.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot;

import unnamed.CalendarLogParam;

public class CalendarInitProvider implements Parcelable {

    public static final Creator<CalendarInitProvider> CREATOR = new Creator<CalendarInitProvider>() {
        @Override
        public CalendarInitProvider createFromParcel(Parcel in) {
            return new CalendarInitProvider(in);
        }

        @Override
        public CalendarInitProvider[] newArray(int size) {
            return new CalendarInitProvider[size];
        }
    };

    public int guestCount;
    public int roomCount;
    public SearchDate checkInDate;
    public SearchDate checkOutDate;
    public RoomsConfig roomsConfig;
    public boolean flexibleDates;
    public ApiDataInfo apiDataInfo;
    public String pageLabel;
    public String sourceLabel;
    public String trackingLabel;
    public MicroStaySlot microStaySlot;
    /**
     * This is a separate value from the flags parameter of writeToParcel, which only controls how
     * nested Parcelables are written.
     */
    public int flags;

    /**
     * labels must be non-null, since its three fields are read directly; the other arguments are
     * stored as given.
     */
    public CalendarInitProvider(int guestCount, int roomCount,
                                SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig roomsConfig,
                                ApiDataInfo apiDataInfo, boolean flexibleDates, CalendarLogParam labels,
                                MicroStaySlot microStaySlot, int flags) {
        this.guestCount = guestCount;
        this.roomCount = roomCount;
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.roomsConfig = roomsConfig;
        this.apiDataInfo = apiDataInfo;
        this.flexibleDates = flexibleDates;
        this.sourceLabel = labels.sourceLabel;
        this.pageLabel = labels.pageLabel;
        this.trackingLabel = labels.trackingLabel;
        this.microStaySlot = microStaySlot;
        this.flags = flags;
    }

    public String getTrackingLabel() {
        return trackingLabel;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public int getFlags() {
        return flags;
    }

    public int getGuestCount() {
        return guestCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is guestCount, roomCount, check-in, check-out, rooms, flexible byte (1 or 0),
        // apiDataInfo, pageLabel, sourceLabel, trackingLabel, microStaySlot, then this.flags. Any
        // added field must go at the same point in the Parcel constructor.
        dest.writeInt(guestCount);
        dest.writeInt(roomCount);
        dest.writeParcelable(checkInDate, flags);
        dest.writeParcelable(checkOutDate, flags);
        dest.writeParcelable(roomsConfig, flags);
        dest.writeByte((byte) (flexibleDates ? 1 : 0));
        dest.writeParcelable(apiDataInfo, flags);
        dest.writeString(pageLabel);
        dest.writeString(sourceLabel);
        dest.writeString(trackingLabel);
        dest.writeParcelable(microStaySlot, flags);
        // this.flags is needed here because the parameter named flags shadows the field.
        dest.writeInt(this.flags);
    }

    public CalendarInitProvider(Parcel in) {
        guestCount = in.readInt();
        roomCount = in.readInt();
        checkInDate = in.readParcelable(SearchDate.class.getClassLoader());
        checkOutDate = in.readParcelable(SearchDate.class.getClassLoader());
        roomsConfig = in.readParcelable(RoomsConfig.class.getClassLoader());
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
        flexibleDates = in.readByte() != 0;
        apiDataInfo = in.readParcelable(ApiDataInfo.class.getClassLoader());
        pageLabel = in.readString();
        sourceLabel = in.readString();
        trackingLabel = in.readString();
        microStaySlot = in.readParcelable(MicroStaySlot.class.getClassLoader());
        this.flags = in.readInt();
    }

    public ApiDataInfo getApiDataInfo() {
        return apiDataInfo;
    }

    public String getPageLabel() {
        return pageLabel;
    }

    public String getSourceLabel() {
        return sourceLabel;
    }

    public SearchDate getCheckInDate() {
        return checkInDate;
    }

    public SearchDate getCheckOutDate() {
        return checkOutDate;
    }

    public RoomsConfig getRoomsConfig() {
        return roomsConfig;
    }

    public MicroStaySlot getMicroStaySlot() {
        return microStaySlot;
    }

    public boolean isFlexibleDates() {
        return flexibleDates;
    }
}
