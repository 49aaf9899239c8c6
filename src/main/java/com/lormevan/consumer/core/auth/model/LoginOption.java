package com.lormevan.consumer.core.auth.model;

import com.google.gson.annotations.SerializedName;

/**
 * One sign-in option of the login screen's list (phone number, email, social providers); the
 * kinds are its subclasses, which the callers tell apart with instanceof.
 */
public abstract class LoginOption {

    @SerializedName("type")
    private String type;

    public LoginOption() {
    }

    public LoginOption(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /** The option's type as analytics name it, e.g. "phone"; the kind's class name when no type is given. */
    public String getLabelForAnalytics() {
        return type != null ? type : getClass().getSimpleName();
    }

    /** The label with the option's place on the screen, counted from 1, e.g. "1_phone". */
    public String getLabelForAnalytics(int index) {
        return (index + 1) + "_" + getLabelForAnalytics();
    }
}
