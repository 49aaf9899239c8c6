package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * The home page's search widget (type 230): its data, how it is laid out ("inline") and its title.
 */
public class SearchWidgetConfig extends OyoWidgetConfig {

    public static final Parcelable.Creator<SearchWidgetConfig> CREATOR = new Parcelable.Creator<SearchWidgetConfig>() {
        @Override
        public SearchWidgetConfig createFromParcel(Parcel source) {
            return new SearchWidgetConfig(source);
        }

        @Override
        public SearchWidgetConfig[] newArray(int size) {
            return new SearchWidgetConfig[size];
        }
    };

    @SerializedName("data")
    private SearchWidgetData data;
    @SerializedName("style")
    private String style;
    @SerializedName("title")
    private String title;

    public SearchWidgetConfig(SearchWidgetData data, String style, String title) {
        this.data = data;
        this.style = style;
        this.title = title;
    }

    protected SearchWidgetConfig(Parcel in) {
        super(in);
        data = in.readParcelable(SearchWidgetData.class.getClassLoader());
        style = in.readString();
        title = in.readString();
    }

    public SearchWidgetData getData() {
        return data;
    }

    public String getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getType() {
        return "search_widget";
    }

    @Override
    public int getTypeInt() {
        return 230;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(data, flags);
        dest.writeString(style);
        dest.writeString(title);
    }
}
