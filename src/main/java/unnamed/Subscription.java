package unnamed;

/** A registered observer; {@link #dispose()} stops its deliveries. */
public interface Subscription extends EventSubscription, ObserverRegistration {
    void dispose();

    boolean isDisposed();

    /** The subscription that stands for a disposable of another API (an Rx subscribe). */
    static Subscription from(io.reactivex.disposables.Disposable disposable) {
        return new Subscription() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
