/*
 * MutableLiveData that delivers a value only once. setValue raises a shared pending flag, and each
 * wrapped observer forwards a change only if it can atomically clear that flag. The first observer
 * to see a value therefore consumes it and the others skip it. Re-delivery of the last value to a
 * re-subscribing observer is dropped for the same reason.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that delivers each value set on it only once.
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = "SingleLiveEvent";
    /**
     * Shared by all wrapped observers. It starts false, so observing before any setValue delivers
     * nothing.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {

        if (hasObservers()) {
            // Only a warning: the new observer is still registered, but it competes for the same
            // flag.
            AppLogger.warn(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                // compareAndSet checks and clears the flag in one step, so exactly one wrapped
                // observer passes for each setValue.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(@Nullable T t) {
        // Raised before super.setValue because LiveData dispatches to active observers inside that
        // call.
        pending.set(true);
        super.setValue(t);
    }

    public static final class Companion {
        /**
         * Delegates to the no-argument constructor; the marker is only there to give a distinct
         * signature.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
