package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A value that is set once it is known; a reader waits for it a given time, and gets null if it is not set by then. */
public final class ResultFuture<T> {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile T value;

    public void set(T value) {
        this.value = value;
        done.countDown();
    }

    public boolean isDone() {
        return done.getCount() == 0;
    }

    public T get(long timeout, TimeUnit unit) throws InterruptedException {
        done.await(timeout, unit);
        return value;
    }
}
