/*
 * Adapts an Android Handler to media3's HandlerWrapper, and most calls delegate straight to the
 * handler. obtainMessage pairs a platform Message with this wrapper inside a WrappedMessage taken
 * from a static pool that all wrappers share. Sending the message clears it and returns it to the
 * pool, which keeps at most 50 entries. A WrappedMessage therefore must not be touched after it is
 * sent.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.HandlerWrapper;

import java.util.ArrayList;
import java.util.List;

public final class PooledHandlerWrapper implements HandlerWrapper {

    public final Handler handler;
    /**
     * Guarded by synchronizing on the list itself, and holds at most 50 idle WrappedMessage
     * objects.
     */
    public static final List<WrappedMessage> POOL = new ArrayList<>(50);

    public PooledHandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public static final class WrappedMessage implements HandlerWrapper.Message {
        public PooledHandlerWrapper owner;
        public android.os.Message message;

        public WrappedMessage() {
        }

        public WrappedMessage init(android.os.Message message, PooledHandlerWrapper owner) {
            this.message = message;
            this.owner = owner;
            return this;
        }

        @Override
        public void sendToTarget() {
            Assertions.checkNotNull(message).sendToTarget();
            // Clearing returns this object to the pool. A second send on the same object fails
            // checkNotNull, because message is now null. If the send throws, clear is skipped and
            // the object is not pooled.
            clear();
        }

        @Override
        public HandlerWrapper getTarget() {
            return owner;
        }

        public final void clear() {
            message = null;
            owner = null;
            PooledHandlerWrapper.release(this);
        }

        public boolean sendToFront(Handler handler) {
            boolean result = handler.sendMessageAtFrontOfQueue(Assertions.checkNotNull(message));
            clear();
            return result;
        }
    }

    public static WrappedMessage obtain() {
        synchronized (POOL) {
            // Takes from the end of the list so removal needs no shifting, and creates a new
            // object when the pool is empty.
            return POOL.isEmpty() ? new WrappedMessage() : POOL.remove(POOL.size() - 1);
        }
    }

    public static void recycle(WrappedMessage message) {
        synchronized (POOL) {
            // Once 50 objects are pooled, further ones are simply dropped.
            if (POOL.size() < 50) {
                POOL.add(message);
            }
        }
    }

    public static void release(WrappedMessage message) {
        recycle(message);
    }

    @Override
    public boolean post(Runnable action) {
        return handler.post(action);
    }

    @Override
    public boolean sendMessageAtFrontOfQueue(HandlerWrapper.Message message) {
        // The cast requires that the message came from this class's obtainMessage.
        return ((WrappedMessage)message).sendToFront(handler);
    }

    @Override
    public void removeCallbacksAndMessages(Object cookie) {
        handler.removeCallbacksAndMessages(cookie);
    }

    @Override
    public HandlerWrapper.Message obtainMessage(int code) {
        return  obtain().init(handler.obtainMessage(code), this);
    }

    @Override
    public HandlerWrapper.Message obtainMessage(int code, Object object) {
        return  obtain().init(handler.obtainMessage(code, object), this);
    }

    @Override
    public HandlerWrapper.Message obtainMessage(int code, int arg1, int arg2) {
        return  obtain().init(handler.obtainMessage(code, arg1, arg2), this);
    }

    @Override
    public HandlerWrapper.Message obtainMessage(int code, int arg1, int arg2, Object object) {
        return  obtain().init(handler.obtainMessage(code, arg1, arg2, object), this);
    }

    @Override
    public Looper getLooper() {
        return handler.getLooper();
    }

    @Override
    public boolean hasMessages(int code) {
        // A code of 0 fails checkArgument here and in removeMessages.
        Assertions.checkArgument(code != 0);
        return handler.hasMessages(code);
    }

    @Override
    public void removeMessages(int code) {
        Assertions.checkArgument(code != 0);
        handler.removeMessages(code);
    }

    @Override
    public boolean sendEmptyMessage(int code) {
        return handler.sendEmptyMessage(code);
    }

    @Override
    public boolean sendEmptyMessageDelayed(int code, int delayMs) {
        // Turns the relative delay into an absolute uptime. For example, an uptime of 10000 ms and
        // delayMs 250 schedule the message at 10250.
        return handler.sendEmptyMessageAtTime(code, SystemClock.uptimeMillis() + delayMs);
    }

    @Override
    public boolean sendEmptyMessageAtTime(int code, long uptimeMs) {
        return handler.sendEmptyMessageAtTime(code, uptimeMs);
    }

    @Override
    public boolean postDelayed(Runnable action, long delayMs) {
        return handler.postDelayed(action, delayMs);
    }

    @Override
    public boolean postAtFrontOfQueue(Runnable action) {
        return handler.postAtFrontOfQueue(action);
    }
}
