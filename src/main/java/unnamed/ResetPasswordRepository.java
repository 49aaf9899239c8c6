/*
 * Turns callback-based API requests into Kotlin suspending calls. Each method first cancels any
 * request already carrying its tag, then builds and starts a new request. The request's listener
 * resumes a SafeContinuation with Response.Error or Response.Success. The method returns either
 * that result or the COROUTINE_SUSPENDED marker. Errors and successes both arrive as successful
 * results, so callers branch on the Response type rather than catching exceptions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.SuccessResponseModel;
import com.lormevan.consumer.resetPassword.models.ResetPasswordApiResponse;
import com.lormevan.consumer.wizardplus.model.Response;

public final class ResetPasswordRepository extends TaggedRequest {
    public final Object resetPassword(String str, Continuation<? super Response<ResetPasswordApiResponse>> continuation) {
        String appendRequestTag = appendRequestTag((String) null);
        // With a non-empty tag, an earlier request carrying it is cancelled first, so only the
        // newest request for that tag can complete.
        if (!StringUtils.isEmpty(appendRequestTag)) {
            cancelTaggedRequest(appendRequestTag);
        }
        // The listener can resume the caller exactly once, on the caller's dispatcher, whether the
        // response arrives before or after getOrThrow.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        ApiRequestBuilder apiRequestBuilder = new ApiRequestBuilder(ResetPasswordApiResponse.class);
        apiRequestBuilder.usePrimaryMethod();
        // Sends an empty body to the URL built from str.
        ApiRequestBuilder request = apiRequestBuilder.url(new UrlQueryBuilder(str).buildDefault()).body("");
        // An empty tag leaves the request untagged, so later calls cannot cancel it.
        if (!StringUtils.isEmpty(appendRequestTag)) {
            request.tag(appendRequestTag);
        }
        startRequest(ApiRequestBuilder.buildWithDefaults(request.listener(new ResponseListener() {
            @Override
            public void onErrorResponse(ServerErrorModel error) {
                Continuation continuation2 = safeContinuation;
                // Server errors are wrapped as a value rather than thrown into the coroutine.
                continuation2.resumeWith(KotlinResult.success(new Response.Error(error)));
            }

            @Override
            public void onResponse(Object response) {
                Continuation continuation2 = safeContinuation;
                continuation2.resumeWith(KotlinResult.success(new Response.Success(response, false, 2, null)));
            }
        }), false, 1, null));
        // If the listener has already fired, the Response comes back at once; otherwise
        // COROUTINE_SUSPENDED is returned and the listener resumes the caller later.
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // Only reports the suspension to coroutine debug probes; the result is unchanged.
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public final Object submitRequest(String str, String str2, HttpMethod httpMethod, Continuation<? super Response<SuccessResponseModel>> continuation) {
        String appendRequestTag = appendRequestTag((String) null);
        if (!StringUtils.isEmpty(appendRequestTag)) {
            cancelTaggedRequest(appendRequestTag);
        }
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        ApiRequestBuilder apiRequestBuilder = new ApiRequestBuilder(SuccessResponseModel.class);
        // A null method, or any constant the table maps to neither case 1 nor case 2, falls back
        // to the primary method.
        if (httpMethod != null) {
            // Case index of the enum constant, as assigned by the enum switch table
            int methodCase = TaggedRequest.EnumMappings.$SwitchMap$unnamed$HttpMethod[httpMethod.ordinal()];
            if (methodCase == 1) {
                apiRequestBuilder.usePrimaryMethod();
            } else if (methodCase == 2) {
                apiRequestBuilder.useSecondaryMethod();
            } else {
                apiRequestBuilder.usePrimaryMethod();
            }
        } else {
            apiRequestBuilder.usePrimaryMethod();
        }
        // Unlike resetPassword, this method sends the caller's str2 as the body.
        ApiRequestBuilder request = apiRequestBuilder.url(new UrlQueryBuilder(str).buildDefault()).body(str2);
        if (!StringUtils.isEmpty(appendRequestTag)) {
            request.tag(appendRequestTag);
        }
        startRequest(ApiRequestBuilder.buildWithDefaults(request.listener(new ResponseListener() {
            @Override
            public void onErrorResponse(ServerErrorModel error) {
                Continuation continuation2 = safeContinuation;
                continuation2.resumeWith(KotlinResult.success(new Response.Error(error)));
            }

            @Override
            public void onResponse(Object response) {
                Continuation continuation2 = safeContinuation;
                // Same success wrapping as in resetPassword; the raw response object is passed
                // through unchanged.
                continuation2.resumeWith(KotlinResult.success(new Response.Success(response, false, 2, null)));
            }
        }), false, 1, null));
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
