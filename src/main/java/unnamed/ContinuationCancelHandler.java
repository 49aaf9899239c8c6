/*
 * Adapts a cancellation callback: invoke casts its argument to Throwable, passes it to s and
 * returns Unit, and s hands continuation.t(t()) to continuation.J.
 */
package unnamed;
import kotlin.Unit;

public final class ContinuationCancelHandler extends lr6 {
    public final a71<?> continuation;

    public ContinuationCancelHandler(a71<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object cause) {
        s((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public void s(Throwable cause) {
        continuation.J(continuation.t(t()));
    }
}
