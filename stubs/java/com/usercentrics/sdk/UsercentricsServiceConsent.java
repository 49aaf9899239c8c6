package com.usercentrics.sdk;

/**
 * Stand-in for the Usercentrics consent SDK's per-service consent (the SDK is not served):
 * c() is the service's template id, b() whether the user consented.
 */
public final class UsercentricsServiceConsent {
    private final String templateId;
    private final boolean status;

    public UsercentricsServiceConsent(String templateId, boolean status) {
        this.templateId = templateId;
        this.status = status;
    }

    public String c() {
        return templateId;
    }

    public boolean b() {
        return status;
    }

    @Override
    public String toString() {
        return "UsercentricsServiceConsent(templateId=" + templateId + ", status=" + status + ")";
    }
}
