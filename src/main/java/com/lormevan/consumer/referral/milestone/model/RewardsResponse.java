package com.lormevan.consumer.referral.milestone.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.shakeandwin.model.IconLabelCta;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of GET rewards: the categories, the page counts, the transactions list meta and the
 * category's rows (widgets) of the page asked for.
 */
public class RewardsResponse implements Parcelable {

    @SerializedName("categories")
    private List<RewardsCategory> rewardsCategoryList;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("segment_id")
    private String segmentId;
    @SerializedName("total_transactions")
    private int totalTransactions;
    @SerializedName("empty_view_title")
    private String emptyViewTitle;
    @SerializedName("empty_view_subtitle")
    private String emptyViewSubtitle;
    @SerializedName("filters")
    private List<RewardsFilter> filters;
    @SerializedName("top_right_cta")
    private IconLabelCta topRightCta;
    @SerializedName("page_title")
    private String pageTitle;
    @SerializedName("api_meta")
    private String apiMetaData;
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("current_page")
    private int currentPage;
    @SerializedName("widgets")
    private List<OyoWidgetConfig> widgets;

    public RewardsResponse() {
    }

    protected RewardsResponse(Parcel in) {
        rewardsCategoryList = in.createTypedArrayList(RewardsCategory.CREATOR);
        categoryId = in.readString();
        segmentId = in.readString();
        totalTransactions = in.readInt();
        emptyViewTitle = in.readString();
        emptyViewSubtitle = in.readString();
        filters = in.createTypedArrayList(RewardsFilter.CREATOR);
        topRightCta = in.readParcelable(IconLabelCta.class.getClassLoader());
        pageTitle = in.readString();
        apiMetaData = in.readString();
        totalPages = in.readInt();
        currentPage = in.readInt();
        widgets = new ArrayList<>();
        in.readList(widgets, OyoWidgetConfig.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(rewardsCategoryList);
        dest.writeString(categoryId);
        dest.writeString(segmentId);
        dest.writeInt(totalTransactions);
        dest.writeString(emptyViewTitle);
        dest.writeString(emptyViewSubtitle);
        dest.writeTypedList(filters);
        dest.writeParcelable(topRightCta, flags);
        dest.writeString(pageTitle);
        dest.writeString(apiMetaData);
        dest.writeInt(totalPages);
        dest.writeInt(currentPage);
        dest.writeList(widgets);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<RewardsCategory> getRewardsCategoryList() {
        return rewardsCategoryList;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public int getTotalTransactions() {
        return totalTransactions;
    }

    public String getEmptyViewTitle() {
        return emptyViewTitle;
    }

    public String getEmptyViewSubtitle() {
        return emptyViewSubtitle;
    }

    public List<RewardsFilter> getFilters() {
        return filters;
    }

    public IconLabelCta getTopRightCta() {
        return topRightCta;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getApiMetaData() {
        return apiMetaData;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<OyoWidgetConfig> getWidgets() {
        return widgets;
    }

    public static final Creator<RewardsResponse> CREATOR = new Creator<RewardsResponse>() {
        @Override
        public RewardsResponse createFromParcel(Parcel in) {
            return new RewardsResponse(in);
        }

        @Override
        public RewardsResponse[] newArray(int size) {
            return new RewardsResponse[size];
        }
    };
}
