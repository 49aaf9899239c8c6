/*
 * Describes one entry of a product launch list: image and title-image addresses, a title, a
 * description, an action URL, a deal id and an optional Tag holding text and two colour strings.
 * Gson fills the fields through the SerializedName keys. The Parcel constructor rebuilds an item
 * in exactly the order writeToParcel uses, with the nested Tag parcelled inside it through its own
 * CREATOR. Equality compares every string field and the Tag, but not dealId.
 */
package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductLaunchesItem implements Parcelable {

    /**
     * Snake-case JSON keys map to the camelCase fields; fields without an annotation (title,
     * description, tag) use their own names as keys.
     */
    @SerializedName("action_url")
    private String actionUrl;

    @SerializedName("image_url")
    String imageUrl;

    String title;

    /**
     * Filled from title_image_url, so it holds an image address for the title, not the title text.
     */
    @SerializedName("title_image_url")
    String titleUrl;

    private String description;

    /**
     * Gson leaves a missing int key at its default, so an item without deal_id has dealId 0.
     */
    @SerializedName("deal_id")
    private int dealId;

    @SerializedName("tag_image_url")
    private String tagImageUrl;

    private Tag tag;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductLaunchesItem item = (ProductLaunchesItem) o;

        // Compares this item's fields with the other item's getters here and its fields further
        // down; both give the same value because the getters return the fields unchanged. A null
        // field equals only a null on the other side.
        if (actionUrl != null ? !actionUrl.equals(item.getActionUrl()) : item.getActionUrl() != null)
            return false;
        if (imageUrl != null ? !imageUrl.equals(item.getImageUrl()) : item.getImageUrl() != null)
            return false;
        if (title != null ? !title.equals(item.title) : item.title != null) return false;
        if (titleUrl != null ? !titleUrl.equals(item.titleUrl) : item.titleUrl != null)
            return false;
        if (description != null ? !description.equals(item.description) : item.description != null)
            return false;
        if (tagImageUrl != null ? !tagImageUrl.equals(item.tagImageUrl) : item.tagImageUrl != null)
            return false;
        // dealId takes no part, so items that differ only in deal id are equal.
        return tag != null ? tag.equals(item.tag) : item.tag == null;

    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Tag getTag() {
        return tag;
    }

    public String getTagImageUrl() {
        return tagImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getDescription() {
        return description;
    }

    public int getDealId() {
        return dealId;
    }

    public void setDealId(int dealId) {
        this.dealId = dealId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    public void setTagImageUrl(String tagImageUrl) {
        this.tagImageUrl = tagImageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "ProductLaunchesItem{" +
                "actionUrl='" + actionUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", tagImageUrl='" + tagImageUrl + '\'' +
                ", tag=" + tag +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.actionUrl);
        dest.writeString(this.imageUrl);
        dest.writeString(this.title);
        dest.writeString(this.titleUrl);
        dest.writeString(this.description);
        dest.writeString(this.tagImageUrl);
        // The Tag may be null and is written with its class name; the reader resolves it with
        // Tag's class loader.
        dest.writeParcelable(this.tag, flags);
        // dealId comes after the Tag, so the Parcel constructor must read it last; reading it
        // earlier would shift every value after it.
        dest.writeInt(this.dealId);
    }

    public ProductLaunchesItem() {
    }

    /**
     * Mirrors writeToParcel: six strings in the same order, then the Tag, then the int.
     */
    public ProductLaunchesItem(Parcel in) {
        this.actionUrl = in.readString();
        this.imageUrl = in.readString();
        this.title = in.readString();
        this.titleUrl = in.readString();
        this.description = in.readString();
        this.tagImageUrl = in.readString();
        this.tag = in.readParcelable(Tag.class.getClassLoader());
        this.dealId = in.readInt();
    }

    public static final Creator<ProductLaunchesItem> CREATOR = new Creator<ProductLaunchesItem>() {
        @Override
        public ProductLaunchesItem createFromParcel(Parcel source) {
            return new ProductLaunchesItem(source);
        }

        @Override
        public ProductLaunchesItem[] newArray(int size) {
            return new ProductLaunchesItem[size];
        }
    };

    /**
     * Label data for an item: text plus background and text colour strings, taken from the keys
     * text, bg_color and text_color.
     */
    public static class Tag implements Parcelable {
        private String text;
        @SerializedName("bg_color")
        String bgColor;

        @SerializedName("text_color")
        String textColor;

        public String getBgColor() {
            return bgColor;
        }

        public String getText() {
            return text;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        @Override
        public String toString() {
            return "Tag{" +
                    "text='" + text + '\'' +
                    ", bgColor='" + bgColor + '\'' +
                    ", textColor='" + textColor + '\'' +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Tag tag = (Tag) o;

            // All three strings must match, with null equal only to null.
            if (text != null ? !text.equals(tag.getText()) : tag.getText() != null) return false;
            if (bgColor != null ? !bgColor.equals(tag.getBgColor()) : tag.getBgColor() != null)
                return false;
            return textColor != null ? textColor.equals(tag.getTextColor()) : tag.getTextColor() == null;

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Three strings in a fixed order, which Tag(Parcel) reads back in the same order.
            dest.writeString(this.text);
            dest.writeString(this.bgColor);
            dest.writeString(this.textColor);
        }

        public Tag() {
        }

        public Tag(Parcel in) {
            this.text = in.readString();
            this.bgColor = in.readString();
            this.textColor = in.readString();
        }

        /**
         * readParcelable in the outer item finds this field by reflection to rebuild the Tag.
         */
        public static final Creator<Tag> CREATOR = new Creator<Tag>() {
            @Override
            public Tag createFromParcel(Parcel source) {
                return new Tag(source);
            }

            @Override
            public Tag[] newArray(int size) {
                return new Tag[size];
            }
        };
    }
}
