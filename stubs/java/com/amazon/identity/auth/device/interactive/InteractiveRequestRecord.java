package com.amazon.identity.auth.device.interactive;

import android.os.Bundle;

/**
 * Stand-in for the Login with Amazon SDK's record of an interactive (browser) request (the SDK is
 * not served): the request's id and its parameters. No Amazon sign-in stands behind it.
 */
public final class InteractiveRequestRecord {

    private final String requestId;
    private final Bundle requestExtras;

    public InteractiveRequestRecord(String requestId, Bundle requestExtras) {
        this.requestId = requestId;
        this.requestExtras = requestExtras;
    }

    public String getRequestId() {
        return requestId;
    }

    public Bundle getRequestExtras() {
        return requestExtras;
    }
}
