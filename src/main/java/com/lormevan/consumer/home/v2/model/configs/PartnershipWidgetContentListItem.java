/*
 * Models one deal entry in the partnership widget: an optional image, an optional call-to-action
 * and a deal id, filled by Gson and moved through Android Parcels. Each of the three classes
 * writes its fields in a fixed order and reads them back in that same order, and the item nests
 * the image and the call-to-action as Parcelables. equals and hashCode in all three compare every
 * field by value, so items built from the same JSON compare equal inside PartnershipWidgetData's
 * list comparison.
 */
package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PartnershipWidgetContentListItem implements Parcelable {

    /**
     * Used by PartnershipWidgetData to rebuild each element of its content list from a Parcel.
     */
    public static final Creator<PartnershipWidgetContentListItem> CREATOR = new Creator<PartnershipWidgetContentListItem>() {
        @Override
        public PartnershipWidgetContentListItem createFromParcel(Parcel in) {
            return new PartnershipWidgetContentListItem(in);
        }

        @Override
        public PartnershipWidgetContentListItem[] newArray(int size) {
            return new PartnershipWidgetContentListItem[size];
        }
    };

    private PartnerShipWidgetImage image;
    private PartnershipWidgetCTA cta;
    /**
     * Has a getter but no setter, so only Gson or the Parcel constructor sets it.
     */
    @SerializedName("deal_id")
    private int dealId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PartnershipWidgetContentListItem)) return false;

        PartnershipWidgetContentListItem item = (PartnershipWidgetContentListItem) o;

        // The int comparison runs first. The nested objects are then compared with their own
        // equals, where two nulls count as equal.
        if (dealId != item.dealId) return false;
        if (getImage() != null ? !getImage().equals(item.getImage()) : item.getImage() != null)
            return false;
        return getCta() != null ? getCta().equals(item.getCta()) : item.getCta() == null;
    }

    @Override
    public int hashCode() {
        // With image and cta both null and dealId 7, the steps give 0, then 0, then 7.
        int result = getImage() != null ? getImage().hashCode() : 0;
        result = 31 * result + (getCta() != null ? getCta().hashCode() : 0);
        result = 31 * result + dealId;
        return result;
    }

    /**
     * Private, so other classes get instances through CREATOR rather than calling it. It reads
     * image, cta and dealId in the order writeToParcel writes them.
     */
    private PartnershipWidgetContentListItem(Parcel in) {
        // The class loader lets readParcelable resolve the nested class named in the Parcel. A
        // null written by writeParcelable comes back as null.
        this.image = in.readParcelable(PartnerShipWidgetImage.class.getClassLoader());
        this.cta = in.readParcelable(PartnershipWidgetCTA.class.getClassLoader());
        this.dealId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.image, flags);
        dest.writeParcelable(this.cta, flags);
        dest.writeInt(this.dealId);
    }


    public PartnerShipWidgetImage getImage() {
        return image;
    }

    public void setImage(PartnerShipWidgetImage image) {
        this.image = image;
    }

    public PartnershipWidgetCTA getCta() {
        return cta;
    }

    public void setCta(PartnershipWidgetCTA cta) {
        this.cta = cta;
    }

    public int getDealId() {
        return dealId;
    }

    @Override
    public String toString() {
        return "PartnershipWidgetContentListItem{" +
                "image=" + image +
                ", cta=" + cta +
                ", dealId=" + dealId +
                '}';
    }

    /**
     * The call-to-action of a deal: label text, an icon code and an action URL, bound to the JSON
     * keys text, icon_code and action_url.
     */
    public static class PartnershipWidgetCTA implements Parcelable {

        private String text;
        @SerializedName("icon_code")
        private int iconCode;
        @SerializedName("action_url")
        private String actionUrl;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PartnershipWidgetCTA)) return false;

            PartnershipWidgetCTA cta = (PartnershipWidgetCTA) o;

            if (getIconCode() != cta.getIconCode()) return false;
            if (getText() != null ? !getText().equals(cta.getText()) : cta.getText() != null)
                return false;
            return getActionUrl() != null ? getActionUrl().equals(cta.getActionUrl()) : cta.getActionUrl() == null;
        }

        @Override
        public int hashCode() {
            // Combines text, iconCode and actionUrl in that order. For null text, iconCode 2 and a
            // null actionUrl, the steps give 0, then 2, then 62.
            int result = getText() != null ? getText().hashCode() : 0;
            result = 31 * result + getIconCode();
            result = 31 * result + (getActionUrl() != null ? getActionUrl().hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "PartnershipWidgetCTA{" +
                    "text='" + text + '\'' +
                    ", iconCode=" + iconCode +
                    ", actionUrl='" + actionUrl + '\'' +
                    '}';
        }

        /**
         * Reads text, iconCode and actionUrl in the order writeToParcel writes them. The int is
         * always present here, with no marker byte before it.
         */
        public PartnershipWidgetCTA(Parcel in) {
            text = in.readString();
            iconCode = in.readInt();
            actionUrl = in.readString();
        }

        public static final Creator<PartnershipWidgetCTA> CREATOR = new Creator<PartnershipWidgetCTA>() {
            @Override
            public PartnershipWidgetCTA createFromParcel(Parcel in) {
                return new PartnershipWidgetCTA(in);
            }

            @Override
            public PartnershipWidgetCTA[] newArray(int size) {
                return new PartnershipWidgetCTA[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getActionUrl() {
            return actionUrl;
        }

        public int getIconCode() {
            return iconCode;
        }

        public String getText() {
            return text;
        }

        public void setActionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
        }

        public void setIconCode(int iconCode) {
            this.iconCode = iconCode;
        }

        public void setText(String text) {
            this.text = text;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
            dest.writeInt(iconCode);
            dest.writeString(actionUrl);
        }
    }

    /**
     * Image of a deal. url comes from the JSON key image_url, not url, and actionUrl comes from
     * action_url.
     */
    public static class PartnerShipWidgetImage implements Parcelable {

        @SerializedName("image_url")
        private String url;
        @SerializedName("action_url")
        private String actionUrl;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PartnerShipWidgetImage)) return false;

            PartnerShipWidgetImage image = (PartnerShipWidgetImage) o;

            if (getUrl() != null ? !getUrl().equals(image.getUrl()) : image.getUrl() != null)
                return false;
            return getActionUrl() != null ? getActionUrl().equals(image.getActionUrl()) : image.getActionUrl() == null;
        }

        @Override
        public int hashCode() {
            // Each null string contributes 0, so an image with both fields null hashes to 0.
            int result = getUrl() != null ? getUrl().hashCode() : 0;
            result = 31 * result + (getActionUrl() != null ? getActionUrl().hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "PartnerShipWidgetImage{" +
                    "url='" + url + '\'' +
                    ", actionUrl='" + actionUrl + '\'' +
                    '}';
        }

        public PartnerShipWidgetImage() {
        }

        public PartnerShipWidgetImage(Parcel in) {
            this.url = in.readString();
            this.actionUrl = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getActionUrl() {
            return actionUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setActionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public static final Creator<PartnerShipWidgetImage> CREATOR = new Creator<PartnerShipWidgetImage>() {
            @Override
            public PartnerShipWidgetImage createFromParcel(Parcel in) {
                return new PartnerShipWidgetImage(in);
            }

            @Override
            public PartnerShipWidgetImage[] newArray(int size) {
                return new PartnerShipWidgetImage[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes url and then actionUrl, the same order the Parcel constructor reads them.
            dest.writeString(this.url);
            dest.writeString(this.actionUrl);
        }
    }
}
