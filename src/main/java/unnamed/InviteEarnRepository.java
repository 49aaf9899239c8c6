/*
 * Fetches the referral page as a suspending call written directly against the continuation API. It
 * cancels any in-flight request that carries the same tag and sends a GET to the referral
 * endpoint. InviteEarnCallback resumes the caller, and the method returns either the result or the
 * suspended marker.
 */
package unnamed;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.Continuation;

import com.lormevan.consumer.referral.inviteearndesign2.model.InviteEarnTabResponse;
import com.lormevan.consumer.wizardplus.model.Response;
import kotlin.jvm.internal.Intrinsics;

public final class InviteEarnRepository extends TaggedRequest {

    public final Object fetchReferralPage(Continuation<? super Response<InviteEarnTabResponse>> continuation) {
        String fetchReferralPageData = ApiEndpoints.fetchReferralPageData();
        Intrinsics.checkNotNullExpressionValue(fetchReferralPageData, "fetchReferralPageData(...)");
        // An empty or null tag skips both the cancellation and the tagging below.
        String requestTag = appendRequestTag(null);
        if (!StringUtils.isNullOrEmpty(requestTag)) {
            Intrinsics.checkNotNull(requestTag);
            cancelTaggedRequest(requestTag);
        }
        // Wrapping the intercepted continuation makes resumption go through the caller's
        // dispatcher and lets getOrThrow see a result that arrives before this method returns.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        ApiRequestBuilder builder = new ApiRequestBuilder<>(InviteEarnTabResponse.class);
        builder.get();
        ApiRequestBuilder requestBuilder = builder.url(new UrlQueryBuilder(fetchReferralPageData).buildDefault()).body("");
        if (!StringUtils.isNullOrEmpty(requestTag)) {
            requestBuilder.tag(requestTag);
        }
        startRequest(ApiRequestBuilder.buildDefault(requestBuilder.listener(new InviteEarnCallback(safeContinuation)), false, 1, null));
        // getOrThrow returns the value if the callback has already run, and COROUTINE_SUSPENDED
        // otherwise; in that case the caller waits for resumeWith.
        Object establish = safeContinuation.getOrThrow();
        if (establish == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // Debug hook only; it does not change the returned value.
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return establish;
    }

}
