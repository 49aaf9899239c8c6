package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.lormevan.consumer.core.api.model.BaseModel;

import unnamed.FormItem;

/**
 * One answer offered to a feedback question.
 */
public class Answer extends BaseModel implements Parcelable, FormItem {
    public String value;
    public String title;
    public String icon;

    public Answer() {
    }

    protected Answer(Parcel in) {
        value = in.readString();
        title = in.readString();
        icon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(title);
        dest.writeString(icon);
    }

    /** The answer shows as a chip with its title. */
    @Override
    public String getText() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Answer> CREATOR = new Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel in) {
            return new Answer(in);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };
}
