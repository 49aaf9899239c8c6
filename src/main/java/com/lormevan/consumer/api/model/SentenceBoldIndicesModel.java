package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * A bold range of a predicted search sentence.
 */
public class SentenceBoldIndicesModel extends BaseModel implements Parcelable {
    public SentenceBoldIndicesModel() {
    }

    protected SentenceBoldIndicesModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SentenceBoldIndicesModel> CREATOR = new Creator<SentenceBoldIndicesModel>() {
        @Override
        public SentenceBoldIndicesModel createFromParcel(Parcel in) {
            return new SentenceBoldIndicesModel(in);
        }

        @Override
        public SentenceBoldIndicesModel[] newArray(int size) {
            return new SentenceBoldIndicesModel[size];
        }
    };
}
