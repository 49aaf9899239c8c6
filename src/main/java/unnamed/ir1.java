package unnamed;

import androidx.media3.common.util.Clock;

/**
 * A synchronization utility for controlling entry into blocks of code based on a condition.
 */
public class ir1 {
    public final Clock a;
    public boolean b;

    public ir1() {
        this(Clock.DEFAULT);
    }

    public ir1(Clock g1) {
        this.a = g1;
    }

    public synchronized void a() throws InterruptedException {
        while (!this.b) {
            wait();
        }
    }

    /**
     * Waits like a() but keeps waiting through interrupts, then re-sets the interrupt flag so
     * callers still see it.
     */
    public synchronized void b() {
        boolean interrupted = false;
        while (!this.b) {
            try {
                wait();
            } catch (InterruptedException ex) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public synchronized boolean c() {
        boolean z;
        z = this.b;
        this.b = false;
        return z;
    }

    public synchronized boolean d() {
        return this.b;
    }

    /**
     * Opens the gate and wakes all waiters; returns false if it was already open.
     */
    public synchronized boolean e() {
        if (this.b) {
            return false;
        }
        this.b = true;
        notifyAll();
        return true;
    }
}
