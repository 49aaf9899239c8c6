/*
 * Holds one navigation-drawer entry as Gson reads it from JSON keys such as image_url and
 * is_highlighted, and carries it across Android Parcels. getTypeInt turns the string type into an
 * int code, and any value it does not recognise gives 0. The Parcel constructor must read fields
 * in exactly the order writeToParcel writes them, including the optional icon code and the nested
 * Gradient, or every later value shifts.
 */
package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AppLogger;
import com.google.gson.annotations.SerializedName;

public class NavigationDrawerListItemConfig implements Parcelable{

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("bg_image_url")
    private String bgImageUrl;

    /**
     * Bound to the JSON key is_highlighted. It stays false when that key is missing, because the
     * public no-argument constructor lets the initializer run before Gson fills fields.
     */
    @SerializedName("is_highlighted")
    private boolean showBadge = false;

    @SerializedName("title")
    private String title;

    @SerializedName("sub_title")
    private String subtitle;

    @SerializedName("hint")
    private String hint;

    @SerializedName("action_url")
    private String actionUrl;

    /**
     * Different Types :
     * sub_menu_money
     * sub_menu_cash
     * sub_menu_text
     * sub_menu_switch/sub_menu_whatsapp_switch
     */

    @SerializedName("type")
    private String type;

    @SerializedName("title_color")
    private String titleColor;

    @SerializedName("sub_title_color")
    private String subtitleColor;

    /**
     * A primitive int, so a missing icon_code leaves it at 0, which writeToParcel treats as the
     * no-icon case.
     */
    @SerializedName("icon_code")
    private int iconCode;

    @SerializedName("bg_gradient")
    private Gradient bgGradient;

    /**
     * Maps the type string to an int code: for example, sub_menu_cash gives 6 and both switch
     * variants give 9. Switching on a String calls hashCode on it, so type must be non-null or a
     * NullPointerException is thrown.
     */
    public int getTypeInt(){
        int typeInt;
        switch (type){
            case "sub_menu_money":
                typeInt = 5;
                break;
            case "sub_menu_cash":
                typeInt = 6;
                break;
            case "sub_menu_text":
                typeInt = 8;
                break;
            case "sub_menu_whatsapp_switch":
            case "sub_menu_switch":
                typeInt = 9;
                break;

            // Any other string yields 0, and the raw value is passed to AppLogger.log with the
            // INVALID TYPE tag.
            default:
                typeInt = 0;
                AppLogger.log("INVALID TYPE", type);
                break;
        }
        return typeInt;
    }

    /**
     * Pair of colour strings for a background gradient, parcelled start colour first and then end
     * colour. The Parcel constructor must keep that same order.
     */
    public static class Gradient implements Parcelable{
        @Override
        public String toString() {
            return "Gradient{" +
                    "startColor='" + startColor + '\'' +
                    ", endColor='" + endColor + '\'' +
                    '}';
        }

        @SerializedName("start_color")
        private String startColor;

        @SerializedName("end_color")
        private String endColor;

        public String getEndColor() {
            return endColor;
        }
        public String getStartColor() {
            return startColor;
        }

        public void setEndColor(String endColor) {
            this.endColor = endColor;
        }
        public void setStartColor(String startColor) {
            this.startColor = startColor;
        }

        public Gradient() {
        }

        public Gradient(Parcel in) {
            startColor = in.readString();
            endColor = in.readString();
        }

        public static final Creator<Gradient> CREATOR = new Creator<Gradient>() {
            @Override
            public Gradient createFromParcel(Parcel in) {
                return new Gradient(in);
            }

            @Override
            public Gradient[] newArray(int size) {
                return new Gradient[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(startColor);
            dest.writeString(endColor);
        }
    }

    public NavigationDrawerListItemConfig() {
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public Gradient getBgGradient() {
        return bgGradient;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public String getHint() {
        return hint;
    }

    public int getIconCode() {
        return iconCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleColor() {
        return subtitleColor;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getType() {
        return type;
    }

    public boolean isShowBadge() {
        return showBadge;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setBgGradient(Gradient bgGradient) {
        this.bgGradient = bgGradient;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    /**
     * Takes a boxed Integer and unboxes it into the int field, so passing null throws a
     * NullPointerException.
     */
    public void setIconCode(Integer iconCode) {
        this.iconCode = iconCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubtitleColor(String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Reordering one side only would
     * hand each later field its neighbour's value.
     */
    public NavigationDrawerListItemConfig(Parcel in) {
        imageUrl = in.readString();
        title = in.readString();
        subtitle = in.readString();
        hint = in.readString();
        actionUrl = in.readString();
        bgImageUrl = in.readString();
        type = in.readString();
        titleColor = in.readString();
        subtitleColor = in.readString();
        // A zero marker byte means no int follows, so iconCode is restored as 0 without consuming
        // another value.
        if (in.readByte() == 0) {
            iconCode = 0;
        } else {
            iconCode = in.readInt();
        }
        // A null is valid here: writeParcelable stores a null marker when there is no gradient,
        // and readParcelable returns null for it.
        bgGradient = in.readParcelable(Gradient.class.getClassLoader());
        // Any non-zero byte restores true, and writeToParcel only ever writes 1 or 0.
        showBadge = in.readByte() != 0;
    }


    public static final Parcelable.Creator<NavigationDrawerListItemConfig> CREATOR = new Creator<NavigationDrawerListItemConfig>() {
        @Override
        public NavigationDrawerListItemConfig createFromParcel(Parcel in) {
            return new NavigationDrawerListItemConfig(in);
        }

        @Override
        public NavigationDrawerListItemConfig[] newArray(int size) {
            return new NavigationDrawerListItemConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(hint);
        dest.writeString(actionUrl);
        dest.writeString(bgImageUrl);
        dest.writeString(type);
        dest.writeString(titleColor);
        dest.writeString(subtitleColor);
        // Writes the int only when it is non-zero. For iconCode 42 the Parcel gets marker 1 and
        // then 42; for 0 it gets only marker 0.
        if (iconCode == 0) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(iconCode);
        }
        // writeParcelable records the Gradient class name so readParcelable can find its CREATOR.
        // The flags are passed through unchanged.
        dest.writeParcelable(bgGradient, flags);
        dest.writeByte((byte) (showBadge ? 1 : 0));
    }
}
