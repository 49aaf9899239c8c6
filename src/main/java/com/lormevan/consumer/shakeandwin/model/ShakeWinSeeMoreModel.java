/*
 * Holds a "see more" link's label, label colour, icon code and action link, mapped from JSON by
 * Gson and passed through a Parcel. The parcel order is label, labelColor, icCode, actionLink,
 * which differs from the declaration order. The constructor and writeToParcel both follow it, so a
 * new field must be added at the same position in each.
 */
package com.lormevan.consumer.shakeandwin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

public class ShakeWinSeeMoreModel extends BaseModel implements Parcelable {
    /**
     * label has no SerializedName, so under Gson's default naming it is read from the key "label".
     */
    private String label;
    @SerializedName("ic_code")
    private String icCode;
    @SerializedName("action_link")
    private String actionLink;
    @SerializedName("label_color")
    private String labelColor;

    public ShakeWinSeeMoreModel(Parcel in) {
        label = in.readString();
        labelColor = in.readString();
        icCode = in.readString();
        actionLink = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(labelColor);
        dest.writeString(icCode);
        dest.writeString(actionLink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray only returns a sized array of
     * nulls for the framework to fill.
     */
    public static final Creator<ShakeWinSeeMoreModel> CREATOR = new Creator<ShakeWinSeeMoreModel>() {
        @Override
        public ShakeWinSeeMoreModel createFromParcel(Parcel in) {
            return new ShakeWinSeeMoreModel(in);
        }

        @Override
        public ShakeWinSeeMoreModel[] newArray(int size) {
            return new ShakeWinSeeMoreModel[size];
        }
    };

    public String getActionLink() {
        return actionLink;
    }

    public String getIcCode() {
        return icCode;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelColor() {
        return labelColor;
    }
}
