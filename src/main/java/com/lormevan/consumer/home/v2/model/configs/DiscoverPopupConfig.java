package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * The home page's discover popup ("discover_popup"): an image with a title, a subtitle and a call
 * to action whose deep link opens when the guest taps it. The home screens show it in
 * DiscoverPopupDialog, one popup after another.
 */
public class DiscoverPopupConfig extends OyoWidgetConfig {

    @SerializedName("data")
    private DiscoverPopupData data;

    public DiscoverPopupConfig() {
    }

    public DiscoverPopupConfig(Parcel in) {
        super(in);
        data = in.readParcelable(DiscoverPopupData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(data, flags);
    }

    @Override
    public String getType() {
        return "discover_popup";
    }

    @Override
    public int getTypeInt() {
        return 0;
    }

    public DiscoverPopupData getData() {
        return data;
    }

    public static final Creator<DiscoverPopupConfig> CREATOR = new Creator<DiscoverPopupConfig>() {
        @Override
        public DiscoverPopupConfig createFromParcel(Parcel in) {
            return new DiscoverPopupConfig(in);
        }

        @Override
        public DiscoverPopupConfig[] newArray(int size) {
            return new DiscoverPopupConfig[size];
        }
    };

    /** What the popup shows: its texts, its image and the call to action. */
    public static class DiscoverPopupData implements Parcelable {
        @SerializedName("title")
        private String title;

        @SerializedName("subtitle")
        private String subtitle;

        @SerializedName("image_url")
        private String imageUrl;

        @SerializedName("cta_text")
        private String ctaText;

        @SerializedName("action_url")
        private String actionUrl;

        public DiscoverPopupData() {
        }

        protected DiscoverPopupData(Parcel in) {
            title = in.readString();
            subtitle = in.readString();
            imageUrl = in.readString();
            ctaText = in.readString();
            actionUrl = in.readString();
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getCtaText() {
            return ctaText;
        }

        public String getActionUrl() {
            return actionUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(subtitle);
            dest.writeString(imageUrl);
            dest.writeString(ctaText);
            dest.writeString(actionUrl);
        }

        public static final Creator<DiscoverPopupData> CREATOR = new Creator<DiscoverPopupData>() {
            @Override
            public DiscoverPopupData createFromParcel(Parcel in) {
                return new DiscoverPopupData(in);
            }

            @Override
            public DiscoverPopupData[] newArray(int size) {
                return new DiscoverPopupData[size];
            }
        };
    }
}
