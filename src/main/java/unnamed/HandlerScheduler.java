/*
 * Posts delayed Runnables to a Handler created for the main looper, so tasks run on the main
 * thread. cancel removes pending posts of that same Runnable instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class HandlerScheduler implements Scheduler {
    public final Handler handler = HandlerFactory.create(Looper.getMainLooper());

    @Override
    public void schedule(long delayMs, Runnable task) {
        this.handler.postDelayed(task, delayMs);
    }

    @Override
    public void cancel(Runnable task) {
        this.handler.removeCallbacks(task);
    }
}
