/*
 * Returns Boolean true only when the system property qemu.hw.mainkeys is exactly "1"; with the
 * literal on the left, a null property value yields false instead of throwing.
 */
package com.renvelia.devicefingerprint.datacollectors;

import com.renvelia.devicefingerprint.tools.DeviceTools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmulatorKeysCheck extends Lambda implements Function0 {
    public static final EmulatorKeysCheck INSTANCE = new EmulatorKeysCheck();

    public EmulatorKeysCheck() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "1".equals(DeviceTools.INSTANCE.getSystemProperty("qemu.hw.mainkeys"));
    }
}
