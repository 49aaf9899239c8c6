package unnamed;

import com.lormevan.consumer.core.api.model.NotificationClock;

/** Decides from the current time whether a scheduled local notification is still valid and due. */
public final class ExpiryPolicy {
    public static final ExpiryPolicy INSTANCE = new ExpiryPolicy();

    private ExpiryPolicy() {
    }

    public boolean isBeforeExpiry(long expiryDate) {
        return expiryDate <= 0 || System.currentTimeMillis() < expiryDate;
    }

    public boolean isDue(NotificationClock clock) {
        return System.currentTimeMillis() >= clock.getScheduledTime();
    }
}
