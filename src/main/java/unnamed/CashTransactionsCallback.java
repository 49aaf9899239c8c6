/*
 * Connects a callback-style network listener to a suspended Kotlin coroutine. Both the response
 * callback and the server-error callback resume the stored continuation with a successful Result,
 * wrapping the payload in ApiResult.success or ApiResult.error. The caller therefore receives
 * server errors as values rather than as exceptions.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.oyocash.model.OyoCashTransactionsResponse;
import kotlin.jvm.internal.Intrinsics;

public final class CashTransactionsCallback extends ResponseListener<OyoCashTransactionsResponse> {
    public final Continuation<ApiResult<OyoCashTransactionsResponse>> continuation;

    public CashTransactionsCallback(Continuation<? super ApiResult<OyoCashTransactionsResponse>> continuation) {
        // The cast only drops the wildcard, so that resumeWith can take an ApiResult of the
        // concrete response type.
        this.continuation = (Continuation<ApiResult<OyoCashTransactionsResponse>>) (Continuation) continuation;
    }

    @Override
    public void onResponse(OyoCashTransactionsResponse oyoCashTransactionsResponse) {
        Intrinsics.checkNotNullParameter(oyoCashTransactionsResponse, "response");
        Continuation<ApiResult<OyoCashTransactionsResponse>> continuation = this.continuation;
        continuation.resumeWith(KotlinResult.success(ApiResult.Companion.success(oyoCashTransactionsResponse)));
    }

    @Override
    public void onErrorResponse(ServerErrorModel error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Continuation<ApiResult<OyoCashTransactionsResponse>> continuation = this.continuation;
        // A server error still resumes with a successful Result; the error travels inside the
        // ApiResult.
        continuation.resumeWith(KotlinResult.success(ApiResult.Companion.error(error)));

    }
}
