/*
 * Holds one process-wide Boolean flag for the OTP-less flow in a static field behind INSTANCE. It
 * starts FALSE, but the setter accepts null.
 */
package com.lormevan.consumer.core.api.model;

public final class IsOtpLessUser {
    public static final IsOtpLessUser INSTANCE = new IsOtpLessUser();
    private static Boolean isOtpLessFlow = Boolean.FALSE;

    private IsOtpLessUser() {
    }

    public final Boolean isOtpLessFlow() {
        return isOtpLessFlow;
    }

    public final void setOtpLessFlow(Boolean otpLessFlow) {
        isOtpLessFlow = otpLessFlow;
    }
}
