package com.lormevan.consumer.payament.model;

/** The answer of a payment app's eligibility check (UPI, Google Pay): whether its option can be offered. */
public final class PaymentModeEligibility {
    public final boolean eligible;

    public PaymentModeEligibility(boolean eligible) {
        this.eligible = eligible;
    }
}
