package com.lormevan.consumer.referral.milestone.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Query of one rewards page: category, page, the meta of the previous answer, contest and filter types.
 */
public class RewardsApiConfig implements Parcelable {

    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("page")
    private int page;
    @SerializedName("api_meta")
    private String apiMeta;
    @SerializedName("contest_id")
    private String contestId;
    @SerializedName("filter_types")
    private List<String> filterTypes;

    public RewardsApiConfig() {
    }

    public RewardsApiConfig(String categoryId, int page, String apiMeta, String contestId, List<String> filterTypes) {
        this.categoryId = categoryId;
        this.page = page;
        this.apiMeta = apiMeta;
        this.contestId = contestId;
        this.filterTypes = filterTypes;
    }

    protected RewardsApiConfig(Parcel in) {
        categoryId = in.readString();
        page = in.readInt();
        apiMeta = in.readString();
        contestId = in.readString();
        filterTypes = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeInt(page);
        dest.writeString(apiMeta);
        dest.writeString(contestId);
        dest.writeStringList(filterTypes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public int getPage() {
        return page;
    }

    public String getApiMeta() {
        return apiMeta;
    }

    public String getContestId() {
        return contestId;
    }

    public List<String> getFilterTypes() {
        return filterTypes;
    }

    public static final Creator<RewardsApiConfig> CREATOR = new Creator<RewardsApiConfig>() {
        @Override
        public RewardsApiConfig createFromParcel(Parcel in) {
            return new RewardsApiConfig(in);
        }

        @Override
        public RewardsApiConfig[] newArray(int size) {
            return new RewardsApiConfig[size];
        }
    };
}
