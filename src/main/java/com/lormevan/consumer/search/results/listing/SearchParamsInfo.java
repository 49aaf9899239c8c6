/*
 * A parcelable for check-in and check-out dates, a rooms configuration and two flexibility flags.
 * The Parcel constructor and writeToParcel must handle the same five values in the same order: the
 * two dates, the rooms configuration, then the two flags. CREATOR just delegates to that
 * constructor.
 */
package com.lormevan.consumer.search.results.listing;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;

public class SearchParamsInfo implements Parcelable {

    public SearchDate checkInDate;
    public SearchDate checkOutDate;
    public RoomsConfig roomsConfig;
    public boolean isDateFlexible;
    public boolean isRoomsFlexible;

    public SearchParamsInfo(Parcel in) {
        // Each nested parcelable is read with its own class's loader, so the platform can create
        // that type.
        checkInDate = in.readParcelable(SearchDate.class.getClassLoader());
        checkOutDate = in.readParcelable(SearchDate.class.getClassLoader());
        roomsConfig = in.readParcelable(RoomsConfig.class.getClassLoader());
        // Each boolean takes one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        isDateFlexible = in.readByte() != 0;
        isRoomsFlexible = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(checkInDate,flags);
        dest.writeParcelable(checkOutDate,flags);
        dest.writeParcelable(roomsConfig,flags);
        dest.writeByte((byte) (isDateFlexible ?1 :0));
        dest.writeByte((byte) (isRoomsFlexible ?1 :0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchParamsInfo> CREATOR = new Creator<SearchParamsInfo>() {
        @Override
        public SearchParamsInfo createFromParcel(Parcel in) {
            return new SearchParamsInfo(in);
        }

        @Override
        public SearchParamsInfo[] newArray(int size) {
            return new SearchParamsInfo[size];
        }
    };
}
