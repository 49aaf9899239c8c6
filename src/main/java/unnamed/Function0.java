package unnamed;

/**
 * A generic function that takes no parameter and returns a result.
 *
 */
public interface Function0<R> extends tc4<R> {
    R invoke();
}
