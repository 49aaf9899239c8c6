/*
 * Parcelable holder for a list of banks, a title, a subtitle and a public boolean flag, filled
 * through setters or restored from a Parcel. writeToParcel and the Parcel constructor must keep
 * the same sequence: banks, title, subtitle, then the flag byte. Changing the order on one side
 * only misreads every later field.
 */
package com.lormevan.consumer.payament.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.Bank;

import java.util.List;

public class NetBankingData implements Parcelable {

    private List<Bank> banks;
    private String netBankingTitle;
    private String netBankingSubtitle;
    public boolean useJuspay;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.banks);
        dest.writeString(this.netBankingTitle);
        dest.writeString(this.netBankingSubtitle);
        // The flag is encoded as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.useJuspay ? (byte) 1 : (byte) 0);
    }

    public NetBankingData() {
    }

    public NetBankingData(Parcel in) {
        // Bank.CREATOR must match the writeTypedList call, and a null list written there comes
        // back as null.
        this.banks = in.createTypedArrayList(Bank.CREATOR);
        this.netBankingTitle = in.readString();
        this.netBankingSubtitle = in.readString();
        this.useJuspay = in.readByte() != 0;
    }

    public static final Creator<NetBankingData> CREATOR = new Creator<NetBankingData>() {
        @Override
        public NetBankingData createFromParcel(Parcel source) {
            return new NetBankingData(source);
        }

        @Override
        public NetBankingData[] newArray(int size) {
            return new NetBankingData[size];
        }
    };

    public String getNetBankingSubtitle() {
        return netBankingSubtitle;
    }

    public String getNetBankingTitle() {
        return netBankingTitle;
    }

    public List<Bank> getBanks() {
        return banks;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up here.
     */
    public void setBanks(List<Bank> banks) {
        this.banks = banks;
    }

    public void setNetBankingTitle(String netBankingTitle) {
        this.netBankingTitle = netBankingTitle;
    }

    public void setNetBankingSubtitle(String netBankingSubtitle) {
        this.netBankingSubtitle = netBankingSubtitle;
    }

}
