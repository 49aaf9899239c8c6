package unnamed;

/** The result type of {@link Task2#await}; no member is used. */
public final class Unit2 {
}
