package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * One dish of a hotel's food menu (a FoodCategory's menu_items), with the quantity that the guest
 * picked; the quantity buttons share and change one instance.
 */
public class MenuItem extends BaseModel implements Parcelable {
    public int quantity;

    public MenuItem() {
    }

    public MenuItem(Parcel in) {
        quantity = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(quantity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MenuItem> CREATOR = new Creator<MenuItem>() {
        @Override
        public MenuItem createFromParcel(Parcel in) {
            return new MenuItem(in);
        }

        @Override
        public MenuItem[] newArray(int size) {
            return new MenuItem[size];
        }
    };
}
