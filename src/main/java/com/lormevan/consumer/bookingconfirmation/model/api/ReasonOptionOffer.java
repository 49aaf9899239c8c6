/*
 * Reason option item of type "offer" that holds an OfferData through getData and setData. Its
 * Parcelable support writes and reads a single int only. As a result, an instance rebuilt through
 * CREATOR is a new ReasonOptionOffer whose data is null.
 */
package com.lormevan.consumer.bookingconfirmation.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.bookingconfirmation.model.widgets.OfferData;
import kotlin.jvm.internal.Intrinsics;

public final class ReasonOptionOffer extends ReasonOptionItem {
    public static final int $stable = 8;

    public static final Parcelable.Creator<ReasonOptionOffer> CREATOR = new ReasonOptionOffer.Creator();

    private OfferData data;

    public ReasonOptionOffer() {
        super(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final OfferData getData() {
        return this.data;
    }

    @Override
    public String getType() {
        // Equal to ReasonOptionType.OFFER, the same string the deserializer switches on to choose
        // this class.
        return "offer";
    }

    public final void setData(OfferData offerData) {
        this.data = offerData;
    }

    public static void getData$annotations() {
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // Throws via Intrinsics.checkNotNullParameter if out is null, before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");
        // The only value put into the parcel; the data field is not written.
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<ReasonOptionOffer> {
        @Override
        public final ReasonOptionOffer createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the one int written by writeToParcel and discards it before building an
            // empty instance.
            parcel.readInt();
            return new ReasonOptionOffer();
        }

        @Override
        public final ReasonOptionOffer[] newArray(int i) {
            return new ReasonOptionOffer[i];
        }
    }
}
