package com.simpl.android.fingerprint;

import android.content.Context;

/**
 * Stand-in for the Simpl pay-later SDK's device fingerprint (outside code, not served by the
 * registry). The real SDK collects device signals for the payment provider's risk check; that
 * service can't be had here, so the stand-in answers with no fingerprint, which the app's callers
 * drop.
 */
public class SimplFingerprint {

    /** Receives the fingerprint payload, or null when none was made. */
    public interface SimplFingerprintListener {
        void fingerprintData(String payload);
    }

    private SimplFingerprint() {
    }

    /** The context is what the real SDK reads its signals from; the stand-in reads none. */
    public static SimplFingerprint init(Context context) {
        return new SimplFingerprint();
    }

    public void generateFingerprint(SimplFingerprintListener listener) {
        listener.fingerprintData(null);
    }
}
