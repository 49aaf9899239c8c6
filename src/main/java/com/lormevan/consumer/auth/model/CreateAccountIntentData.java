/*
 * Unpacks the inputs for account creation from an Android Bundle, read under the KEY_ constants,
 * so whoever fills the bundle must use the same keys. The OTP token, OTP code, user and screen
 * name are fixed once the object is built. The analytics data, the TrueProfile and the TrueCaller
 * flag can still be changed through setters.
 */
package com.lormevan.consumer.auth.model;

import android.os.Bundle;

import com.lormevan.consumer.core.api.model.User;
import com.truecaller.android.sdk.TrueProfile;

public class CreateAccountIntentData {
    public static final String KEY_OTP_TOKEN = "otp_token";
    public static final String KEY_OTP_CODE = "otp_code";
    public static final String KEY_USER = "user";
    public static final String KEY_USER_ANALYTICS_DATA = "user_analytics_data";
    public static final String KEY_SCREEN_NAME = "screen_name";
    private final String otpToken;
    private final String otpCode;
    private final User user;
    /**
     * Not final, unlike the other bundle-backed fields: it is read from the bundle but
     * setUserAnalyticsData can replace it later.
     */
    private UserAnalyticsData userAnalyticsData;
    private final String screenName;
    /**
     * Neither this field nor the flag below is read from the bundle; they stay null and false
     * until their setters run.
     */
    private TrueProfile trueProfile;
    private boolean isVerifiedViaTrueCaller;


    /**
     * A null bundle leaves every bundle-backed field null instead of failing, and a key missing
     * from a non-null bundle also reads as null.
     */
    public CreateAccountIntentData(Bundle arguments) {
        if (arguments == null) {
            otpToken = null;
            otpCode = null;
            user = null;
            userAnalyticsData = null;
            screenName = null;
        } else {
            otpToken = arguments.getString(KEY_OTP_TOKEN);
            otpCode = arguments.getString(KEY_OTP_CODE);
            user = arguments.getParcelable(KEY_USER);
            userAnalyticsData = arguments.getParcelable(KEY_USER_ANALYTICS_DATA);
            screenName = arguments.getString(KEY_SCREEN_NAME);
        }
    }

    public String getOtpCode() {
        return otpCode;
    }

    public String getOtpToken() {
        return otpToken;
    }

    public String getScreenName() {
        return screenName;
    }

    public TrueProfile getTrueProfile() {
        return trueProfile;
    }

    public User getUser() {
        return user;
    }

    public UserAnalyticsData getUserAnalyticsData() {
        return userAnalyticsData;
    }

    public boolean isVerifiedViaTrueCaller() {
        return isVerifiedViaTrueCaller;
    }

    public void setTrueProfile(TrueProfile profile) {
        this.trueProfile = profile;
    }

    public void setUserAnalyticsData(UserAnalyticsData userAnalyticsData) {
        this.userAnalyticsData = userAnalyticsData;
    }

    public void setVerifiedViaTrueCaller(boolean verifiedViaTrueCaller) {
        isVerifiedViaTrueCaller = verifiedViaTrueCaller;
    }
}
