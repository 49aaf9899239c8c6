package unnamed;

/** A gallery position set on a background thread and read once that work has ended. */
public final class SelectionPosition {
    public int position;
}
