/*
 * Bundles an icon code, an icon link, a text colour, a label, a deeplink and a list of CtaOption
 * entries. Gson maps these from JSON, and the Parcelable methods pass them between components.
 * writeToParcel and the Parcel constructor share the order icCode, icLink, label, deeplink,
 * textColor, then the option list, which is not the declaration order. Only deeplink has a setter,
 * so it is the one field callers can replace after parsing.
 */
package com.lormevan.consumer.shakeandwin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

/**
 * This pojo contain the common params
 * that can be re used for cta.
 */
public class IconLabelCta extends BaseModel implements Parcelable {

    @SerializedName("ic_code")
    private String icCode;
    @SerializedName("ic_link")
    private String icLink;
    @SerializedName("text_color")
    private String textColor;
    private String label;
    @SerializedName("cta_options")
    private List<CtaOption> ctaOptions;
    @SerializedName("deeplink")
    private String deeplink;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icCode);
        dest.writeString(icLink);
        dest.writeString(label);
        dest.writeString(deeplink);
        dest.writeString(textColor);
        // writeTypedList writes each CtaOption through its own writeToParcel without a class name,
        // so the reader must rebuild the entries with CtaOption.CREATOR. A null list is written as
        // a length marker.
        dest.writeTypedList(ctaOptions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IconLabelCta> CREATOR = new Creator<IconLabelCta>() {
        @Override
        public IconLabelCta createFromParcel(Parcel in) {
            return new IconLabelCta(in);
        }

        @Override
        public IconLabelCta[] newArray(int size) {
            return new IconLabelCta[size];
        }
    };

    public List<CtaOption> getCtaOptions() {
        return ctaOptions;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getIcCode() {
        return icCode;
    }

    public String getIcLink() {
        return icLink;
    }

    public String getLabel() {
        return label;
    }

    public String getTextColor() {
        return textColor;
    }

    /**
     * Leaves every field null; Gson can use this constructor before it fills the fields from JSON.
     */
    public IconLabelCta() {

    }

    public IconLabelCta(Parcel in) {
        icCode = in.readString();
        icLink = in.readString();
        label = in.readString();
        deeplink = in.readString();
        textColor = in.readString();
        // createTypedArrayList returns null when a null list was written. getCtaOptions can
        // therefore return null after a round trip, as well as when the JSON has no "cta_options".
        ctaOptions = in.createTypedArrayList(CtaOption.CREATOR);
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

}
