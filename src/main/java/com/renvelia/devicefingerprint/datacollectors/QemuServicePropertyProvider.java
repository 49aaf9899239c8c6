/*
 * Returns the raw value of the init.svc.qemud system property through DeviceTools, without
 * interpreting it; it differs from QemuPropsProvider only in the property name it reads.
 */
package com.renvelia.devicefingerprint.datacollectors;

import com.renvelia.devicefingerprint.tools.DeviceTools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QemuServicePropertyProvider extends Lambda implements Function0 {
    public static final QemuServicePropertyProvider INSTANCE = new QemuServicePropertyProvider();

    public QemuServicePropertyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return DeviceTools.INSTANCE.getSystemProperty("init.svc.qemud");
    }
}
