/*
 * Describes a room category offered as an upgrade: id, name, size info, views, images, price
 * difference, a message and a flag, all mapped from JSON by Gson. The Parcel constructor and
 * writeToParcel share a fixed order that differs from the order the fields are declared in.
 * upgradeMessage comes right after roomSizeInfo, and images and views follow it.
 */
package com.lormevan.consumer.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.RoomSizeInfo;
import com.lormevan.consumer.api.model.RoomViewModel;
import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UpdateCategory extends BaseModel implements Parcelable {
    public int id;
    public String name;
    @SerializedName("room_size_info")
    public RoomSizeInfo roomSizeInfo;
    @SerializedName("views")
    public List<RoomViewModel> roomViews;
    public List<String> images;
    @SerializedName("category_price_difference")
    public int upgradeCategoryPriceDiff;
    @SerializedName("upgrade_message")
    public String upgradeMessage;
    /**
     * Gson fills this only from the key spelled exactly show_automatc_upgrade. If the key is
     * missing, the flag stays false.
     */
    @SerializedName("show_automatc_upgrade")
    public boolean showUpgradeDialog;

    public UpdateCategory(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // roomSizeInfo was written with writeParcelable, so it is rebuilt by class name through
        // RoomSizeInfo's loader.
        roomSizeInfo = in.readParcelable(RoomSizeInfo.class.getClassLoader());
        upgradeMessage = in.readString();
        images = in.createStringArrayList();
        roomViews = in.createTypedArrayList(RoomViewModel.CREATOR);
        upgradeCategoryPriceDiff = in.readInt();
        // The boolean travels as a byte: writeToParcel stores 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        showUpgradeDialog = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeParcelable(roomSizeInfo, flags);
        dest.writeString(upgradeMessage);
        dest.writeStringList(images);
        dest.writeTypedList(roomViews);
        dest.writeInt(upgradeCategoryPriceDiff);
        dest.writeByte((byte) (showUpgradeDialog ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UpdateCategory> CREATOR = new Creator<UpdateCategory>() {
        @Override
        public UpdateCategory createFromParcel(Parcel in) {
            return new UpdateCategory(in);
        }

        @Override
        public UpdateCategory[] newArray(int size) {
            return new UpdateCategory[size];
        }
    };
}
