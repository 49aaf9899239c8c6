/*
 * Holds the display fields of one wallet card and lets it travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * which is not the order they are declared in. CREATOR rebuilds each instance through that
 * constructor.
 */
package com.lormevan.consumer.home.vm;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletCardVm implements Parcelable {

    public String cardTitle;
    public String cardSubtitle;
    public String cardType;
    public String expiryDate;
    public String balanceText;
    public String iconUrl;
    public String cardNumber;

    public boolean isActive;

    public WalletCardVm() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardTitle);
        dest.writeString(this.cardSubtitle);
        dest.writeString(this.cardType);
        dest.writeString(this.cardNumber);
        dest.writeString(this.expiryDate);
        // isActive goes into the parcel as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeString(this.iconUrl);
        dest.writeString(this.balanceText);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Moving a line on either side
     * shifts every later value into the wrong field.
     */
    public WalletCardVm(Parcel in) {
        this.cardTitle = in.readString();
        this.cardSubtitle = in.readString();
        this.cardType = in.readString();
        this.cardNumber = in.readString();
        this.expiryDate = in.readString();
        // Any nonzero byte reads back as true.
        this.isActive = in.readByte() != 0;
        this.iconUrl = in.readString();
        this.balanceText = in.readString();

    }

    public static final Creator<WalletCardVm> CREATOR = new Creator<WalletCardVm>() {
        @Override
        public WalletCardVm createFromParcel(Parcel source) {
            return new WalletCardVm(source);
        }

        @Override
        public WalletCardVm[] newArray(int size) {
            return new WalletCardVm[size];
        }
    };
}
