package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A value stream for presenters: {@link #post} keeps the latest value and hands it to every
 * observer on the main thread; a new observer gets the latest value at once.
 */
public class EventLiveData<T> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<EventObserver<T>> observers = new CopyOnWriteArrayList<>();
    private volatile T value;
    private volatile boolean hasValue;

    public void post(T newValue) {
        value = newValue;
        hasValue = true;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(newValue);
        } else {
            mainHandler.post(() -> dispatch(newValue));
        }
    }

    /**
     * Sets the value and tells the observers at once; called on the main thread.
     */
    public void setValue(T newValue) {
        value = newValue;
        hasValue = true;
        dispatch(newValue);
    }

    private void dispatch(T newValue) {
        for (EventObserver<T> observer : observers) {
            observer.onEvent(newValue);
        }
    }

    public Subscription observe(EventObserver<T> observer) {
        observers.add(observer);
        if (hasValue) {
            observer.onEvent(value);
        }
        return new Subscription() {
            @Override
            public void dispose() {
                observers.remove(observer);
            }

            @Override
            public boolean isDisposed() {
                return !observers.contains(observer);
            }
        };
    }

    public Subscription subscribe(EventObserver<T> observer) {
        return observe(observer);
    }

    /** Same as {@link #observe}, for event hubs. */
    public void addObserver(EventObserver<T> observer) {
        observe(observer);
    }

    /** With withLatest false the observer gets only the values posted from now on. */
    public void addObserver(EventObserver<T> observer, boolean withLatest) {
        if (withLatest) {
            observe(observer);
        } else {
            observers.add(observer);
        }
    }

    public void removeObserver(EventObserver<T> observer) {
        observers.remove(observer);
    }

    /** Same as {@link #post}: the hub's publish. */
    public void emit(T newValue) {
        post(newValue);
    }

    /** Drops every observer and the latest value. */
    public void reset() {
        observers.clear();
        value = null;
        hasValue = false;
    }

    public T getValue() {
        return value;
    }
}
