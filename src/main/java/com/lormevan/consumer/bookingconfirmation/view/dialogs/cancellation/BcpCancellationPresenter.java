/*
 * Gives the cancellation presenter a coroutine scope tied to its lifecycle. getCoroutineContext
 * joins one Job with the main dispatcher, and stop cancels that Job before the base stop runs,
 * which cancels every coroutine launched in the scope. The Job is never replaced, so coroutines
 * started after stop are cancelled at once.
 */
package com.lormevan.consumer.bookingconfirmation.view.dialogs.cancellation;

import com.lormevan.consumer.base.BasePresenter;

import unnamed.CancellationPresenterContract;
import kotlinx.coroutines.CompletableJob;
import kotlin.coroutines.CoroutineContext;
import unnamed.CoroutineOwner;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class BcpCancellationPresenter extends BasePresenter implements CancellationPresenterContract, CoroutineOwner {
    public CompletableJob context = JobKt.Job((Job) null);

    @Override
    public void stop() {
        BcpCancellationPresenter.this.context.cancel((java.util.concurrent.CancellationException) null);
        super.stop();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context.plus(Dispatchers.getMain());
    }
}
