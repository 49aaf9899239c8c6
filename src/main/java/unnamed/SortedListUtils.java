package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Lookups in lists kept sorted by their natural order.
 */
public final class SortedListUtils {

    private SortedListUtils() {
    }

    /** Index of the key, or a negative number when absent (Collections.binarySearch). */
    public static <T extends Comparable<? super T>> int binarySearch(List<? extends T> list, T key) {
        return Collections.binarySearch(list, key);
    }
}
