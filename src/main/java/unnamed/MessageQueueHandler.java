/*
 * Abstracts a Looper-bound message queue. Callers post runnables or MessageCallback objects and
 * obtain messages by an int code, optionally with an object or two int arguments. They can check
 * whether messages are pending and remove or cancel them by code or token.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface MessageQueueHandler {

    public Looper getLooper();

    public boolean postMessage(@NonNull MessageCallback callback);

    MessageCallback getMessage(int int1);

    boolean hasMessages(int int1);
    boolean post(Runnable task);

    MessageCallback obtainMessage(int int1, Object obj);

    void removeCallbacks(@Nullable Object token);

    boolean removeMessages(final int what);

    void cancelMessages(int i);

    boolean sendMessageAt(int int1, long ms);

    MessageCallback obtainMessageArgs(int int1, int int2, int int3);


    public interface MessageCallback {
        void run();
    }
}
