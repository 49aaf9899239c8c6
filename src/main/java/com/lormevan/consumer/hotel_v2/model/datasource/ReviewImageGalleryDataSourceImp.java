package com.lormevan.consumer.hotel_v2.model.datasource;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.hotel_v2.model.ReviewImageGalleryResponse;

import unnamed.ApiEndpoints;
import unnamed.ApiRequestBuilder;
import unnamed.BaseRequestManager;
import unnamed.DataResult;
import unnamed.ResponseListener;
import unnamed.ebb;
import unnamed.in6;
import unnamed.jn6;
import unnamed.kn6;
import unnamed.me2;
import unnamed.opb;
import kotlin.coroutines.Continuation;

public final class ReviewImageGalleryDataSourceImp extends BaseRequestManager implements ReviewImageGalleryDataSource {
    public static final int $stable = 0;

    @Override // com.lormevan.consumer.hotel_v2.model.datasource.ReviewImageGalleryDataSource
    public Object getData(int cursor, int limit, Continuation<? super DataResult<ReviewImageGalleryResponse>> continuation) {
        // Each request resumes the caller at most once through this wrapper.
        final opb safeContinuation = new opb<>(jn6.d(continuation));
        startRequest(ApiRequestBuilder.build$default(new ApiRequestBuilder<>(ReviewImageGalleryResponse.class).get().url(ApiEndpoints.getReviewImageGalleryUrl(cursor, limit)).listener(new ResponseListener<ReviewImageGalleryResponse>() {
            @Override // unnamed.ResponseListener
            public void onErrorResponse(ServerErrorModel error) {
                in6.j(error, "error");
                // After the manager is dead neither callback resumes, so the caller stays
                // suspended.
                if (ReviewImageGalleryDataSourceImp.this.isDead()) {
                    return;
                }
                Continuation<DataResult<ReviewImageGalleryResponse>> resultContinuation = safeContinuation;
                ebb.a_2 companion = ebb.q0;
                String str = error.message;
                // A missing server message becomes an empty string in the failure.
                if (str == null) {
                    str = "";
                }
                resultContinuation.resumeWith(ebb.b(new DataResult.Failure(str, null, null, null, 14, null)));
            }

            @Override // unnamed.ResponseListener
            public void onResponse(ReviewImageGalleryResponse response) {
                in6.j(response, "response");
                if (ReviewImageGalleryDataSourceImp.this.isDead()) {
                    return;
                }
                Continuation<DataResult<ReviewImageGalleryResponse>> resultContinuation = safeContinuation;
                ebb.a_2 companion = ebb.q0;
                resultContinuation.resumeWith(ebb.b(new DataResult.Success<>(response, false, 2, null)));
            }
        }), false, 1, null));
        Object result = safeContinuation.a();
        // A suspended marker means the response will arrive later through resumeWith.
        if (result == kn6.f()) {
            me2.c(continuation);
        }
        return result;
    }
}
