package com.renvelia.devicefingerprint.datacollectors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns whether the held KeyguardManager reports a secure lock such as a PIN, pattern or
 * password, read again on each invoke.
 */
public final class KeyguardSecureCheck extends Lambda implements Function0 {
    public final KeyguardHolder keyguardHolder;

    public KeyguardSecureCheck(KeyguardHolder keyguardHolder) {
        super(0);
        this.keyguardHolder = keyguardHolder;
    }

    @Override
    public Object invoke() {
        return keyguardHolder.keyguardManager.isKeyguardSecure();
    }
}
