package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * What a predicted search sentence asks for.
 */
public class SentencePredictionIntent extends BaseModel implements Parcelable {
    public SentencePredictionIntent() {
    }

    protected SentencePredictionIntent(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SentencePredictionIntent> CREATOR = new Creator<SentencePredictionIntent>() {
        @Override
        public SentencePredictionIntent createFromParcel(Parcel in) {
            return new SentencePredictionIntent(in);
        }

        @Override
        public SentencePredictionIntent[] newArray(int size) {
            return new SentencePredictionIntent[size];
        }
    };
}
