package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * The corrected query offered when a search finds few or no results.
 */
public class PartialResultsQuery extends BaseModel implements Parcelable {
    public PartialResultsQuery() {
    }

    protected PartialResultsQuery(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PartialResultsQuery> CREATOR = new Creator<PartialResultsQuery>() {
        @Override
        public PartialResultsQuery createFromParcel(Parcel in) {
            return new PartialResultsQuery(in);
        }

        @Override
        public PartialResultsQuery[] newArray(int size) {
            return new PartialResultsQuery[size];
        }
    };
}
