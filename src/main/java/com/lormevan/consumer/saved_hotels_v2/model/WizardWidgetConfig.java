/*
 * Config for the widget of type "wizard" (number 114), holding a WidgetData payload and flags for
 * a loading state and a book button. Unlike the user_shortlist config it has no title, so its
 * Parcel form is just the payload followed by two flag bytes, written and read in the same order.
 */
package com.lormevan.consumer.saved_hotels_v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

public class WizardWidgetConfig extends OyoWidgetConfig {

    private boolean showBookButton;

    private WidgetData data;

    private boolean showLoading;

    public boolean isShowBookButton() {
        return showBookButton;
    }

    public void setShowBookButton(boolean showBookButton) {
        this.showBookButton = showBookButton;
    }

    @Override
    public String getType() {
        return "wizard";
    }

    @Override
    public int getTypeInt() {
        return 114;
    }

    public WidgetData getData() {
        return data;
    }

    public void setData(WidgetData data) {
        this.data = data;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.data);
        // Each flag is one byte, written as 1 or 0, and any non-zero byte reads back as true, so
        // the two bytes must stay after the data value.
        dest.writeByte(this.showLoading ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showBookButton ? (byte) 1 : (byte) 0);
    }

    public WizardWidgetConfig() {
    }

    public WizardWidgetConfig(Parcel in) {
        // The class loader lets readValue rebuild the payload, and a null written by writeValue
        // comes back as null.
        this.data = (WidgetData) in.readValue(WidgetData.class.getClassLoader());
        this.showLoading = in.readByte() != 0;
        this.showBookButton = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WizardWidgetConfig> CREATOR =
            new Parcelable.Creator<WizardWidgetConfig>() {
                @Override
                public WizardWidgetConfig createFromParcel(Parcel source) {
                    return new WizardWidgetConfig(source);
                }

                @Override
                public WizardWidgetConfig[] newArray(int size) {
                    return new WizardWidgetConfig[size];
                }
            };
}
