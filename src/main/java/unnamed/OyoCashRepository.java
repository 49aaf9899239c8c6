package unnamed;
import kotlin.coroutines.Continuation;

import com.lormevan.consumer.oyocash.model.OyoCashTransactionsResponse;
import com.lormevan.consumer.oyocoin.model.TransactionData;

public final class OyoCashRepository extends BaseRequestManager {

    public final Object getTransactions(Continuation<? super ApiResult<TransactionData>> continuation) {
        final CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(SequenceIntrinsics.intercepted(continuation), 1);
        cancellableContinuation.C();
        startRequest(ApiRequestBuilder.build$default(new ApiRequestBuilder<>(TransactionData.class)
                .get()
                .url(ApiEndpoints.getTransactionsUrl())
                .listener(new TransactionDataCallback(cancellableContinuation))
                .tag(access$getRequestTag(this)), false, 1, null)
        );
        Object result = cancellableContinuation.y();
        if (result == SuspendMarkers.coroutineSuspended()) {
            CoroutineDebugProbes.probeCoroutineSuspended(continuation);
        }
        return result;
    }
    public final Object getCashTransactions(int i, int i2, Continuation<? super ApiResult<OyoCashTransactionsResponse>> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation<>(SequenceIntrinsics.intercepted(continuation));
        startRequest(ApiRequestBuilder.build$default(new ApiRequestBuilder<>(OyoCashTransactionsResponse.class).get().url(ApiEndpoints.getCashTransactionsUrl(i, i2)).listener(new CashTransactionsCallback(safeContinuation)).tag(getRequestTag()), false, 1, null));
        Object result = safeContinuation.a();
        if (result == SuspendMarkers.coroutineSuspended()) {
            CoroutineDebugProbes.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public static final String access$getRequestTag(OyoCashRepository repository) {
        return repository.getRequestTag();
    }
}
