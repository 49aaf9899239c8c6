package unnamed;

/** EventObserver under the name the quick-nav section presenter gives it. */
public interface EventCallback<T> extends EventObserver<T> {
}
