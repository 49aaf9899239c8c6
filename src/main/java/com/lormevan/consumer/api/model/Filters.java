package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * The filters of a hotel search.
 */
public class Filters extends BaseModel implements Parcelable {
    /** The listing's filters that the hotel page reports: pay at hotel, a price range, the locality chosen. */
    public Boolean isPAHSelected;
    public Boolean isPriceFilterAdded;
    public SelectedLocality selectedLocalityData;

    /** The locality that the listing was filtered to. */
    public static class SelectedLocality {
        public String name;
    }

    public Filters() {
    }

    protected Filters(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Filters> CREATOR = new Creator<Filters>() {
        @Override
        public Filters createFromParcel(Parcel in) {
            return new Filters(in);
        }

        @Override
        public Filters[] newArray(int size) {
            return new Filters[size];
        }
    };
}
