/*
 * Iterates a flat table of alternating keys and values, stepping two slots per call and wrapping
 * each key-value pair as an entry bound to the parent iterator.
 */
package unnamed;

import java.util.Map;

public final class MapEntryIterator<K, V> extends BaseMapIterator<K, V, Map.Entry<K, V>> {
    public final ParentIterator<K, V> parentIterator;

    public MapEntryIterator(ParentIterator<K, V> parentIterator) {
        super();
        this.parentIterator = parentIterator;
    }

    @Override
    public Map.Entry<K, V> next() {
        Checks.checkState(this.hasNext());
        advance(getIndex() + 2);
        return new IteratorEntry<>(parentIterator, getTable()[getIndex() - 2], getTable()[getIndex() - 1]);
    }
}
