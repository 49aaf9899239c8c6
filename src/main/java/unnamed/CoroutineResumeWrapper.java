/*
 * Wraps a continuation so completion state is handed back to it. F passes the state, converted by
 * cm1.a, to j23.c together with jn6.d of the continuation, while S0 resumes the continuation
 * directly with that converted result.
 */
package unnamed;
import kotlin.coroutines.Continuation;

class xsb<T> extends j0<T> implements q02 {
    public final Continuation<T> s0;
    public xsb(c02 context, Continuation<? super T> continuation) {
        super(context, true, true);
        // The unchecked cast narrows the super-typed continuation to T so it can be resumed
        // directly.
        this.s0 = (Continuation<T>) continuation;
    }

    @Override
    public void F(Object state) {
        j23.c(jn6.d(this.s0), cm1.a(state, this.s0), null, 2, null);
    }

    @Override
    public void S0(Object state) {
        Continuation<T> continuation = this.s0;
        continuation.resumeWith(cm1.a(state, continuation));
    }


    @Override
    public final q02 getCallerFrame() {
        Continuation<T> continuation = this.s0;
        // Only a continuation that is itself a q02 is exposed as the caller frame; any other gives
        // null.
        return continuation instanceof q02 ? (q02) continuation : null;
    }

    @Override
    public final boolean o0() {
        return true;
    }
}
