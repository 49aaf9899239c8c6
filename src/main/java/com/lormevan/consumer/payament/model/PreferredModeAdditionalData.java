package com.lormevan.consumer.payament.model;

import com.google.gson.annotations.SerializedName;

/** What a preferred payment mode's additional data says: the message shown when the mode is locked. */
public final class PreferredModeAdditionalData {
    @SerializedName("mode_locking_error_message")
    private String modeLockingErrorMessage;

    public String getModeLockingErrorMessage() {
        return modeLockingErrorMessage;
    }
}
