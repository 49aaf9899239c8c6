/*
 * Variant of OtpVerificationPresenter for the phone-number change flow: it reuses the base setup
 * and SMS handling, and its onStatusChanged only calls the base version, which is empty.
 */
package com.lormevan.consumer.auth.presenters;

import com.lormevan.consumer.auth.model.OtpVerificationModel;

import unnamed.OtpVerificationView;
import unnamed.AuthMessenger;

public class PhoneChangeOtpVerificationPresenter extends OtpVerificationPresenter {

    public PhoneChangeOtpVerificationPresenter(OtpVerificationModel model, OtpVerificationView view, AuthMessenger messenger, String screenName) {
        super(model, view, messenger, screenName);
    }

    @Override
    public void onStatusChanged(String value) {
        super.onStatusChanged(value);
    }
}
