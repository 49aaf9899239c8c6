package unnamed;

/** A result with its value (null for a failure, see {@link FailedResult}). */
public class Result<T> {
    public final T value;

    public Result(T value) {
        this.value = value;
    }
}
