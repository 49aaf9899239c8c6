/*
 * Holds a consent opt-in text mapped from the JSON key optin_text, plus two private flags, the
 * consent status and whether WhatsApp is hidden, that are changed and read through setters and
 * getters.
 */
package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class responsible for holding details of user consent
 */
public class ConsentModel extends BaseModel {

    @SerializedName("optin_text")
    public String consentDescription;

    private boolean consentStatus;

    private boolean hideWhatsApp;

    public void setConsentStatus(boolean consentStatus) {
        this.consentStatus = consentStatus;
    }

    public boolean hasConsent() {
        return consentStatus;
    }

    public boolean isHideWhatsApp() {
        return hideWhatsApp;
    }

    public void setHideWhatsApp(boolean hideWhatsApp) {
        this.hideWhatsApp = hideWhatsApp;
    }

}
