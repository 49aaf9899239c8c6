package com.renvelia.devicefingerprint.datacollectors;

import android.app.KeyguardManager;

/**
 * Immutable holder sharing one KeyguardManager with the collectors.
 */
public final class KeyguardHolder {
    public final KeyguardManager keyguardManager;

    public KeyguardHolder(KeyguardManager keyguardManager) {
        this.keyguardManager = keyguardManager;
    }
}
