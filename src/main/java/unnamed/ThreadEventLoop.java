/*
 * Event loop tied to a thread that subclasses supply. It wakes that thread and hands delayed
 * resumes to the shared DefaultExecutor.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

import org.jetbrains.annotations.NotNull;

public abstract class ThreadEventLoop extends EventLoop {
    public abstract Thread getThread();

    public final void unpark() {
        Thread thread = getThread();
        // Unparking is skipped when the loop's own thread calls it.
        if (Thread.currentThread() != thread) {
            TimeSource.beforeUnpark();
            LockSupport.unpark(thread);
        }
    }

    public void scheduleResumeAfterDelay(long time, @NotNull EventLoopImplBase.DelayedTask task) {
        DefaultExecutor.INSTANCE.schedule(time, task);
    }
}
