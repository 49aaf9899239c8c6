package com.lormevan.consumer.auth.model;

/**
 * The OTP screen's "try other options" link; the views show its text, and hide the link when
 * there is no model.
 */
public class TryOtherOptionModel {

    private final String tryOtherOptionText;

    public TryOtherOptionModel(String tryOtherOptionText) {
        this.tryOtherOptionText = tryOtherOptionText;
    }

    public String getTryOtherOptionText() {
        return tryOtherOptionText;
    }
}
