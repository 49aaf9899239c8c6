package com.lormevan.consumer.search.results.core.logger;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a search was started, logged with its request: the source screen, the action, the text
 * searched, the search category, its label and the action's label.
 */
public class LogParamsForSearchRequest implements Parcelable {

    public static final Creator<LogParamsForSearchRequest> CREATOR = new Creator<LogParamsForSearchRequest>() {
        @Override
        public LogParamsForSearchRequest createFromParcel(Parcel in) {
            return new LogParamsForSearchRequest(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString());
        }

        @Override
        public LogParamsForSearchRequest[] newArray(int size) {
            return new LogParamsForSearchRequest[size];
        }
    };

    public final String source;
    public final String action;
    public final String searchText;
    public final String category;
    public final String label;
    public final String actionLabel;

    public LogParamsForSearchRequest(String source, String action, String searchText, String category, String label,
            String actionLabel) {
        this.source = source;
        this.action = action;
        this.searchText = searchText;
        this.category = category;
        this.label = label;
        this.actionLabel = actionLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(source);
        dest.writeString(action);
        dest.writeString(searchText);
        dest.writeString(category);
        dest.writeString(label);
        dest.writeString(actionLabel);
    }
}
