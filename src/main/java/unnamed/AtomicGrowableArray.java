/*
 * Stores elements by index in an AtomicReferenceArray that is swapped for a larger copy when a
 * write lands past its end. Reads past the end return null instead of throwing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicGrowableArray<T> {
    private volatile AtomicReferenceArray<T> array;

    public AtomicGrowableArray(int capacity) {
        array = new AtomicReferenceArray<T>(capacity);
    }

    public final T get(int index) {
        AtomicReferenceArray<T> inner = this.array;
        // An index beyond the current length reads as null, because only set ever grows the array.
        return index < inner.length() ? inner.get(index) : null;
    }

    public final void set(int index, T value) {
        AtomicReferenceArray<T> inner = this.array;
        int size = inner.length();
        if (index < size) {
            inner.set(index, value);
        } else {
            // Builds a larger array from index + 1 and twice the old length via
            // RangeUtils.coerceAtLeast, copies the old slots, writes the value, then publishes it
            // through the volatile field.
            AtomicReferenceArray<T> newInner = new AtomicReferenceArray<T>(RangeUtils.coerceAtLeast(index + 1, size * 2));
            for (int i = 0; i < size; ++i) {
                newInner.set(i, inner.get(i));
            }
            newInner.set(index, value);
            this.array = newInner;
        }
    }

    public final int size() {
        return array.length();
    }
}
