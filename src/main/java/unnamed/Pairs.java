package unnamed;

/** Builds {@link ValuePair}s. */
public final class Pairs {
    private Pairs() {
    }

    public static <A, B> ValuePair<A, B> to(A first, B second) {
        return new ValuePair<>(first, second);
    }
}
