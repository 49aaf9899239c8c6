/*
 * Referral-code widget settings: a nested heading object from the header key, the code and its
 * label, an icon link from ic_link, a title and a boundary visibility string. Gson fills it from
 * JSON. As a Parcelable it writes the heading as a nested parcelable, followed by five strings.
 */
package com.lormevan.consumer.api.model.inviteandearn;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.referral.milestone.model.ReferralHeadingData;

import com.google.gson.annotations.SerializedName;

public class ReferralCodeWidgetConfig extends WidgetConfig implements Parcelable {
    @SerializedName("header")
    private ReferralHeadingData referralHeadingData;
    private String label;
    private String code;

    @SerializedName("ic_link")
    private String iconLink;
    private String title;

    @SerializedName("boundary_visibility")
    private String boundaryVisibility;

    public ReferralCodeWidgetConfig() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the heading's class name before its contents and accepts a null
        // heading, so the reader can rebuild the heading or get null back.
        dest.writeParcelable(referralHeadingData, flags);
        dest.writeString(label);
        dest.writeString(code);
        dest.writeString(iconLink);
        dest.writeString(title);
        dest.writeString(boundaryVisibility);
    }

    public ReferralCodeWidgetConfig(Parcel in) {
        // The heading class's own loader resolves the recorded class name. The strings that follow
        // must stay in the order label, code, iconLink, title, boundaryVisibility to match the
        // writer.
        referralHeadingData = in.readParcelable(ReferralHeadingData.class.getClassLoader());
        label = in.readString();
        code = in.readString();
        iconLink = in.readString();
        title = in.readString();
        boundaryVisibility = in.readString();
    }

    public static final Creator<ReferralCodeWidgetConfig> CREATOR = new Creator<ReferralCodeWidgetConfig>() {
        @Override
        public ReferralCodeWidgetConfig createFromParcel(Parcel in) {
            return new ReferralCodeWidgetConfig(in);
        }

        @Override
        public ReferralCodeWidgetConfig[] newArray(int size) {
            return new ReferralCodeWidgetConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBoundaryVisibility() {
        return boundaryVisibility;
    }

    public String getCode() {
        return code;
    }

    public String getIconLink() {
        return iconLink;
    }

    public String getLabel() {
        return label;
    }

    public ReferralHeadingData getReferralHeadingData() {
        return referralHeadingData;
    }

    public String getTitle() {
        return title;
    }
}
