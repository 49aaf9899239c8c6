/*
 * Holds a map from string keys to ParameterEntry objects, with equality and hashing taken from the
 * map alone. It iterates as key/value pairs and converts to a map of keys to memory cache keys.
 * Changes go through toBuilder, which puts the entries into a mutable map, and build wraps an
 * immutable map in a new instance. EMPTY is made in the static block from an empty map.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.TuplesKt;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class RequestParameters implements Iterable<Pair<? extends String, ? extends RequestParameters.ParameterEntry>>, KMappedMarker {
    /**
     * The iteration order of this map sets the order of both iterator() and toStringMap().
     */
    public final Map<String, ParameterEntry> entries;

    public final static class ParametersBuilder {
        public final Map<String, ParameterEntry> entries;

        public ParametersBuilder(RequestParameters parameters) {
            super();
            this.entries = MapUtils.toMutableMap(RequestParameters.entriesOf(parameters));
        }

        @NotNull
        public final RequestParameters build() {
            // The null passed for the marker is ignored; that constructor only delegates to the
            // map constructor.
            return new RequestParameters(CollectionUtils.toImmutableMap(this.entries), null);
        }
    }

    public final static class ParametersCompanion {
        public ParametersCompanion() {
            super();
        }

        /**
         * Marker overload that only delegates to the no-argument constructor; Companion is built
         * through it.
         */
        public ParametersCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull public static final ParametersCompanion Companion = new ParametersCompanion((DefaultConstructorMarker) null);
    @NotNull public static final RequestParameters EMPTY;

    public RequestParameters(Map<String, ParameterEntry> entries) {
        super();
        this.entries = entries;
    }

    public RequestParameters(Map entries, DefaultConstructorMarker marker){
        this(entries);
    }
    /**
     * Starts from an empty map; EMPTY is created this way.
     */
    public RequestParameters(){
        this(MapUtils.emptyMap());
    }
    public final boolean isEmpty() {
        return this.entries.isEmpty();
    }

    /**
     * Keeps only entries whose cacheKey is non-null, in entry order: {a → key "x", b → key null}
     * gives {a = "x"}. Empty parameters return MapUtils.emptyMap() without iterating.
     */
    @NotNull public final Map<String, String> toStringMap() {
        Map<String, String> map;
        if (this.isEmpty()) {
            map = MapUtils.emptyMap();
        } else {
            map = new LinkedHashMap<>();
            for (Map.Entry<String, ParameterEntry> entry : this.entries.entrySet()) {
                String cacheKey = entry.getValue().cacheKey();
                if (cacheKey != null) {
                    map.put(entry.getKey(), cacheKey);
                }
            }
        }
        return map;
    }

    @NotNull public String toString() {
        return "Parameters(entries=" + this.entries + ')';
    }

    /**
     * Because hash and equality depend only on the entries map, instances with equal maps act as
     * the same key.
     */
    public int hashCode() {
        return this.entries.hashCode();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RequestParameters)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.entries, ((RequestParameters) o).entries);
        }
    }

    /**
     * Static accessor for the entries; the builder reads the source map through it.
     */
    public static final Map entriesOf(RequestParameters parameters) {
        return parameters.entries;
    }

    @NotNull public final ParametersBuilder toBuilder() {
        return new ParametersBuilder(this);
    }

    @Override
    @NotNull public Iterator<Pair<? extends String, ? extends ParameterEntry>> iterator() {
        // Copies every entry into a list of Pairs at call time, so removing through the returned
        // iterator changes only that copy, not the map.
        ArrayList pairs = new ArrayList<>(this.entries.size());
        for (Map.Entry<String, ParameterEntry> entry : this.entries.entrySet()) {
            pairs.add(TuplesKt.to(entry.getKey(), entry.getValue()));
        }

        return pairs.iterator();
    }

    static {
        EMPTY = new RequestParameters();
    }
    public static final class ParameterEntry{

        /**
         * Only memoryCacheKey feeds toStringMap; value counts only in equality, hashing and
         * toString.
         */
        public String memoryCacheKey;
        public Object value;
        @Override public boolean equals(Object o) {
            if(this==o)
                return true;
            if(!(o instanceof ParameterEntry))
                return false;
            // Entries are equal when both value and memoryCacheKey match; Intrinsics.areEqual
            // treats two nulls as equal.
            return Intrinsics.areEqual(this.value,((ParameterEntry) o).value)&&
                    Intrinsics.areEqual(this.memoryCacheKey,((ParameterEntry) o).memoryCacheKey);
        }

        public final String cacheKey() {
            return this.memoryCacheKey;
        }

        @Override public int hashCode() {
            Object currentValue = this.value;
            int valueHash = 0;
            if(currentValue!=null) {
                valueHash = currentValue.hashCode();
            }
            // Null fields count as 0: null value and null key give 0, and a value hashing to 1
            // with a null key gives 31.
            return valueHash*31+(this.memoryCacheKey!=null?this.memoryCacheKey.hashCode():0);
        }

        @NotNull @Override public String toString() {
            return "Entry(value=" + this.value + ", memoryCacheKey=" + this.memoryCacheKey + ')';
        }
    }
}
