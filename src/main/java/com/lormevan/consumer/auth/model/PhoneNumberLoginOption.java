package com.lormevan.consumer.auth.model;

import com.lormevan.consumer.auth.bureauSDKIntegration.BureauData;
import com.lormevan.consumer.core.auth.model.LoginOption;

/** The phone-number sign-in option; it carries the bureau data that OTP-less login uses. */
public class PhoneNumberLoginOption extends LoginOption {

    private BureauData bureauData;

    public BureauData getBureauData() {
        return bureauData;
    }
}
