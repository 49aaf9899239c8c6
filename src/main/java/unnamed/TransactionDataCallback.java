/*
 * Resumes a cancellable coroutine continuation when a TransactionData request finishes. Both the
 * response and a server error become a successful Result, carrying ApiResult.success or
 * ApiResult.error respectively.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.oyocoin.model.TransactionData;

public final class TransactionDataCallback extends ResponseListener<TransactionData> {
    public final CancellableContinuation<ApiResult<TransactionData>> continuation;

    public TransactionDataCallback(CancellableContinuation<? super ApiResult<TransactionData>> cancellableContinuation) {
        // The cast drops the wildcard so resumeWith accepts ApiResult<TransactionData>.
        // OyoCashRepository.getTransactions passes in the continuation it waits on.
        this.continuation = (CancellableContinuation<ApiResult<TransactionData>>) (CancellableContinuation) cancellableContinuation;
    }

    @Override
    public void onResponse(TransactionData t) {
        Intrinsics.checkNotNullParameter(t, "response");
        Continuation<ApiResult<TransactionData>> continuation = this.continuation;
        continuation.resumeWith(KotlinResult.success(ApiResult.Companion.success(t)));
    }

    @Override
    public void onErrorResponse(ServerErrorModel error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Continuation<ApiResult<TransactionData>> continuation = this.continuation;
        // The error is delivered as a value inside ApiResult, so no exception is thrown into the
        // waiting coroutine.
        continuation.resumeWith(KotlinResult.success(ApiResult.Companion.error(error)));
    }
}
