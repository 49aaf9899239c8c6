package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * The home page's shimmering bottom bar ("shimmer_bottom_snackbar"): a title and a subtitle, and
 * the widget's action link that a tap opens. A sticky widget (137 is the plain bar, 223 this one).
 */
public class BottomShimmerSnackBarConfig extends OyoWidgetConfig {

    @SerializedName("title")
    private String title;

    @SerializedName("sub_title")
    private String subtitle;

    public BottomShimmerSnackBarConfig() {
    }

    public BottomShimmerSnackBarConfig(Parcel in) {
        super(in);
        title = in.readString();
        subtitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(subtitle);
    }

    @Override
    public String getType() {
        return "shimmer_bottom_snackbar";
    }

    @Override
    public int getTypeInt() {
        return 223;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public static final Creator<BottomShimmerSnackBarConfig> CREATOR = new Creator<BottomShimmerSnackBarConfig>() {
        @Override
        public BottomShimmerSnackBarConfig createFromParcel(Parcel in) {
            return new BottomShimmerSnackBarConfig(in);
        }

        @Override
        public BottomShimmerSnackBarConfig[] newArray(int size) {
            return new BottomShimmerSnackBarConfig[size];
        }
    };
}
