/*
 * Carries a circular progress configuration plus a title and subtitle as one immutable value that
 * can travel in a Bundle or Intent as a Parcelable. writeToParcel writes the config first and then
 * the two strings, and ParcelCreator reads them back in that same order, so the two must change
 * together. Equality, hashing and toString use all three fields.
 */
package com.lormevan.consumer.ui.vm;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.ui.circularview.CircularProgressViewConfig;

import kotlin.jvm.internal.Intrinsics;

public final class CircularTimerVerificationFragmentInitData implements Parcelable {
    public final CircularProgressViewConfig circularConfig;
    public final String title;
    public final String subtitle;

    public static final Parcelable.Creator<CircularTimerVerificationFragmentInitData> CREATOR = new ParcelCreator();


    /**
     * Each argument is checked with Kotlin's Intrinsics, which throws on null, so a parcel holding
     * a null title or subtitle makes createFromParcel fail rather than build a partial object.
     */
    public CircularTimerVerificationFragmentInitData(CircularProgressViewConfig circularConfig, String title, String subtitle) {
        Intrinsics.checkNotNullParameter(circularConfig, "circularConfig");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");

        this.circularConfig = circularConfig;
        this.title = title;
        this.subtitle = subtitle;
    }

    public final CircularProgressViewConfig getCircularConfig() {
        return this.circularConfig;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CircularTimerVerificationFragmentInitData)) return false;
        if (!Intrinsics.areEqual(this.circularConfig, ((CircularTimerVerificationFragmentInitData) object).circularConfig)) return false;
        if (!Intrinsics.areEqual(this.title, ((CircularTimerVerificationFragmentInitData) object).title)) return false;
        if (!Intrinsics.areEqual(this.subtitle, ((CircularTimerVerificationFragmentInitData) object).subtitle)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with the usual multiplier 31, and needs no null guard because
        // the constructor rejects nulls; with parts hashing to 1, 2 and 3 the result is
        // (1*31+2)*31+3 = 1026.
        int result = this.circularConfig.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.subtitle.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CircularTimerVerificationFragmentInitData(circularConfig=" + this.circularConfig + ", title=" + this.title + ", subtitle=" + this.subtitle + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int parcelFlags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The config writes its fields inline rather than as a nested Parcelable, so
        // createFromParcel reads it with CircularProgressViewConfig.CREATOR directly, before the
        // two strings.
        this.circularConfig.writeToParcel(out, parcelFlags);
        out.writeString(this.title);
        out.writeString(this.subtitle);
    }


    public static final class ParcelCreator implements Parcelable.Creator<CircularTimerVerificationFragmentInitData> {
        @Override
        public final CircularTimerVerificationFragmentInitData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, which keeps the read order config,
            // title, subtitle in step with writeToParcel.
            return new CircularTimerVerificationFragmentInitData(CircularProgressViewConfig.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
        }

        @Override
        public final CircularTimerVerificationFragmentInitData[] newArray(int size) {
            return new CircularTimerVerificationFragmentInitData[size];
        }
    }
}
