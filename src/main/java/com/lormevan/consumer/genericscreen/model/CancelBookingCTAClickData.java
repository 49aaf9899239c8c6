package com.lormevan.consumer.genericscreen.model;

/**
 * What a cancel-booking CTA click hands to CancellationActionListener.onCancelBookingCtaClick;
 * no caller reads a member of it yet.
 */
public class CancelBookingCTAClickData {
}
