package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that delivers each value set on it only once.
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
public final class SingleLiveEvent<T> extends eo8<T> {
    /**
     * Companion holds no state; the marker constructor only delegates.
     */
    public static final Companion Companion = new Companion(null);
    public static final String TAG = "SingleLiveEvent";
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void j(@NonNull le7 owner, @NonNull final w49<? super T> observer) {

        // Warns when observers already exist, because the pending flag lets only one observer
        // consume each value.
        if (h()) {
            AppLogger.warn(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        super.j(owner, new w49<T>() {
            @Override
            public void onChanged(T t) {
                // compareAndSet clears pending atomically, so each value is delivered at most
                // once, and never on re-observe after delivery.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void p(@Nullable T t) {
        // Pending must be set before dispatch, or the wrapper would drop the value.
        pending.set(true);
        super.p(t);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
