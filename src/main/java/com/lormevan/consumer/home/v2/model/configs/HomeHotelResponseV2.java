package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.search_v2.network.model.Sponsored;

import java.util.List;

/**
 * The hotels of a home hotel-list widget ("data" of the config, or the answer of its data_url):
 * the list, the tab tag it answers, the slasher discount and the See All call to action.
 */
public class HomeHotelResponseV2 implements Parcelable {
    public static final Creator<HomeHotelResponseV2> CREATOR = new Creator<HomeHotelResponseV2>() {
        @Override
        public HomeHotelResponseV2 createFromParcel(Parcel in) {
            return new HomeHotelResponseV2(in);
        }

        @Override
        public HomeHotelResponseV2[] newArray(int size) {
            return new HomeHotelResponseV2[size];
        }
    };

    @SerializedName("hotels")
    public List<Hotel> hotels;
    @SerializedName("tag")
    public String tag;
    @SerializedName("slasher_percentage")
    public double slasherPercentage;
    @SerializedName("see_all_cta")
    public ClickToActionModel seeAllCTA;
    @SerializedName("sponsored")
    public Sponsored sponsored;

    @SerializedName("count")
    public Integer count;

    @SerializedName("should_show_see_all_btn")
    private boolean shouldShowSeeAllBtn;

    public HomeHotelResponseV2() {
    }

    protected HomeHotelResponseV2(Parcel in) {
        hotels = in.createTypedArrayList(Hotel.CREATOR);
        tag = in.readString();
        slasherPercentage = in.readDouble();
        seeAllCTA = in.readParcelable(ClickToActionModel.class.getClassLoader());
        shouldShowSeeAllBtn = in.readInt() == 1;
        sponsored = in.readParcelable(Sponsored.class.getClassLoader());
        count = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public List<Hotel> getHotels() {
        return hotels;
    }

    public void setHotels(List<Hotel> hotels) {
        this.hotels = hotels;
    }

    public boolean shouldShowSeeAllBtn() {
        return shouldShowSeeAllBtn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(hotels);
        dest.writeString(tag);
        dest.writeDouble(slasherPercentage);
        dest.writeParcelable(seeAllCTA, flags);
        dest.writeInt(shouldShowSeeAllBtn ? 1 : 0);
        dest.writeParcelable(sponsored, flags);
        dest.writeValue(count);
    }
}
