package com.usercentrics.sdk.v2.settings.data;

/**
 * Stand-in for the Usercentrics consent SDK's service entry of a setting (the SDK is not served):
 * A() is the template id, e() the service's name (may be null).
 */
public final class UsercentricsService {
    private final String templateId;
    private final String name;

    public UsercentricsService(String templateId, String name) {
        this.templateId = templateId;
        this.name = name;
    }

    public String A() {
        return templateId;
    }

    public String e() {
        return name;
    }
}
