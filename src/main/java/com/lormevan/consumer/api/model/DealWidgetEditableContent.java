package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * The part of a deal widget's content that can be edited.
 */
public class DealWidgetEditableContent extends BaseModel implements Parcelable {
    public DealWidgetEditableContent() {
    }

    protected DealWidgetEditableContent(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DealWidgetEditableContent> CREATOR = new Creator<DealWidgetEditableContent>() {
        @Override
        public DealWidgetEditableContent createFromParcel(Parcel in) {
            return new DealWidgetEditableContent(in);
        }

        @Override
        public DealWidgetEditableContent[] newArray(int size) {
            return new DealWidgetEditableContent[size];
        }
    };
}
