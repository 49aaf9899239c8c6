package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.common.util.Assertions;

import java.util.ArrayList;
import java.util.List;

public final class PooledHandlerWrapper implements bo4 {

    public final Handler handler;
    public static final List<WrappedMessage> POOL = new ArrayList<>(50);

    public PooledHandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public static final class WrappedMessage implements bo4.a_2 {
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
        public void a() {
            Assertions.checkNotNull(message).sendToTarget();
            clear();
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
            return POOL.isEmpty() ? new WrappedMessage() : POOL.remove(POOL.size() - 1);
        }
    }

    public static void recycle(WrappedMessage message) {
        synchronized (POOL) {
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
    public boolean g(bo4.a_2 message) {
        return ((WrappedMessage)message).sendToFront(handler);
    }

    @Override
    public void d(Object cookie) {
        handler.removeCallbacksAndMessages(cookie);
    }

    @Override
    public bo4.a_2 a(int code) {
        return  obtain().init(handler.obtainMessage(code), this);
    }

    @Override
    public bo4.a_2 c(int code, Object object) {
        return  obtain().init(handler.obtainMessage(code, object), this);
    }

    @Override
    public bo4.a_2 f(int code, int arg1, int arg2) {
        return  obtain().init(handler.obtainMessage(code, arg1, arg2), this);
    }

    @Override
    public Looper e() {
        return handler.getLooper();
    }

    @Override
    public boolean b(int code) {
        Assertions.checkArgument(code != 0);
        return handler.hasMessages(code);
    }

    @Override
    public void j(int code) {
        Assertions.checkArgument(code != 0);
        handler.removeMessages(code);
    }

    @Override
    public boolean h(int code) {
        return handler.sendEmptyMessage(code);
    }

    @Override
    public boolean i(int code, long uptimeMs) {
        return handler.sendEmptyMessageAtTime(code, uptimeMs);
    }
}
