package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Null- and bounds-safe list helpers.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** The item at {@code index}, or null when the list is null or has no such position. */
    public static <T> T getOrNull(List<T> items, int index) {
        return items != null && index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /** A new ArrayList of the items; empty for a null collection. */
    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    /** The list's indices, 0 to size - 1. */
    public static IndexRange getIndices(List<?> items) {
        return new IndexRange(0, items.size() - 1);
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }
}
