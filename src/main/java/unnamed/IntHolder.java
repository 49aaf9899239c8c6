package unnamed;

/** A mutable int that a lambda can write and a later call read. */
public final class IntHolder {
    public int value;
}
