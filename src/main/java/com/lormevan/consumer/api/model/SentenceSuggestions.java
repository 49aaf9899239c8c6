/*
 * Autocomplete entry that groups sentence suggestions under a title with an optional priority,
 * reported as type 1001. Its Parcel layout is a flagged priority int, the title string, then a
 * flagged, sized list whose elements each carry their own presence flag and are written by
 * SentenceSuggestionInfo.writeToParcel. The nested Creator reads the same order and hands each
 * present element to SentenceSuggestionInfo.CREATOR.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SentenceSuggestions extends AutocompletePrediction implements Parcelable {
    public static final Parcelable.Creator<SentenceSuggestions> CREATOR = new Creator();
    public static final int $stable = 8;
    /**
     * Mapped from JSON priority and null when absent; the Parcel keeps that null with a leading
     * flag.
     */
    @SerializedName("priority")
    private final Integer itemPriority;
    private final String title;
    private final List<SentenceSuggestionInfo> values;

    public SentenceSuggestions(Integer itemPriority, String title, List<SentenceSuggestionInfo> values) {
        this.itemPriority = itemPriority;
        this.title = title;
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Integer getItemPriority() {
        return this.itemPriority;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Every instance reports 1001, whatever its contents.
     */
    @Override
    public int getType() {
        return 1001;
    }

    public final List<SentenceSuggestionInfo> getValues() {
        return this.values;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Integer priority = this.itemPriority;
        if (priority == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(priority.intValue());
        }
        parcel.writeString(this.title);
        List<SentenceSuggestionInfo> list = this.values;
        if (list == null) {
            parcel.writeInt(0);
            // The early return means a null list ends the parcel with a single 0 flag.
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        for (SentenceSuggestionInfo sentenceSuggestionInfo : list) {
            if (sentenceSuggestionInfo == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                sentenceSuggestionInfo.writeToParcel(parcel, i);
            }
        }
    }

    public static final class Creator implements Parcelable.Creator<SentenceSuggestions> {
        @Override
        public final SentenceSuggestions createFromParcel(Parcel parcel) {
            ArrayList values;
            // Example: a parcel starting 1, 5 gives priority 5; one starting 0 gives null, and the
            // next value read is the title.
            Integer itemPriority = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String title = parcel.readString();
            if (parcel.readInt() == 0) {
                values = null;
            } else {
                int size = parcel.readInt();
                ArrayList list = new ArrayList(size);
                int i = 0;
                // Reads one flag per element and an element only when the flag is not 0; the count
                // comes from the size written before the list.
                while (i != size) {
                    list.add(parcel.readInt() == 0 ? null : SentenceSuggestionInfo.CREATOR.createFromParcel(parcel));
                    i++;
                }
                values = list;
            }
            return new SentenceSuggestions(itemPriority, title, values);
        }

        @Override
        public final SentenceSuggestions[] newArray(int i) {
            return new SentenceSuggestions[i];
        }
    }
}
