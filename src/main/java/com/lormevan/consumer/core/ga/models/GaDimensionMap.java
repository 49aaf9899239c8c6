/*
 * Holds analytics dimension values under String keys, with chainable put helpers that either skip
 * null values (putNonNull, addDimension, putIfNotNull) or store them (with, setDimension). A map
 * can start empty, be copied from another map, or be rebuilt from a GaDimensionParcel; the copy
 * and the rebuild both go through putNonNull, so null-valued entries are dropped. The Map
 * overrides at the end pass String keys to the typed accessors, which call HashMap directly.
 */
package com.lormevan.consumer.core.ga.models;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GaDimensionMap extends HashMap<String, Object> {
    /**
     * Returns this unchanged on a null value, so a key already present keeps its old value rather
     * than being removed; a null key throws from the check above.
     */
    public final GaDimensionMap putNonNull(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");

        if (value == null) return this;
        put(key, value);
        return this;
    }

    /** Puts the value, null included, and returns this map for chaining. */
    public final GaDimensionMap with(String key, Object value) {
        put(key, value);
        return this;
    }

    /** The name under which the loggers add a dimension: a null value is skipped (putNonNull). */
    public final GaDimensionMap addDimension(String key, Object value) {
        return putNonNull(key, value);
    }

    /** The name under which the loggers set a dimension: null included (with). */
    public final GaDimensionMap setDimension(String key, Object value) {
        return with(key, value);
    }

    /**
     * Same result as putNonNull; the key is checked first, so a null key throws even when the
     * value is null.
     */
    public final GaDimensionMap putIfNotNull(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        return value != null ? putNonNull(key, value) : this;
    }

    /**
     * Iterates a list copy of the source keys and puts each value through putNonNull, so source
     * entries with null values are skipped and other source values overwrite ours; for example
     * this {a:1} merged with {a:2, b:null} gives {a:2}. A null source changes nothing.
     */
    public final void mergeFrom(GaDimensionMap source) {
        List<String> keys;
        if (source != null) {
            keys = CollectionsKt.toList(source.keys());
        } else {
            keys = CollectionsKt.emptyList();
        }
        for (String key : keys) {
            Object value = source != null ? source.getValue(key) : null;
            // A null key taken from the source, which HashMap allows, throws here instead of being
            // copied.
            Intrinsics.checkNotNull(key);
            putNonNull(key, value);
        }
    }

    public final void putAllFrom(GaDimensionMap source) {
        mergeFrom(source);
    }

    public GaDimensionMap() {
        super();
    }

    /**
     * A null argument leaves the new map empty.
     */
    public GaDimensionMap(GaDimensionMap otherDimensions) {
        mergeFrom(otherDimensions);
    }

    /**
     * Values come back as Strings; entries whose value is null are skipped, and for a repeated key
     * the last entry wins.
     */
    public GaDimensionMap(GaDimensionParcel parcel) {
        if (parcel != null && parcel.entries != null && !parcel.entries.isEmpty()) {
            for (GaDimensionParcel.Entry entry : parcel.entries) {
                putNonNull(entry.key, entry.value);
            }
        }
    }

    /**
     * These accessors call super explicitly because the Map overrides below delegate to them;
     * calling size() or get() here instead would recurse without end.
     */
    public boolean hasKey(String key) {
        return super.containsKey(key);
    }

    public Object getValue(String key) {
        return super.get(key);
    }

    public Object getOrDefaultValue(String key, Object defaultValue) {
        return super.getOrDefault(key, defaultValue);
    }

    public int count() {
        return super.size();
    }

    /**
     * keys, entries and allValues return HashMap's views, which are backed by this map, so
     * removals through them change the map.
     */
    public Set<String> keys() {
        return super.keySet();
    }

    public Set<Map.Entry<String, Object>> entries() {
        return super.entrySet();
    }

    public Collection<Object> allValues() {
        return super.values();
    }

    public Object removeKey(String key) {
        return super.remove(key);
    }

    public boolean removeEntry(String key, Object value) {
        return super.remove(key, value);
    }

    // Map overrides route String keys to the typed accessors above; other key types are treated as absent.

    @Override
    public final int size() {
        return count();
    }

    @Override
    public final boolean containsKey(Object key) {
        // Any non-String key, null included, counts as absent.
        return key instanceof String && hasKey((String) key);
    }

    @Override
    public final Set<String> keySet() {
        return keys();
    }

    @Override
    public final Set<Map.Entry<String, Object>> entrySet() {
        return entries();
    }

    @Override
    public final Collection<Object> values() {
        return allValues();
    }

    @Override
    public final Object get(Object key) {
        return key instanceof String ? getValue((String) key) : null;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // Non-String keys get the default even if HashMap holds such a key.
        if (!(key instanceof String)) {
            return defaultValue;
        }
        return getOrDefaultValue((String) key, defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        return key instanceof String ? removeKey((String) key) : null;
    }

    @Override
    public final boolean remove(Object key, Object value) {
        return key instanceof String && removeEntry((String) key, value);
    }
}
