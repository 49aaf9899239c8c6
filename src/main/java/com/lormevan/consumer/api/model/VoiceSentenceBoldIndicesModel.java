package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * A bold range of a sentence heard by voice search.
 */
public class VoiceSentenceBoldIndicesModel extends BaseModel implements Parcelable {
    public VoiceSentenceBoldIndicesModel() {
    }

    protected VoiceSentenceBoldIndicesModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VoiceSentenceBoldIndicesModel> CREATOR = new Creator<VoiceSentenceBoldIndicesModel>() {
        @Override
        public VoiceSentenceBoldIndicesModel createFromParcel(Parcel in) {
            return new VoiceSentenceBoldIndicesModel(in);
        }

        @Override
        public VoiceSentenceBoldIndicesModel[] newArray(int size) {
            return new VoiceSentenceBoldIndicesModel[size];
        }
    };
}
