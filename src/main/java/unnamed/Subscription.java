package unnamed;

/** A registered observer; {@link #dispose()} stops its deliveries. */
public interface Subscription {
    void dispose();

    boolean isDisposed();
}
