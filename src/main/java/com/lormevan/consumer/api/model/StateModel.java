/*
 * Pairs an integer id with a name and moves them through a Parcel; its only declared constructor
 * reads from a Parcel, through CREATOR.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

public class StateModel extends BaseModel implements Parcelable {

    public int id;

    public String name;

    public static final Creator<StateModel> CREATOR = new Creator<StateModel>() {
        public StateModel createFromParcel(Parcel source) {
            return new StateModel(source);
        }

        public StateModel[] newArray(int size) {
            return new StateModel[size];
        }
    };

    /**
     * Reads id and then name, the order writeToParcel writes them; changing one side alone would
     * misread the Parcel.
     */
    public StateModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
