/*
 * Returns the raw value of the init.svc.qemu-props system property as fetched by DeviceTools,
 * without interpreting it; callers decide what a value means.
 */
package com.renvelia.devicefingerprint.datacollectors;

import com.renvelia.devicefingerprint.tools.DeviceTools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QemuPropsProvider extends Lambda implements Function0 {
    public static final QemuPropsProvider INSTANCE = new QemuPropsProvider();

    public QemuPropsProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return DeviceTools.INSTANCE.getSystemProperty("init.svc.qemu-props");
    }
}
