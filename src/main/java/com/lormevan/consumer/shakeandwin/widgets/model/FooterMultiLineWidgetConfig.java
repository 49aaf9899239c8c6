/*
 * Carries the configuration for the multi-line footer widget. It holds one footer data model next
 * to the fields the base config carries, copies itself to and from an Android Parcel, and returns
 * the type string and type number that identify it. FooterMultiLineWidgetView reads the data model
 * when it binds.
 */
package com.lormevan.consumer.shakeandwin.widgets.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.shakeandwin.model.FooterMultiLineDataModel;

public class FooterMultiLineWidgetConfig extends BaseShakeAndWinWidgetConfig {

    private FooterMultiLineDataModel data;

    public static final Parcelable.Creator<FooterMultiLineWidgetConfig> CREATOR = new Parcelable.Creator<FooterMultiLineWidgetConfig>() {
        @Override
        public FooterMultiLineWidgetConfig createFromParcel(Parcel in) {
            return new FooterMultiLineWidgetConfig(in);
        }

        @Override
        public FooterMultiLineWidgetConfig[] newArray(int size) {
            return new FooterMultiLineWidgetConfig[size];
        }
    };

    public FooterMultiLineWidgetConfig(Parcel in) {
        super(in);
        // The base constructor reads first, so this read must stay in step with writeToParcel. A
        // null written by writeValue reads back as null.
        data = (FooterMultiLineDataModel) in.readValue(FooterMultiLineDataModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue tags the value with its kind, so the model must be a type Parcel can write,
        // such as Parcelable or Serializable.
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public FooterMultiLineDataModel getData() {
        return data;
    }

    public void setData(FooterMultiLineDataModel data) {
        this.data = data;
    }

    @Override
    public String getType() {
        return "footer_multi_line";
    }

    @Override
    public int getTypeInt() {
        // The other shakeandwin configs here return 149 to 153, and none of them shares this
        // number.
        return 152;
    }
}
