/*
 * Adds three banner text lines and a type string to a bookable hotel, so one list element carries
 * hotel data, booking parameters and banner copy. Parcelling chains through both parent classes
 * first, then writes the top, middle and bottom banner text and the type. The Parcel constructor
 * reads them back in that order, which differs from the field declaration order.
 */
package com.lormevan.consumer.saved_hotels_v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WizardDetailsHotel extends BookableHotel {

    @Expose
    @SerializedName("bottom_banner_text")
    private String bottomWizardText;
    @Expose
    @SerializedName("middle_banner_text")
    private String middleWizardText;
    @SerializedName("top_banner_text")
    @Expose
    private String topWizardText;

    /**
     * Unlike the banner fields, type has no Gson annotations, and the WidgetItemType constants
     * give the two values named in this class.
     */
    private String type;

    /**
     * This class has its own creator so that a Parcel holding this subclass rebuilds it with the
     * banner fields rather than as a plain BookableHotel.
     */
    public static final Parcelable.Creator<WizardDetailsHotel> CREATOR = new Parcelable.Creator<WizardDetailsHotel>() {
        @Override
        public WizardDetailsHotel createFromParcel(Parcel source) {
            return new WizardDetailsHotel(source);
        }

        @Override
        public WizardDetailsHotel[] newArray(int size) {
            return new WizardDetailsHotel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent write must come first because the Parcel constructor calls super(in) before
        // reading these four strings.
        super.writeToParcel(dest, flags);
        dest.writeString(this.topWizardText);
        dest.writeString(this.middleWizardText);
        dest.writeString(this.bottomWizardText);
        dest.writeString(this.type);
    }


    public WizardDetailsHotel(Parcel in) {
        super(in);
        this.topWizardText = in.readString();
        this.middleWizardText = in.readString();
        this.bottomWizardText = in.readString();
        this.type = in.readString();
    }

    public WizardDetailsHotel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBottomWizardText() {
        return bottomWizardText;
    }


    public String getMiddleWizardText() {
        return middleWizardText;
    }

    public String getTopWizardText() {
        return topWizardText;
    }

    public void setBottomWizardText(String bottomWizardText) {
        this.bottomWizardText = bottomWizardText;
    }

    public void setMiddleWizardText(String middleWizardText) {
        this.middleWizardText = middleWizardText;
    }

    public void setTopWizardText(String topWizardText) {
        this.topWizardText = topWizardText;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Source-retained constants for the type field; setType itself accepts any string.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface WidgetItemType {
        String TYPE_BASE = "wizard_base";
        String TYPE_OTHERS = "others";
    }
}
