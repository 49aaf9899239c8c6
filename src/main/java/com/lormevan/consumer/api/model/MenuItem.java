package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * One dish of a hotel's food menu (a FoodCategory's menu_items): the fields that an order line
 * (FoodOrderItem) takes from it, and the quantity that the guest picked; the quantity buttons share
 * and change one instance.
 */
public class MenuItem extends BaseModel implements Parcelable {
    public int id;
    public String name;
    public double price;
    @SerializedName("food_type")
    public String foodType;
    public int quantity;

    public MenuItem() {
    }

    public MenuItem(Parcel in) {
        id = in.readInt();
        name = in.readString();
        price = in.readDouble();
        foodType = in.readString();
        quantity = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeDouble(price);
        dest.writeString(foodType);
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
