/*
 * Result for a failed operation. It passes null as the base value and keeps the throwable for
 * getException.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class FailedResult<T> extends Result<T> {
    public final Throwable exception;

    public FailedResult(@NonNull Throwable finalException) {
        super(null);
        exception = finalException;
    }

    public final Throwable getException() {
        return exception;
    }
}
