/*
 * A parcelable holder for a list of tags and two texts, with value equality and a readable string
 * form. writeToParcel writes the tag list, then the params text, then the search text, and the
 * nested Creator reads them back in that same order, so the two must change together. All three
 * fields are public and mutable, and any of them may be null. equals and hashCode treat null as a
 * value of its own.
 */
package com.lormevan.consumer.search.results.info;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchProgressConfig implements Parcelable {

    public List<String> tagList;

    public String searchParamsText;

    public String searchText;


    public SearchProgressConfig() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields start as null.
        this(null, null, null, 7, null);
    }

    public SearchProgressConfig(List<String> tagList, String searchParamsText, String searchText) {
        this.tagList = tagList;
        this.searchParamsText = searchParamsText;
        this.searchText = searchText;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with null
    public SearchProgressConfig(List<String> tagList, String searchParamsText, String searchText, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) keeps only searchParamsText and sets tagList and
        // searchText to null.
        this((mask & 1) != 0 ? null : tagList, (mask & 2) != 0 ? null : searchParamsText, (mask & 4) != 0 ? null : searchText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchProgressConfig)) return false;
        SearchProgressConfig that = (SearchProgressConfig) other;
        // Intrinsics.areEqual compares without failing on null, so two instances whose matching
        // fields are both null count as equal.
        if (!Intrinsics.areEqual(this.tagList, that.tagList)) return false;
        if (!Intrinsics.areEqual(this.searchParamsText, that.searchParamsText)) return false;
        if (!Intrinsics.areEqual(this.searchText, that.searchText)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // A null field adds 0, and each step multiplies by 31. It agrees with equals because both
        // read the same three fields. Example: all fields null gives 0.
        result = (this.tagList == null ? 0 : this.tagList.hashCode());
        result = result * 31 + (this.searchParamsText == null ? 0 : this.searchParamsText.hashCode());
        return result * 31 + (this.searchText == null ? 0 : this.searchText.hashCode());
    }

    @Override
    public String toString() {
        return "SearchProgressConfig(tagList=" + this.tagList + ", searchParamsText=" + this.searchParamsText + ", searchText=" + this.searchText + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeStringList(tagList);
        out.writeString(searchParamsText);
        out.writeString(searchText);
    }

    public static final Parcelable.Creator<SearchProgressConfig> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<SearchProgressConfig> {
        @Override
        public final SearchProgressConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the two readString calls take the params
            // text and then the search text, in the order they were written.
            return new SearchProgressConfig(parcel.createStringArrayList(), parcel.readString(), parcel.readString());
        }

        @Override
        public final SearchProgressConfig[] newArray(int size) {
            return new SearchProgressConfig[size];
        }
    }

    public static final int MAX_TAGS = 8;
}
