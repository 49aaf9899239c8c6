package unnamed;

/** A registered observer; {@link #dispose()} stops its deliveries. */
public interface Subscription extends io.reactivex.disposables.Disposable {
    void dispose();

    boolean isDisposed();
}
