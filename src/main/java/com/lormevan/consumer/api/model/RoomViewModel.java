package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.hotel_v2.model.vm.AmenityVm;

/**
 * A view from a room category (shown by the room category card's view panel).
 */
public class RoomViewModel extends BaseModel implements Parcelable {
    public String name;

    /** The view as an amenity line of its room category. */
    public AmenityVm getRoomViewAmienityVm() {
        AmenityVm vm = new AmenityVm();
        vm.text = name;
        return vm;
    }

    public RoomViewModel() {
    }

    protected RoomViewModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomViewModel> CREATOR = new Creator<RoomViewModel>() {
        @Override
        public RoomViewModel createFromParcel(Parcel in) {
            return new RoomViewModel(in);
        }

        @Override
        public RoomViewModel[] newArray(int size) {
            return new RoomViewModel[size];
        }
    };
}
