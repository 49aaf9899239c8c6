package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * One choice offered on a deal (e.g. married / in a relationship).
 */
public class DealAction extends BaseModel implements Parcelable {
    public String type;
    public String tag;
    public String text;
    public String description;

    public DealAction() {
    }

    protected DealAction(Parcel in) {
        type = in.readString();
        tag = in.readString();
        text = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(tag);
        dest.writeString(text);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DealAction> CREATOR = new Creator<DealAction>() {
        @Override
        public DealAction createFromParcel(Parcel in) {
            return new DealAction(in);
        }

        @Override
        public DealAction[] newArray(int size) {
            return new DealAction[size];
        }
    };
}
