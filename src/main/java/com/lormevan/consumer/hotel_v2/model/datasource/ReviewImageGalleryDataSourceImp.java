/*
 * Turns a callback-based GET request for a page of review gallery images into a suspending call.
 * The request starts with a listener that resumes the caller's continuation with a DataResult. The
 * method then returns that result if it arrived at once, or the coroutine-suspended marker if it
 * has not arrived yet.
 */
package com.lormevan.consumer.hotel_v2.model.datasource;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.hotel_v2.model.ReviewImageGalleryResponse;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ApiEndpoints;
import unnamed.ApiRequestBuilder;
import unnamed.BaseRequestManager;
import unnamed.DataResult;
import unnamed.ResponseListener;
import unnamed.KotlinResult;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.Continuation;

public final class ReviewImageGalleryDataSourceImp extends BaseRequestManager implements ReviewImageGalleryDataSource {
    public static final int $stable = 0;

    @Override // com.lormevan.consumer.hotel_v2.model.datasource.ReviewImageGalleryDataSource
    public Object getData(int cursor, int limit, Continuation<? super DataResult<ReviewImageGalleryResponse>> continuation) {
        // SafeContinuation lets the continuation be resumed once, and lets getOrThrow below tell
        // whether the result has already arrived.
        final SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        startRequest(ApiRequestBuilder.build$default(new ApiRequestBuilder<>(ReviewImageGalleryResponse.class).get().url(ApiEndpoints.getReviewImageGalleryUrl(cursor, limit)).listener(new ResponseListener<ReviewImageGalleryResponse>() {
            @Override // unnamed.ResponseListener
            public void onErrorResponse(ServerErrorModel error) {
                Intrinsics.checkNotNullParameter(error, "error");
                // Once isDead is true, neither errors nor successes deliver a result, and the
                // continuation is not resumed.
                if (ReviewImageGalleryDataSourceImp.this.isDead()) {
                    return;
                }
                Continuation<DataResult<ReviewImageGalleryResponse>> resultContinuation = safeContinuation;
                String str = error.message;
                if (str == null) {
                    str = "";
                }
                // Server errors arrive as a successful Kotlin result holding a DataResult.Failure
                // with the message, or an empty string when the message is null. As a result the
                // caller never gets an exception from this path.
                resultContinuation.resumeWith(KotlinResult.success(new DataResult.Failure(str, null, null, null)));
            }

            @Override // unnamed.ResponseListener
            public void onResponse(ReviewImageGalleryResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                if (ReviewImageGalleryDataSourceImp.this.isDead()) {
                    return;
                }
                Continuation<DataResult<ReviewImageGalleryResponse>> resultContinuation = safeContinuation;
                resultContinuation.resumeWith(KotlinResult.success(new DataResult.Success<>(response, false)));
            }
        }), false, 1, null));
        // Returns the value directly when the listener already resumed during startRequest.
        // Otherwise it returns COROUTINE_SUSPENDED, and the listener resumes the caller later.
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
