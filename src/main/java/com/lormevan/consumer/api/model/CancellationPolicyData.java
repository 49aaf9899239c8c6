package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The title and the rules that the cancellation-policy sheet shows, handed to it in its arguments.
 * The rules travel as their JSON form, the form they come in from the API.
 */
public class CancellationPolicyData implements Parcelable {
    private static final Gson GSON = new Gson();

    private final String title;
    private final List<CancellationPolicy> policies;

    public CancellationPolicyData(String title, List<CancellationPolicy> policies) {
        this.title = title;
        this.policies = policies;
    }

    protected CancellationPolicyData(Parcel in) {
        title = in.readString();
        policies = GSON.fromJson(in.readString(), new TypeToken<List<CancellationPolicy>>() {}.getType());
    }

    public String getTitle() {
        return title;
    }

    public List<CancellationPolicy> getPolicies() {
        return policies;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(GSON.toJson(policies));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CancellationPolicyData> CREATOR = new Creator<CancellationPolicyData>() {
        @Override
        public CancellationPolicyData createFromParcel(Parcel in) {
            return new CancellationPolicyData(in);
        }

        @Override
        public CancellationPolicyData[] newArray(int size) {
            return new CancellationPolicyData[size];
        }
    };
}
