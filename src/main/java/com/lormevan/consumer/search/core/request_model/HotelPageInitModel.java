/*
 * A parcelable holder of values for opening a hotel page: init mode, search source, search params,
 * check-in and check-out strings, city name, a deal-flow flag and a deal item. The fields are
 * public and are set directly. Its only logic writes them to a Parcel and reads them back in the
 * same order.
 */
package com.lormevan.consumer.search.core.request_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.HomePageItem;
import com.lormevan.consumer.api.model.SearchParams;

public class HotelPageInitModel implements Parcelable {

    public int searchInitMode;
    public String searchSource;
    public SearchParams searchParams;
    public String checkInDate, checkOutDate;
    public String cityName;
    public boolean isDealFlow;
    public HomePageItem dealObject;

    public HotelPageInitModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.searchInitMode);
        dest.writeString(this.searchSource);
        dest.writeParcelable(this.searchParams, flags);
        dest.writeString(this.checkInDate);
        dest.writeString(this.checkOutDate);
        dest.writeString(this.cityName);
        // The flag is stored as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isDealFlow ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.dealObject, flags);
    }

    /**
     * The reads must follow the order in writeToParcel exactly, because Parcel values carry no
     * field names.
     */
    public HotelPageInitModel(Parcel in) {
        this.searchInitMode = in.readInt();
        this.searchSource = in.readString();
        this.searchParams = in.readParcelable(SearchParams.class.getClassLoader());
        this.checkInDate = in.readString();
        this.checkOutDate = in.readString();
        this.cityName = in.readString();
        this.isDealFlow = in.readByte() != 0;
        this.dealObject = in.readParcelable(HomePageItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HotelPageInitModel> CREATOR = new Creator<HotelPageInitModel>() {
        @Override
        public HotelPageInitModel createFromParcel(Parcel source) {
            return new HotelPageInitModel(source);
        }

        @Override
        public HotelPageInitModel[] newArray(int size) {
            return new HotelPageInitModel[size];
        }
    };
}
