/*
 * Wraps an Android SparseArray so items can be stored, read and cleared by int key.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.util.SparseArray;

public final class SparseStore<E> {
    public final SparseArray<E> values;

    public SparseStore(SparseArray<E> values){
        this.values = values;
    }

    public SparseStore(int capacity){
        this(new SparseArray<E>(capacity));
    }

    // Default-argument constructor: bit 0 of the mask means the capacity was omitted and defaults to 10.
    public SparseStore(int capacity, int mask, DefaultConstructorMarker markerObject){
        this((mask & 1) != 0 ? 10 : capacity);
    }

    public final void clearAll(){
        values.clear();
    }

    public final E getItem(int index){
        // The index is a key, not a position, so gaps are allowed. A key with no item returns
        // null.
        return values.get(index);
    }

    public final void putItem(int index, E item){
        // Putting to a key that already has an item replaces it.
        values.put(index, item);
    }
}
