/*
 * Builds a LiveData that runs a coroutine block in a given context through the library's
 * CoroutineLiveData. It also provides the default-argument entry that fills in any parameters left
 * unset.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataFactory {

    public static final <T> LiveData<T> liveData(
            CoroutineContext context,
            long timeoutInMs,
            Function2<? super LiveDataScope<T>,? super Continuation<? super Unit>, ?> block
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");
        // Both arguments are null-checked first; the timeout is passed on as given.
        return (LiveData<T>)(new androidx.lifecycle.CoroutineLiveData(context, timeoutInMs, block));
    }

    public static LiveData liveData$default(
            CoroutineContext context,
            long timeoutInMs,
            Function2 block,
            int mask,
            Object marker
    ) {
        // Bit 0 of mask marks context as omitted; it then becomes EmptyCoroutineContext.
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }

        // Bit 1 marks the timeout as omitted, giving 5000 ms. For example, mask 3 replaces both
        // values, while mask 0 keeps the caller's.
        if ((mask & 2) != 0) {
            timeoutInMs = 5000L;
        }

        return (LiveData)liveData(context, timeoutInMs, block);
    }

}
