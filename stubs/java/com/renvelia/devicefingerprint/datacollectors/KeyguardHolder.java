// Stand-in for the device-fingerprint SDK's holder of one KeyguardManager for its collectors. The first commit
// lacks it.
package com.renvelia.devicefingerprint.datacollectors;

import android.app.KeyguardManager;

public final class KeyguardHolder {
    public final KeyguardManager keyguardManager;

    public KeyguardHolder(KeyguardManager keyguardManager) {
        this.keyguardManager = keyguardManager;
    }
}
