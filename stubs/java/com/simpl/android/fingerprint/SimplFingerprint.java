// Stand-in for the Simpl pay-later SDK's device fingerprint (not served here). No Simpl server
// stands behind it: the fingerprint is a SHA-256 digest of the device's build fingerprint and model,
// handed to the listener at once.
package com.simpl.android.fingerprint;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SimplFingerprint {

    public interface SimplFingerprintListener {
        void fingerprintData(String fingerprint);
    }

    public void generateFingerprint(SimplFingerprintListener listener) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((Build.FINGERPRINT + "|" + Build.MODEL).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            listener.fingerprintData(hex.toString());
        } catch (NoSuchAlgorithmException e) {
            listener.fingerprintData(null);
        }
    }
}
