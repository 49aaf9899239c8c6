package unnamed;

/** Receives the values posted to an {@link EventLiveData}. */
public interface EventObserver<T> {
    void onEvent(T value);
}
