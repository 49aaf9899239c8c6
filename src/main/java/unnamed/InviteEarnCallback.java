/*
 * Resumes a suspended coroutine with the outcome of a request. An error becomes Response.Error and
 * data becomes Response.Success, and both are delivered as successful results, so the coroutine is
 * not resumed with an exception from here.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.wizardplus.model.Response;
import kotlin.jvm.internal.Intrinsics;

public final class InviteEarnCallback extends ResponseListener {
    public final Continuation continuation;


    public InviteEarnCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onErrorResponse(ServerErrorModel error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Continuation continuation = this.continuation;
        continuation.resumeWith(KotlinResult.success(new Response.Error(error)));
    }

    @Override
    public void onResponse(Object response) {
        Continuation continuation = this.continuation;
        // Each instance should be answered once: InviteEarnRepository passes a SafeContinuation,
        // which throws IllegalStateException if it is resumed a second time.
        continuation.resumeWith(KotlinResult.success((new Response.Success(response, false, 2, null))));
    }
}
