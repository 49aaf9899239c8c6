package unnamed;

/**
 * One step of a ListDiff: 1 inserts the item at the index, 2 removes the item at the index, 3 puts
 * the new rendering of the same item at the index. The index is into the list as the steps before
 * it have left it.
 */
public final class ListDiffOperation<T> {
    public static final int INSERT = 1;
    public static final int REMOVE = 2;
    public static final int UPDATE = 3;

    private final int type;
    private final int index;
    private final T item;

    public ListDiffOperation(int type, int index, T item) {
        this.type = type;
        this.index = index;
        this.item = item;
    }

    public int getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    /** getIndex under the name the price-saving list gives it. */
    public int getPosition() {
        return getIndex();
    }

    public T getItem() {
        return item;
    }
}
