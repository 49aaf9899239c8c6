/*
 * Wraps a list of wallet card view models that Gson reads from the "content_ist" key and that
 * setCardVms can also replace. Parceling stores the list as a typed list and rebuilds it with
 * WalletCardVm.CREATOR, so each card must be Parcelable through that creator.
 */
package com.lormevan.consumer.home.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.home.vm.WalletCardVm;

import java.util.List;

public class WalletsData implements Parcelable {

    public WalletsData() {
    }

    @SerializedName("content_ist")
    private List<WalletCardVm> cardVms;

    /**
     * Reads the typed list that writeToParcel wrote; a list written as null comes back null rather
     * than empty.
     */
    public WalletsData(Parcel in) {
        cardVms = in.createTypedArrayList(WalletCardVm.CREATOR);
    }

    /**
     * Delegates to List.equals, so two wrappers match only when they hold equal cards in the same
     * order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

         WalletsData that = (WalletsData) o;

        return cardVms != null ? cardVms.equals(that.cardVms) : that.cardVms == null;

    }

    @Override
    public int hashCode() {
        return cardVms != null ? cardVms.hashCode() : 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(cardVms);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WalletsData> CREATOR = new Creator<WalletsData>() {
        @Override
        public WalletsData createFromParcel(Parcel in) {
            return new WalletsData(in);
        }

        @Override
        public WalletsData[] newArray(int size) {
            return new WalletsData[size];
        }
    };

    public List<WalletCardVm> getCardVms() {
        return cardVms;
    }

    public void setCardVms(List<WalletCardVm> cardVms) {
        this.cardVms = cardVms;
    }

    @Override
    public String toString() {
        return "WalletsData{" +
            "cardVms=" + cardVms +
            '}';
    }
}
