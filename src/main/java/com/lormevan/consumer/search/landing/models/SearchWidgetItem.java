/*
 * Wraps a widget configuration as a search list item whose item type comes from the configuration
 * itself rather than a fixed code, so one class can stand for many row kinds.
 */
package com.lormevan.consumer.search.landing.models;

import android.os.Parcel;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

public class SearchWidgetItem extends SearchListItem {

    private OyoWidgetConfig oyoWidgetConfig;

    public SearchWidgetItem(OyoWidgetConfig oyoWidgetConfig) {
        this.oyoWidgetConfig = oyoWidgetConfig;
    }

    public OyoWidgetConfig getOyoWidgetConfig() {
        return oyoWidgetConfig;
    }

    public void setOyoWidgetConfig(OyoWidgetConfig oyoWidgetConfig) {
        this.oyoWidgetConfig = oyoWidgetConfig;
    }

    @Override
    public int getItemType() {
        // The config must be set before this is called, since a null config makes this dereference
        // throw a NullPointerException.
        return oyoWidgetConfig.getTypeInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.oyoWidgetConfig, flags);
    }

    public SearchWidgetItem(Parcel in) {
        // The config type's class loader is needed because writeParcelable recorded the concrete
        // class name that must be resolved here.
        this.oyoWidgetConfig = in.readParcelable(OyoWidgetConfig.class.getClassLoader());
    }

    public static final Creator<SearchWidgetItem> CREATOR = new Creator<SearchWidgetItem>() {
        @Override
        public SearchWidgetItem createFromParcel(Parcel source) {
            return new SearchWidgetItem(source);
        }

        @Override
        public SearchWidgetItem[] newArray(int size) {
            return new SearchWidgetItem[size];
        }
    };
}
