package unnamed;

/**
 * A generic function that takes no parameter and returns a result.
 *
 */
public interface Function0<R> extends kotlin.Function<R> {
    R invoke();
}
