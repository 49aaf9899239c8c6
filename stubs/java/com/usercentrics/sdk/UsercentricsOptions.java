package com.usercentrics.sdk;

import unnamed.CmpLogLevel;

/**
 * Stand-in for the Usercentrics consent SDK's start options (the SDK is not served): the settings
 * id and language the consent store is opened with.
 */
public final class UsercentricsOptions {
    private final String settingsId;
    private final String defaultLanguage;
    private final CmpLogLevel loggerLevel;

    public UsercentricsOptions(String ruleSetId, String defaultLanguage, String version, long timeoutMillis,
            CmpLogLevel loggerLevel, String settingsId, boolean consentMediation, int initTimeoutMillis, String domains) {
        this.settingsId = settingsId;
        this.defaultLanguage = defaultLanguage;
        this.loggerLevel = loggerLevel;
    }

    public String getSettingsId() {
        return settingsId;
    }
}
