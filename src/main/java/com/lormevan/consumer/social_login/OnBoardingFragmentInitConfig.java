package com.lormevan.consumer.social_login;

import com.lormevan.consumer.social_login.models.OnBoardingData;

/** What the new user's details page starts with (SocialLoginView.createOnBoardingConfig). */
public class OnBoardingFragmentInitConfig {
    public final String onBoardingType;
    public final String mode;
    public final String otpVerificationToken;
    public final String weChatError;
    public final String oAuthVerificationToken;
    public final OnBoardingData data;
    public final String verificationToken;

    public OnBoardingFragmentInitConfig(String onBoardingType, String mode, String otpVerificationToken,
                                        String weChatError, String oAuthVerificationToken, OnBoardingData data,
                                        String verificationToken) {
        this.onBoardingType = onBoardingType;
        this.mode = mode;
        this.otpVerificationToken = otpVerificationToken;
        this.weChatError = weChatError;
        this.oAuthVerificationToken = oAuthVerificationToken;
        this.data = data;
        this.verificationToken = verificationToken;
    }
}
