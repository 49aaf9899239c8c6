package com.lormevan.consumer.core.api.model;

/**
 * The times of one scheduled local notification, in epoch milliseconds: when it is due to show,
 * and after when it may no longer show (0 = never expires).
 */
public final class NotificationClock {
    private final long scheduledTime;
    private final long expiryDate;

    public NotificationClock(long scheduledTime, long expiryDate) {
        this.scheduledTime = scheduledTime;
        this.expiryDate = expiryDate;
    }

    public long getScheduledTime() {
        return scheduledTime;
    }

    public long getExpiryDate() {
        return expiryDate;
    }
}
