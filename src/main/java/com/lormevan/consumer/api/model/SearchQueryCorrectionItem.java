/*
 * List item carrying an optional search result count and two optional PartialResultsQuery values,
 * reported with view type 1005. Its Parcel layout puts an int flag before each nullable field, 0
 * for null and 1 for present, followed by the value when present. Creator reads the flags and
 * values in the same order, so a new field must go into both at the same position.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchQueryCorrectionItem extends HotelListItem {
    public static final int $stable = 0;
    public static final Parcelable.Creator<SearchQueryCorrectionItem> CREATOR = new Creator();
    private final Integer searchResultCount;
    private final PartialResultsQuery partialResultsQuery;
    private final PartialResultsQuery zeroResultsQuery;

    public SearchQueryCorrectionItem(Integer searchResultCount, PartialResultsQuery partialResultsQuery, PartialResultsQuery zeroResultsQuery) {
        this.searchResultCount = searchResultCount;
        this.partialResultsQuery = partialResultsQuery;
        this.zeroResultsQuery = zeroResultsQuery;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final PartialResultsQuery getPartialResultsQuery() {
        return this.partialResultsQuery;
    }

    public final Integer getSearchResultCount() {
        return this.searchResultCount;
    }

    public final PartialResultsQuery getZeroResultsQuery() {
        return this.zeroResultsQuery;
    }

    /**
     * A constant, so every instance reports 1005 whatever its contents.
     */
    @Override
    public int viewType() {
        return 1005;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Example: a count of 12 writes 1 and then 12, while a null count writes only 0.
        Integer count = this.searchResultCount;
        if (count == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(count.intValue());
        }
        PartialResultsQuery partialResultsQuery = this.partialResultsQuery;
        if (partialResultsQuery == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            partialResultsQuery.writeToParcel(parcel, i);
        }
        PartialResultsQuery zeroResultsQuery = this.zeroResultsQuery;
        if (zeroResultsQuery == null) {
            parcel.writeInt(0);
            // The early return means a null last field adds a single 0 flag with no payload.
            return;
        }
        parcel.writeInt(1);
        zeroResultsQuery.writeToParcel(parcel, i);
    }

    public static final class Creator implements Parcelable.Creator<SearchQueryCorrectionItem> {
        @Override
        public final SearchQueryCorrectionItem createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, so this reads the count flag and value,
            // then the partial query, then the zero-results query, matching the write order; a
            // flag of 0 skips reading that payload.
            return new SearchQueryCorrectionItem(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : PartialResultsQuery.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : PartialResultsQuery.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final SearchQueryCorrectionItem[] newArray(int i) {
            return new SearchQueryCorrectionItem[i];
        }
    }
}
