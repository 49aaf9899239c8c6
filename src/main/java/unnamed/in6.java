package unnamed;

/** Another name of {@link Intrinsics} (j, i, e, g, B), as its callers use it. */
public final class in6 extends Intrinsics {
}
