/*
 * Walks a persistent vector whose leading elements sit in a tree under root and whose last ones
 * sit in the tail array. One index counts across both parts, with the tree covering the first
 * rootSize positions.
 */
package unnamed;

public final class PersistentVectorIterator<T> extends IndexedListIterator<T> {
    public final T[] tail;
    public final TreeIterator<T> treeIterator;

    public PersistentVectorIterator(Object[] root, T[] tail, int index, int size, int offset) {
        super(index, size);
        this.tail = tail;
        int rootSize = VectorUtils.rootSize(size);
        // The start index is capped at rootSize, so a start inside the tail leaves the tree
        // iterator at its end.
        this.treeIterator = new TreeIterator<>(root, RangeUtils.coerceAtMost(index, rootSize), rootSize, offset);
    }

    @Override
    public T next() {
        checkHasNext();
        if (treeIterator.hasNext()) {
            setIndex(getIndex() + 1);
            return treeIterator.next();
        }
        T[] tailArray = this.tail;
        int index = getIndex();
        setIndex(index + 1);
        // Tail positions are offset by the tree size: with 32 elements in the tree, index 35 reads
        // tail[3].
        return tailArray[index - treeIterator.getSize()];
    }

    @Override
    public T previous() {
        checkHasPrevious();
        if (getIndex() > treeIterator.getSize()) {
            T[] tailArray = this.tail;
            setIndex(getIndex() - 1);
            // Decrements first, then reads: from index 33 with a 32-element tree this returns
            // tail[0].
            return tailArray[getIndex() - treeIterator.getSize()];
        }
        setIndex(getIndex() - 1);
        return treeIterator.previous();
    }
}
