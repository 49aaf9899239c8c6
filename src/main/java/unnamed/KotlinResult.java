package unnamed;

/** kotlin.Result.success for Java callers: success(value) is the form in which a success value goes to Continuation.resumeWith (Result's constructor-impl, which Java can't name). */
public final class KotlinResult {

    private KotlinResult() {
    }

    public static Object success(Object value) {
        return value;
    }
}
