/*
 * Carries a GaDimensionMap through an Intent as a list of String key/value pairs. A map is
 * flattened by fromMap or the map constructor, written with writeToParcel, and read back through
 * CREATOR; fromIntent takes the "ga_dimension" extra and rebuilds a map from it. Because every
 * value is stored as text, the original value types are not kept.
 */
package com.lormevan.consumer.core.ga.models;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GaDimensionParcel implements Parcelable {

    /**
     * Public and mutable; the Parcel constructor replaces this list with the one it reads.
     */
    public ArrayList<Entry> entries = new ArrayList<>();

    public static class Entry implements Parcelable {

        public String key;
        public String value;

        public Entry() {
        }

        public Entry(String key, String value) {
            this.key = key;
            this.value = value;
        }

        /**
         * Reads key then value, the same order writeToParcel writes them.
         */
        public Entry(Parcel in) {
            this.key = in.readString();
            this.value = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.key);
            dest.writeString(this.value);
        }

        public static final Parcelable.Creator<Entry> CREATOR = new Parcelable.Creator<Entry>() {
            @Override
            public Entry createFromParcel(Parcel source) {
                return new Entry(source);
            }

            @Override
            public Entry[] newArray(int size) {
                return new Entry[size];
            }
        };
    }

    public static GaDimensionParcel fromMap(GaDimensionMap dimensionMap) {
        return new GaDimensionParcel(dimensionMap);
    }

    /**
     * With no intent, or no parcel under the extra, the result is an empty map, since the map
     * constructor accepts a null parcel.
     */
    public static GaDimensionMap fromIntent(Intent intent) {
        GaDimensionMap map;
        if (intent != null) {
            GaDimensionParcel parcel = intent.getParcelableExtra("ga_dimension");
            map = new GaDimensionMap(parcel);
        } else {
            map = new GaDimensionMap();
        }
        return map;
    }

    public GaDimensionParcel() {
    }

    public GaDimensionParcel(GaDimensionMap map) {
        this();
        if (map != null) {
            for (String key : map.keySet()) {
                // String.valueOf turns each value into text, and a null value into the text
                // "null", which is then no longer skipped on the way back; for example {a: 5}
                // becomes the entry ("a", "5").
                entries.add(new Entry(key, String.valueOf(map.getValue(key))));
            }
        }
    }

    public GaDimensionParcel(Parcel in) {
        // Pairs with writeTypedList below; both use Entry.CREATOR for each element.
        this.entries = in.createTypedArrayList(Entry.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.entries);
    }

    public static final Creator<GaDimensionParcel> CREATOR = new Creator<GaDimensionParcel>() {
        @Override
        public GaDimensionParcel createFromParcel(Parcel source) {
            return new GaDimensionParcel(source);
        }

        @Override
        public GaDimensionParcel[] newArray(int size) {
            return new GaDimensionParcel[size];
        }
    };

}
