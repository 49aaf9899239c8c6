/*
 * Config for a spacing widget: an orientation and a gap given in dp or in pixels, on top of the
 * base referral fields. The setters keep the two sizes exclusive. Gson writes fields directly
 * without calling setters, so a parsed config can carry both sizes non-zero. After the base
 * fields, the values are parcelled as dp, pixels and orientation, an order the Parcel constructor
 * repeats.
 */
package com.lormevan.consumer.referral.milestone.widgets.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SpaceWidgetConfig extends BaseReferralWidgetConfig {

    /**
     * Declares the two orientation values, 0 for VERTICAL and 1 for HORIZONTAL. Nothing in this
     * class rejects other ints, and a JSON row without space_orientation leaves the field at 0,
     * VERTICAL.
     */
    public @interface SpaceOrientation {
        int VERTICAL = 0;
        int HORIZONTAL = 1;
    }

    @SerializedName("space_orientation")
    private int spaceOrientation;

    @SerializedName("space_in_dp")
    private int spaceInDp;

    /**
     * A missing key leaves this 0, the same value the opposite setter stores when it clears it.
     */
    @SerializedName("space_in_pix")
    private int spaceInPix;

    @SpaceOrientation
    public int getSpaceOrientation() {
        return spaceOrientation;
    }

    public void setSpaceOrientation(@SpaceOrientation int spaceOrientation) {
        this.spaceOrientation = spaceOrientation;
    }

    public int getSpaceInDp() {
        return spaceInDp;
    }

    // dp and pixel spacing are exclusive: setting one clears the other
    public void setSpaceInDp(int spaceInDp) {
        this.spaceInDp = spaceInDp;
        // For example, setSpaceInPix(12) and then setSpaceInDp(8) ends with dp 8 and pixels 0.
        spaceInPix = 0;
    }

    public int getSpaceInPix() {
        return spaceInPix;
    }

    public void setSpaceInPix(int spaceInPix) {
        this.spaceInPix = spaceInPix;
        spaceInDp = 0;
    }

    @Override
    public String getType() {
        return "space_widget";
    }

    @Override
    public int getTypeInt() {
        return 148;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The parcel order differs from the field declaration order; the Parcel constructor must
        // read dp, pixels and orientation in this same order or the values swap.
        dest.writeInt(this.spaceInDp);
        dest.writeInt(this.spaceInPix);
        dest.writeInt(this.spaceOrientation);
    }

    public SpaceWidgetConfig() {
    }

    /**
     * Copies the parcel values straight into the fields without the setters, so both sizes keep
     * whatever was written, even when both are non-zero.
     */
    public SpaceWidgetConfig(Parcel in) {
        super(in);
        this.spaceInDp = in.readInt();
        this.spaceInPix = in.readInt();
        this.spaceOrientation = in.readInt();
    }

    public static final Parcelable.Creator<SpaceWidgetConfig> CREATOR = new Parcelable.Creator<SpaceWidgetConfig>() {
        @Override
        public SpaceWidgetConfig createFromParcel(Parcel source) {
            return new SpaceWidgetConfig(source);
        }

        @Override
        public SpaceWidgetConfig[] newArray(int size) {
            return new SpaceWidgetConfig[size];
        }
    };
}
