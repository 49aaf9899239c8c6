/*
 * Holds one icon call-to-action made of a type tag, an action URL, a numeric icon code and a color
 * string. Gson fills it through the serialized names on its fields, or it is built directly from a
 * code and a color. It moves between Android components as a Parcelable: writeToParcel and the
 * Parcel constructor must keep the same field order (type, actionUrl, iconCode, iconColor), and
 * CREATOR is what the framework calls to rebuild it. getIcon and getIconId resolve the stored code
 * through IconCodes on each call rather than caching the result.
 */
package com.lormevan.consumer.home.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.OyoIcon;

import unnamed.IconCodes;

public class IconActionCta implements Parcelable {

    private String type;
    @SerializedName("action_url")
    private String actionUrl;
    @SerializedName("icon_code")
    private int iconCode;
    @SerializedName("icon_color")
    private String iconColor;

    /**
     * Leaves type and actionUrl null, so equals and hashCode see them as null for objects built
     * this way.
     */
    public IconActionCta(int iconCode, String iconColor) {
        this.iconCode = iconCode;
        this.iconColor = iconColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IconActionCta that = (IconActionCta) o;

        if (iconCode != that.iconCode) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (actionUrl != null ? !actionUrl.equals(that.actionUrl) : that.actionUrl != null)
            return false;
        return iconColor != null ? iconColor.equals(that.iconColor) : that.iconColor == null;

    }

    /**
     * Combines the same four fields that equals compares, so equal objects share a hash; for
     * example, with null type, actionUrl and iconColor and iconCode 7, result goes 0, 0, 7, then
     * 31 * 7 + 0 = 217.
     */
    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (actionUrl != null ? actionUrl.hashCode() : 0);
        result = 31 * result + iconCode;
        result = 31 * result + (iconColor != null ? iconColor.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.actionUrl);
        dest.writeInt(this.iconCode);
        dest.writeString(this.iconColor);
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side would shift values
     * into the wrong fields.
     */
    public IconActionCta(Parcel in) {
        this.type = in.readString();
        this.actionUrl = in.readString();
        this.iconCode = in.readInt();
        this.iconColor = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public OyoIcon getIcon() {
        return IconCodes.getIcon(iconCode);
    }

    public int getIconCode() {
        return iconCode;
    }

    public String getIconColor() {
        return iconColor;
    }

    /**
     * Looks the icon up again through getIcon and reads its iconId field, so the result depends on
     * that lookup for the current iconCode.
     */
    public int getIconId() {
        return getIcon()
            .iconId;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "IconActionCta{type='" + type + '\'' + ", actionUrl='" + actionUrl + '\''
            + ", iconCode=" + iconCode + ", iconColor='" + iconColor
            + '\'' + '}';
    }

    public static final Parcelable.Creator<IconActionCta> CREATOR = new Parcelable
            .Creator<IconActionCta>() {
        @Override
        public IconActionCta createFromParcel(Parcel source) {
            return new IconActionCta(source);
        }

        @Override
        public IconActionCta[] newArray(int size) {
            return new IconActionCta[size];
        }
    };
}
