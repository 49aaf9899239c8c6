package unnamed;

import java.util.List;

/** The steps that turn one list into another, applied in order (ListDiffCalculator makes them). */
public final class ListDiff<T> {
    private final List<ListDiffOperation<T>> operations;

    public ListDiff(List<ListDiffOperation<T>> operations) {
        this.operations = operations;
    }

    public List<ListDiffOperation<T>> getOperations() {
        return operations;
    }

    /** getOperations under the name the price-saving list gives it. */
    public List<ListDiffOperation<T>> getDiffs() {
        return getOperations();
    }
}
