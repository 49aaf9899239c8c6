/*
 * Login-options response mapped by Gson: the allowed verification modes with their timeouts,
 * whether the user exists, a status, GDPR questions, and flags for skipping OTP and always calling
 * the login API. isModeEnabled and getModeTimeOut both scan the mode list for the first entry
 * whose type equals the requested mode.
 */
package com.lormevan.consumer.api.model;

import com.google.android.gms.common.util.CollectionUtils;
import com.lormevan.consumer.core.api.model.GdprQuestion;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.BooleanUtils;

public final class LoginModeResponse {

    public static final int $stable = 8;

    @SerializedName("login_verification_mode")
    private List<LoginMode> loginModeList;

    @SerializedName("is_user_present")
    private boolean isUserPresent;

    private String status;

    @SerializedName("gdpr")
    private ArrayList<GdprQuestion> gdprQuestions;

    @SerializedName("bypass_otp")
    private boolean bypassOtp;

    @SerializedName("always_call_login_api")
    private Boolean alwaysCallLoginApi;


    public Boolean getAlwaysCallLoginApi() {
        // Returns the raw boxed value, which is null when the key was absent from the JSON;
        // shouldAlwaysCallLoginApi gives a primitive answer instead.
        return alwaysCallLoginApi;
    }

    public boolean shouldAlwaysCallLoginApi() {
        return BooleanUtils.isTrue(alwaysCallLoginApi);
    }

    public ArrayList<GdprQuestion> getGdprQuestions() {
        return gdprQuestions;
    }

    public void setGdprQuestions(ArrayList<GdprQuestion> gdprQuestions) {
        this.gdprQuestions = gdprQuestions;
    }

    public boolean isUserPresent() {
        return isUserPresent;
    }

    public void setUserPresent(boolean userPresent) {
        isUserPresent = userPresent;
    }

    public boolean getBypassOtp() {
        return bypassOtp;
    }

    public void setBypassOtp(boolean bypassOtp) {
        this.bypassOtp = bypassOtp;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<LoginMode> getLoginModeList() {
        return loginModeList;
    }

    public void setLoginModeList(List<LoginMode> loginModeList) {
        this.loginModeList = loginModeList;
    }

    public boolean isModeEnabled(@AUTH_VERIFICATION_MODE int authVerificationMode) {
        // A null or empty mode list means no mode is enabled.
        if (CollectionUtils.isEmpty(loginModeList)) {
            return false;
        }

        for (LoginMode loginMode : loginModeList) {
            if (loginMode.type == authVerificationMode) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 0 both when the mode is absent and when its timeout is 0, so use isModeEnabled to
     * tell the two apart. With modes [{type 0, time_out 30}], asking for 0 gives 30.
     */
    public int getModeTimeOut(@AUTH_VERIFICATION_MODE int authVerificationMode) {
        if (CollectionUtils.isEmpty(loginModeList)) {
            return 0;
        }

        for (LoginMode loginMode : loginModeList) {
            // If several entries share a type, the first one's timeout wins.
            if (loginMode.type == authVerificationMode) {
                return loginMode.timeout;
            }
        }
        return 0;
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface AUTH_VERIFICATION_MODE {

        // companion instance exposed on the annotation
        Companion COMPANION = Companion.INSTANCE;

        final class Companion {
            /**
             * The OTP mode code is 0, exposed only through getOTP on the companion.
             */
            private static final  int OTP = 0;

            static final Companion INSTANCE = new Companion();

            private Companion() {
            }

            public final int getOTP() {
                return OTP;
            }
        }
    }

    public final static class LoginMode {

        public static final int $stable = 8;

        /**
         * Compared directly against the requested mode code by isModeEnabled and getModeTimeOut.
         */
        private int type;

        @SerializedName("time_out")
        private int timeout;

        public final int getType() {
            return type;
        }

        public final void setType(int type) {
            this.type = type;
        }

        public final int getTimeout() {
            return timeout;
        }

        public final void setTimeout(int timeout) {
            this.timeout = timeout;
        }

    }

}
