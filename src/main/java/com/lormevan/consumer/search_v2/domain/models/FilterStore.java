package com.lormevan.consumer.search_v2.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The filters of a hotel search: each filter key (city_id, price, amenity_ids, coordinate...)
 * with its values, in the order they were set.
 */
public final class FilterStore implements Parcelable {

    /** Whether a value is added to a key's values or taken out of them. */
    public enum Action { ADD, REMOVE }

    /** Whether a new value joins the key's values or replaces them. */
    public enum FilterOperation { APPEND, REPLACE }

    public static final Creator<FilterStore> CREATOR = new Creator<FilterStore>() {
        @Override
        public FilterStore createFromParcel(Parcel in) {
            FilterStore store = new FilterStore();
            int size = in.readInt();
            for (int i = 0; i < size; i++) {
                String key = in.readString();
                store.values.put(key, in.createStringArrayList());
            }
            return store;
        }

        @Override
        public FilterStore[] newArray(int size) {
            return new FilterStore[size];
        }
    };

    final Map<String, List<String>> values = new LinkedHashMap<>();

    public FilterStore() {
    }

    /** A store of copies of {@code filters}' value lists. */
    public FilterStore(Map<String, ? extends List<String>> filters) {
        for (Map.Entry<String, ? extends List<String>> entry : filters.entrySet()) {
            values.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
    }

    /** The values of {@code key}; none when it is not set. */
    public List<String> getList(String key) {
        List<String> list = values.get(key);
        return list != null ? Collections.unmodifiableList(list) : Collections.emptyList();
    }

    public boolean isKeyPresent(String key) {
        return values.containsKey(key);
    }

    /** ADD appends {@code value} to the values of {@code key} once; REMOVE takes it out, and the key with its last value. */
    public void update(String key, String value, Action action) {
        List<String> list = values.get(key);
        if (action == Action.ADD) {
            if (list == null) {
                list = new ArrayList<>();
                values.put(key, list);
            }
            if (!list.contains(value)) {
                list.add(value);
            }
        } else if (list != null) {
            list.remove(value);
            if (list.isEmpty()) {
                values.remove(key);
            }
        }
    }

    public void remove(String key) {
        values.remove(key);
    }

    public Map<String, List<String>> getAll() {
        return Collections.unmodifiableMap(values);
    }

    public boolean isNotEmpty() {
        return !values.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FilterStore && values.equals(((FilterStore) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "FilterStore" + values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(values.size());
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeStringList(entry.getValue());
        }
    }
}
