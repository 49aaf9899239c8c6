package unnamed;

import java.util.concurrent.Future;

/**
 * The executor that SentryExecutor stands for, as this copy of Sentry has it: Sentry's own
 * ISentryExecutorService asks for two more members (submit of a Callable, schedule) that no caller here uses.
 */
public interface ExecutorLike {
    Future<?> submit(Runnable runnable);

    void close(long timeoutMs);

    boolean isClosed();
}
