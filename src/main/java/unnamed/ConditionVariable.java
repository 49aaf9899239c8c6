package unnamed;

import androidx.media3.common.util.Clock;

/**
 * A synchronization utility for controlling entry into blocks of code based on a condition.
 */
public class ConditionVariable {
    public final Clock clock;
    public boolean isOpen;

    public ConditionVariable() {
        this(Clock.DEFAULT);
    }

    public ConditionVariable(Clock clock) {
        this.clock = clock;
    }

    public synchronized void block() throws InterruptedException {
        while (!this.isOpen) {
            wait();
        }
    }

    /**
     * Waits like block() but keeps waiting through interrupts, then re-sets the interrupt flag so
     * callers still see it.
     */
    public synchronized void blockUninterruptible() {
        boolean interrupted = false;
        while (!this.isOpen) {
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

    public synchronized boolean close() {
        boolean wasOpen;
        wasOpen = this.isOpen;
        this.isOpen = false;
        return wasOpen;
    }

    public synchronized boolean isOpen() {
        return this.isOpen;
    }

    /**
     * Opens the gate and wakes all waiters; returns false if it was already open.
     */
    public synchronized boolean open() {
        if (this.isOpen) {
            return false;
        }
        this.isOpen = true;
        notifyAll();
        return true;
    }
}
