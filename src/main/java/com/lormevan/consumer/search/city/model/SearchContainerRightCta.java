/*
 * Parcelable right-side call-to-action of the search container, holding a type, action URL, icon
 * code, icon colour and voice icon code. The parcel constructor and writeToParcel share one field
 * order, type, actionUrl, iconCode, iconColor, voiceIconCode, which differs from the declaration
 * order. equals and hashCode use the same five fields, so equal objects hash alike.
 */
package com.lormevan.consumer.search.city.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SearchContainerRightCta implements Parcelable {
    public static final Parcelable.Creator<SearchContainerRightCta> CREATOR = new Parcelable.Creator<SearchContainerRightCta>() {
        @Override
        public SearchContainerRightCta createFromParcel(Parcel parcel) {
            return new SearchContainerRightCta(parcel);
        }

        @Override
        public SearchContainerRightCta[] newArray(int i) {
            return new SearchContainerRightCta[i];
        }
    };
    @SerializedName("action_url")
    private String actionUrl;
    @SerializedName("icon_code")
    private int iconCode;
    @SerializedName("icon_color")
    private String iconColor;
    private String type;
    @SerializedName("voice_icon_code")
    private int voiceIconCode;

    /**
     * Reads in write order, not declaration order; swapping two reads of the same type would
     * silently swap values.
     */
    public SearchContainerRightCta(Parcel parcel) {
        this.type = parcel.readString();
        this.actionUrl = parcel.readString();
        this.iconCode = parcel.readInt();
        this.iconColor = parcel.readString();
        this.voiceIconCode = parcel.readInt();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchContainerRightCta)) {
            return false;
        }
        SearchContainerRightCta searchContainerRightCta = (SearchContainerRightCta) obj;
        // The int fields are compared first; the string fields then treat two nulls as equal and
        // null against non-null as different.
        if (getIconCode() != searchContainerRightCta.getIconCode() || getVoiceIconCode() != searchContainerRightCta.getVoiceIconCode()) {
            return false;
        }
        if (getType() == null ? searchContainerRightCta.getType() != null : !getType().equals(searchContainerRightCta.getType())) {
            return false;
        }
        if (getActionUrl() == null ? searchContainerRightCta.getActionUrl() != null : !getActionUrl().equals(searchContainerRightCta.getActionUrl())) {
            return false;
        }
        if (getIconColor() != null) {
            return getIconColor().equals(searchContainerRightCta.getIconColor());
        }
        return searchContainerRightCta.getIconColor() == null;
    }

    public String getActionUrl() {
        return this.actionUrl;
    }

    public int getIconCode() {
        return this.iconCode;
    }

    public String getIconColor() {
        return this.iconColor;
    }

    public String getType() {
        return this.type;
    }

    public int getVoiceIconCode() {
        return this.voiceIconCode;
    }

    public int hashCode() {
        // Combines the fields with the usual multiply-by-31 scheme in the order type, actionUrl,
        // iconCode, iconColor, voiceIconCode, with null strings counting as 0 and int overflow
        // wrapping. Example: all strings null, iconCode 1 and voiceIconCode 2 gives ((1 * 31 + 0)
        // * 31) + 2 = 963.
        int hashCode = ((getType() != null ? getType().hashCode() : 0) * 31) + (getActionUrl() != null ? getActionUrl().hashCode() : 0);
        int iconCode = getIconCode();
        int hashCode2 = (hashCode * 31) + iconCode;
        int iconColorHash = getIconColor() != null ? getIconColor().hashCode() : 0;
        return (((hashCode2 * 31) + iconColorHash) * 31) + getVoiceIconCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type);
        parcel.writeString(this.actionUrl);
        parcel.writeInt(this.iconCode);
        parcel.writeString(this.iconColor);
        parcel.writeInt(this.voiceIconCode);
    }
}
