package unnamed;

import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.common.util.HandlerWrapper;

/**
 * media3's HandlerWrapper (and its Message) under the short names that PooledHandlerWrapper, the first commit's copy
 * of media3's SystemHandlerWrapper, implements; HandlerWrapper's own names reach them. What the copy lacks goes
 * through what it has: a delayed empty message is one sent at its time, and the four-argument message, a late or
 * first Runnable and a message's target go to the copy's handler and pooled message.
 */
public interface bo4 extends HandlerWrapper {

    interface a_2 extends HandlerWrapper.Message {
        void a();

        @Override
        default void sendToTarget() {
            a();
        }

        @Override
        default HandlerWrapper getTarget() {
            return ((PooledHandlerWrapper.WrappedMessage) this).owner;
        }
    }

    boolean g(a_2 message);

    void d(Object token);

    a_2 a(int what);

    a_2 c(int what, Object obj);

    a_2 f(int what, int arg1, int arg2);

    Looper e();

    boolean b(int what);

    void j(int what);

    boolean h(int what);

    boolean i(int what, long uptimeMs);

    @Override
    default Looper getLooper() {
        return e();
    }

    @Override
    default boolean hasMessages(int what) {
        return b(what);
    }

    @Override
    default Message obtainMessage(int what) {
        return a(what);
    }

    @Override
    default Message obtainMessage(int what, Object obj) {
        return c(what, obj);
    }

    @Override
    default Message obtainMessage(int what, int arg1, int arg2) {
        return f(what, arg1, arg2);
    }

    @Override
    default Message obtainMessage(int what, int arg1, int arg2, Object obj) {
        PooledHandlerWrapper.WrappedMessage message = (PooledHandlerWrapper.WrappedMessage) f(what, arg1, arg2);
        message.message.obj = obj;
        return message;
    }

    @Override
    default boolean sendMessageAtFrontOfQueue(Message message) {
        return g((a_2) message);
    }

    @Override
    default boolean sendEmptyMessage(int what) {
        return h(what);
    }

    @Override
    default boolean sendEmptyMessageDelayed(int what, int delayMs) {
        return i(what, SystemClock.uptimeMillis() + delayMs);
    }

    @Override
    default boolean sendEmptyMessageAtTime(int what, long uptimeMs) {
        return i(what, uptimeMs);
    }

    @Override
    default void removeMessages(int what) {
        j(what);
    }

    @Override
    default void removeCallbacksAndMessages(Object token) {
        d(token);
    }

    @Override
    default boolean postDelayed(Runnable runnable, long delayMs) {
        return ((PooledHandlerWrapper) this).handler.postDelayed(runnable, delayMs);
    }

    @Override
    default boolean postAtFrontOfQueue(Runnable runnable) {
        return ((PooledHandlerWrapper) this).handler.postAtFrontOfQueue(runnable);
    }
}
