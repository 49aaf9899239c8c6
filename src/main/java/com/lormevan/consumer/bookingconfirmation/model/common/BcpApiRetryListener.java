/*
 * Single-method callback whose implementer decides what onRetryClick reloads.
 */
package com.lormevan.consumer.bookingconfirmation.model.common;

public interface BcpApiRetryListener {
    void onRetryClick();
}
