package unnamed;

import kotlin.Result;

/** kotlin.Result under the short name that its Java callers use: b(value) is the form in which a success value goes to Continuation.resumeWith (Result's constructor-impl, which Java can't name). */
public final class ebb {
    public static final Result.Companion q0 = Result.Companion;

    private ebb() {
    }

    public static Object b(Object value) {
        return value;
    }
}
