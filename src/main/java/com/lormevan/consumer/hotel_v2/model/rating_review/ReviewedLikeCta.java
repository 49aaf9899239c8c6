package com.lormevan.consumer.hotel_v2.model.rating_review;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

/** The "helpful" button of a review: the CTA that marks it. */
public final class ReviewedLikeCta implements Parcelable {
    public static final Parcelable.Creator<ReviewedLikeCta> CREATOR = new Parcelable.Creator<ReviewedLikeCta>() {
        @Override
        public ReviewedLikeCta createFromParcel(Parcel parcel) {
            return new ReviewedLikeCta((CTA) parcel.readValue(ReviewedLikeCta.class.getClassLoader()));
        }

        @Override
        public ReviewedLikeCta[] newArray(int size) {
            return new ReviewedLikeCta[size];
        }
    };

    @SerializedName("cta")
    private CTA cta;

    public ReviewedLikeCta(CTA cta) {
        this.cta = cta;
    }

    public CTA getCta() {
        return cta;
    }

    public void setCta(CTA cta) {
        this.cta = cta;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(cta);
    }
}
