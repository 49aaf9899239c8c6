/*
 * Adapts a ScheduledExecutorService to ExecutorLike. submit hands tasks straight to the executor.
 * close and isClosed lock on the executor itself, so a shutdown and a status check never
 * interleave. The no-argument constructor builds a single-thread executor with daemon worker
 * threads.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class SentryExecutor implements ExecutorLike {
    public final ScheduledExecutorService executor;

    public SentryExecutor(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public Future<?> submit(Runnable runnable) {
        return executor.submit(runnable);
    }

    @Override
    public void close(long timeoutMs) {
        synchronized (executor) {
            try {
                // Makes a repeated close a no-op once shutdown has started.
                if (!executor.isShutdown()) {
                    executor.shutdown();
                    // Queued tasks get up to timeoutMs to finish; after that, running tasks are
                    // interrupted through shutdownNow.
                    if (!executor.awaitTermination(timeoutMs, TimeUnit.MILLISECONDS)) {
                        executor.shutdownNow();
                    }
                }
            } catch (InterruptedException interruptedException) {
                executor.shutdownNow();
                // Restores the interrupt flag consumed by awaitTermination so the caller still
                // sees the interruption.
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public boolean isClosed() {
        synchronized (executor) {
            return executor.isShutdown();
        }
    }

    public static final class SentryThreadFactory implements ThreadFactory {

        public int threadCount;

        public SentryThreadFactory() {
            this.threadCount = 0;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // Threads are named with a rising suffix, -0, -1 and so on, incremented after each
            // use.
            Thread ret = new Thread(runnable, "SentryExecutorServiceThreadFactory-" + this.threadCount++);
            // Daemon threads do not keep the JVM alive at exit.
            ret.setDaemon(true);
            return ret;
        }
    }

    public SentryExecutor() {
        this(Executors.newSingleThreadScheduledExecutor(new SentryThreadFactory()));
    }
}
