package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * The country of a search suggestion.
 */
public class CountryModel extends BaseModel implements Parcelable {
    public int id;
    public String name;

    public CountryModel() {
    }

    protected CountryModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CountryModel> CREATOR = new Creator<CountryModel>() {
        @Override
        public CountryModel createFromParcel(Parcel in) {
            return new CountryModel(in);
        }

        @Override
        public CountryModel[] newArray(int size) {
            return new CountryModel[size];
        }
    };
}
