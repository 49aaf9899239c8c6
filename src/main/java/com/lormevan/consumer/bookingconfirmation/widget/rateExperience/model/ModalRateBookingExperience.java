package com.lormevan.consumer.bookingconfirmation.widget.rateExperience.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.BaseCta;

/** One answer of the booking-experience rating sheet: a titled CTA with an icon, positive or not. */
public final class ModalRateBookingExperience extends BaseModel implements BaseCta, Parcelable {
    @SerializedName("title")
    public final String title;
    @SerializedName("icon_code")
    public final String iconCode;
    @SerializedName("is_selected")
    public final boolean isSelected;
    @SerializedName("is_positive")
    public final boolean isPositive;

    public ModalRateBookingExperience(String title, String iconCode, boolean isSelected, boolean isPositive) {
        this.title = title;
        this.iconCode = iconCode;
        this.isSelected = isSelected;
        this.isPositive = isPositive;
    }

    /** Bit 4 of mask leaves isSelected at its default (false), bit 8 isPositive (false). */
    public ModalRateBookingExperience(String title, String iconCode, boolean isSelected, boolean isPositive, int mask, DefaultConstructorMarker marker) {
        this(title, iconCode, (mask & 4) == 0 && isSelected, (mask & 8) == 0 && isPositive);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getIconCode() {
        return iconCode;
    }

    public boolean isPositive() {
        return isPositive;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(iconCode);
        dest.writeInt(isSelected ? 1 : 0);
        dest.writeInt(isPositive ? 1 : 0);
    }

    public static final Creator<ModalRateBookingExperience> CREATOR = new Creator<ModalRateBookingExperience>() {
        @Override
        public ModalRateBookingExperience createFromParcel(Parcel in) {
            return new ModalRateBookingExperience(in.readString(), in.readString(), in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public ModalRateBookingExperience[] newArray(int size) {
            return new ModalRateBookingExperience[size];
        }
    };
}
