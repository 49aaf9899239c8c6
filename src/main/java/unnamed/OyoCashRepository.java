/*
 * Turns two callback-based GET requests into suspending calls. Each method builds a request from a
 * response class, a URL and a listener that will resume a continuation, then starts the request.
 * It returns the value directly if the listener has already fired, or COROUTINE_SUSPENDED
 * otherwise. getTransactions pairs a cancellable continuation with TransactionDataCallback, and
 * getCashTransactions pairs a SafeContinuation with CashTransactionsCallback.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.Continuation;

import com.lormevan.consumer.oyocash.model.OyoCashTransactionsResponse;
import com.lormevan.consumer.oyocoin.model.TransactionData;

public final class OyoCashRepository extends BaseRequestManager {

    public final Object getTransactions(Continuation<? super ApiResult<TransactionData>> continuation) {
        final CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        // Cancellability is set up before the request starts, so the listener always resumes a
        // ready continuation.
        cancellableContinuation.initCancellability();
        startRequest(ApiRequestBuilder.build$default(new ApiRequestBuilder<>(TransactionData.class)
                .get()
                .url(ApiEndpoints.getTransactionsUrl())
                .listener(new TransactionDataCallback(cancellableContinuation))
                .tag(access$getRequestTag(this)), false, 1, null)
        );
        // While the response is pending, getResult yields COROUTINE_SUSPENDED and the debug probe
        // records the suspension. A listener that fired during startRequest makes the value come
        // back at once.
        Object result = cancellableContinuation.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
    public final Object getCashTransactions(int i, int i2, Continuation<? super ApiResult<OyoCashTransactionsResponse>> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        // i and i2 are passed unchanged to ApiEndpoints.getCashTransactionsUrl.
        startRequest(ApiRequestBuilder.build$default(new ApiRequestBuilder<>(OyoCashTransactionsResponse.class).get().url(ApiEndpoints.getCashTransactionsUrl(i, i2)).listener(new CashTransactionsCallback(safeContinuation)).tag(getRequestTag()), false, 1, null));
        // Returns the stored value if the callback already resumed during startRequest, and
        // COROUTINE_SUSPENDED otherwise.
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    /**
     * Static accessor for getRequestTag, used when getTransactions tags its request.
     */
    public static final String access$getRequestTag(OyoCashRepository repository) {
        return repository.getRequestTag();
    }
}
