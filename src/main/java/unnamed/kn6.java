package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** kotlin.coroutines.intrinsics under the short name that its callers use: f() is the suspension marker. */
public final class kn6 {

    private kn6() {
    }

    public static Object f() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
