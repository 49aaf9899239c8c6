/*
 * Payment failures, each pairing a numeric code with a description string. Codes 0 to 5 carry UPI
 * descriptions, while 100 to 102 and 4001 to 4005 repeat the constants in PaymentErrorCodes, which
 * must be kept equal.
 */
package com.lormevan.consumer.payament.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentError {
    NO_UPI_APP_AVAILABLE(0 , "Upi No Upi Apps Available"),
    INVALID_PAYMENT_DATA(1, "Upi Invalid payment Data"),
    UNEXPECTED_ERROR(2, "Upi Unexpected error"),
    UPI_PAYMENT_FAILED(3, "Upi payment failed"),
    PAYMENT_VALIDATION_FAILED(4, "Upi Payment validation failed"),
    UPI_PAYMENT_CLICKED_BACK(5, "Upi payment failed due to user clicked back"),
    PAYMENT_VERIFICATION_FAILED_GENERIC(4001,"Payment Verification failed"),
    PAYMENT_FAILED_DUE_BOOKING_API(4003,"Payment failed due to booking api failed"),
    /**
     * Declaration order does not follow the codes (4003 comes before 4002), so ordinal() cannot
     * stand in for the code; use getErrorCode instead.
     */
    PAYMENT_FAILED_GENERIC(4002,"Payment failed"),
    PAYMENT_INITIATION_FAILED(4004,"Payment initiation call failed"),
    PAYMENT_FAILED_USER_CANCELLED(4005,"Paytm payment failed due to user clicked back"),
    PAYTM_USER_CLICKED_BACK(100,"Paytm payment failed due to user clicked back"),
    PAYTM_PAYMENT_NETWORK_ERROR(101,"Paytm payment failed due to network error"),
    /**
     * Descriptions repeat across constants (4005 and 100 share one, as do 101 and 102), so only
     * the code tells them apart.
     */
    PAYTM_PAYMENT_FAILED(102,"Paytm payment failed due to network error");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    PaymentError(int errorCode, String errorDesc) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    private final int errorCode;
    private final String errorDesc;

    public static EnumEntries<PaymentError> getEntries() {
        return $ENTRIES;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }
}
