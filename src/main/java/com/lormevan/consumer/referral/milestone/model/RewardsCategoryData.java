package com.lormevan.consumer.referral.milestone.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The rewards of one category as the screen shows them: its widgets and where the paging stands.
 * appendData adds a further page.
 */
public class RewardsCategoryData implements Parcelable {

    private String categoryId;
    private String segmentId;
    private int totalTransactions;
    private String emptyViewTitle;
    private String emptyViewSubtitle;
    private int totalPages;
    private int currentPage;
    private List<OyoWidgetConfig> oyoWidgetConfigList;

    public RewardsCategoryData(String categoryId, String segmentId, int totalTransactions, String emptyViewTitle,
                               String emptyViewSubtitle, int totalPages, int currentPage, List<OyoWidgetConfig> oyoWidgetConfigList) {
        this.categoryId = categoryId;
        this.segmentId = segmentId;
        this.totalTransactions = totalTransactions;
        this.emptyViewTitle = emptyViewTitle;
        this.emptyViewSubtitle = emptyViewSubtitle;
        this.totalPages = totalPages;
        this.currentPage = currentPage;
        this.oyoWidgetConfigList = oyoWidgetConfigList;
    }

    protected RewardsCategoryData(Parcel in) {
        categoryId = in.readString();
        segmentId = in.readString();
        totalTransactions = in.readInt();
        emptyViewTitle = in.readString();
        emptyViewSubtitle = in.readString();
        totalPages = in.readInt();
        currentPage = in.readInt();
        oyoWidgetConfigList = new ArrayList<>();
        in.readList(oyoWidgetConfigList, OyoWidgetConfig.class.getClassLoader());
    }

    /** Adds the widgets of a later page and moves the paging to that page. */
    public void appendData(RewardsCategoryData page) {
        if (page == null) {
            return;
        }
        if (oyoWidgetConfigList == null) {
            oyoWidgetConfigList = new ArrayList<>();
        }
        if (page.oyoWidgetConfigList != null) {
            oyoWidgetConfigList.addAll(page.oyoWidgetConfigList);
        }
        totalPages = page.totalPages;
        currentPage = page.currentPage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(segmentId);
        dest.writeInt(totalTransactions);
        dest.writeString(emptyViewTitle);
        dest.writeString(emptyViewSubtitle);
        dest.writeInt(totalPages);
        dest.writeInt(currentPage);
        dest.writeList(oyoWidgetConfigList);
    }

    @Override
    public int describeContents() {
        return 0;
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

    public int getTotalPages() {
        return totalPages;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<OyoWidgetConfig> getOyoWidgetConfigList() {
        return oyoWidgetConfigList;
    }

    public static final Creator<RewardsCategoryData> CREATOR = new Creator<RewardsCategoryData>() {
        @Override
        public RewardsCategoryData createFromParcel(Parcel in) {
            return new RewardsCategoryData(in);
        }

        @Override
        public RewardsCategoryData[] newArray(int size) {
            return new RewardsCategoryData[size];
        }
    };
}
