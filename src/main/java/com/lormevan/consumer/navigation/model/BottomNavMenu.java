/*
 * Describes one bottom navigation entry: its id, label, call-to-action text, type key, two icon
 * codes, optional image URL, and selected and badge flags. It is read from JSON and passed on as a
 * Parcelable. getIconId maps the active or the inactive icon code through IconCodes to a drawable
 * id, depending on selection. id, selected and showBadge are the only fields with setters.
 */
package com.lormevan.consumer.navigation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.OyoIcon;
import com.lormevan.consumer.core.api.model.BaseModel;

import unnamed.IconCodes;
import com.google.gson.annotations.SerializedName;
import unnamed.StringUtils;

public class BottomNavMenu extends BaseModel implements Parcelable {
    private static final int INVALID_DRAWABLE_ID = 0;
    public static final Parcelable.Creator<BottomNavMenu> CREATOR = new Parcelable.Creator<BottomNavMenu>() {
        @Override
        public BottomNavMenu createFromParcel(Parcel source) {
            return new BottomNavMenu(source);
        }

        @Override
        public BottomNavMenu[] newArray(int size) {
            return new BottomNavMenu[size];
        }
    };
    private String cta;
    @SerializedName("active_icon_code")
    private int activeIconCode;
    private int id;
    @SerializedName("icon_code")
    private int iconCode;
    @SerializedName("image_url")
    private String imageUrl;
    private boolean selected;
    @SerializedName("show_badge")
    private boolean showBadge;
    private String text;
    private String type;

    /**
     * Known values of the type field; the field itself is a plain String, so values not listed
     * here still parse.
     */
    public @interface Type {
        public static final String CTA = "cta";
        public static final String HOME = "home";
        public static final String MY_ACCOUNT = "my_account";
        public static final String MY_BOOKINGS = "my_booking";
        public static final String OFFER_ZONE = "offer_zone";
        public static final String OYO_PREMIUM = "oyo_premium";
        public static final String PLAY_N_WIN = "play_win";
        public static final String REFERRALS = "referral";
        public static final String SAVED_HOTELS = "saved_hotel";
        public static final String WIZARD = "wizard";
        public static final String YO = "yo";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BottomNavMenu that = (BottomNavMenu) o;
        // selected and showBadge are compared too, so the same entry selected and unselected is
        // not equal.
        if (this.id != that.id || this.iconCode != that.iconCode || this.activeIconCode != that.activeIconCode || this.selected != that.selected || this.showBadge != that.showBadge) {
            return false;
        }
        String str = this.text;
        if (str != null) {
            if (!str.equals(that.text)) {
                return false;
            }
        } else if (that.text != null) {
            return false;
        }
        String str2 = this.cta;
        if (str2 != null) {
            if (!str2.equals(that.cta)) {
                return false;
            }
        } else if (that.cta != null) {
            return false;
        }
        String str3 = this.type;
        if (str3 != null) {
            if (!str3.equals(that.type)) {
                return false;
            }
        } else if (that.type != null) {
            return false;
        }
        String str4 = this.imageUrl;
        if (str4 != null) {
            if (!str4.equals(that.imageUrl)) {
                return false;
            }
        } else if (that.imageUrl != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.id;
        String str = this.text;
        // Folds id, text, cta, type, iconCode, activeIconCode, selected, showBadge and imageUrl in
        // that order with multiplier 31. Null strings count as 0 and flags as 1 or 0, covering the
        // same fields as equals.
        int result2 = ((((result * 31) + (str != null ? str.hashCode() : 0)) * 31) + (this.cta != null ? this.cta.hashCode() : 0)) * 31;
        String str2 = this.type;
        int result3 = (((((result2 + (str2 != null ? str2.hashCode() : 0)) * 31 + this.iconCode) * 31 + this.activeIconCode) * 31 + (this.selected ? 1 : 0)) * 31 + (this.showBadge ? 1 : 0)) * 31;
        String str3 = this.imageUrl;
        return result3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly; each boolean goes out as one byte,
        // 1 for true and 0 for false.
        dest.writeInt(this.id);
        dest.writeString(this.text);
        dest.writeString(this.cta);
        dest.writeString(this.type);
        dest.writeInt(this.iconCode);
        dest.writeInt(this.activeIconCode);
        dest.writeByte(this.selected ? (byte) 1 : 0);
        dest.writeByte(this.showBadge ? (byte) 1 : 0);
        dest.writeString(this.imageUrl);
    }

    public BottomNavMenu(Parcel in) {
        this.id = in.readInt();
        this.text = in.readString();
        this.cta = in.readString();
        this.type = in.readString();
        this.iconCode = in.readInt();
        this.activeIconCode = in.readInt();
        // Any nonzero byte reads back as true.
        this.selected = in.readByte() != 0;
        this.showBadge = in.readByte() != 0;
        this.imageUrl = in.readString();
    }

    private int getActiveIconId() {
        // getDrawableId reads iconId directly, so IconCodes.getIcon must return a non-null icon
        // for this code.
        return getDrawableId(IconCodes.getIcon(this.activeIconCode));
    }

    private int getInActiveIconId() {
        return getDrawableId(IconCodes.getIcon(this.iconCode));
    }

    private int getDrawableId(OyoIcon icon) {
        return icon.iconId;
    }

    public String getCta() {
        return this.cta;
    }

    /**
     * Selected entries use activeIconCode and others use iconCode, so calling setSelected changes
     * the drawable returned here.
     */
    public int getIconId() {
        return isSelected() ? getActiveIconId() : getInActiveIconId();
    }

    public int getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getText() {
        return this.text;
    }

    public String getType() {
        return this.type;
    }

    public boolean hasBadge() {
        return this.showBadge;
    }

    public boolean hasImageUrl() {
        return !StringUtils.isEmpty(this.imageUrl);
    }

    public boolean isIcon() {
        // Only activeIconCode is tested: 1999 gives true, while 2000 and above give false.
        return this.activeIconCode < 2000;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
    }

    @Override
    public String toString() {
        // showBadge and imageUrl are left out, so entries differing only in those print the same.
        return "BottomNavMenu { id = " + this.id + ", text = '" + this.text + "', cta = '" + this.cta + "', type = '" + this.type + "', iconCode = " + this.iconCode + ", activeIconCode = " + this.activeIconCode + ", selected = " + this.selected + "}";
    }
}
