/*
 * Returns Boolean true when the package manager names this app's installer as one of the two
 * listed package names, and false when no installer is recorded (null) or when it is any other
 * package.
 */
package com.renvelia.devicefingerprint.datacollectors;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

/**
 * Checks that the app is installed via Google Play Store
 */
public final class InstallerSourceCheck extends Lambda implements Function0 {
    public final MutableContextHolder contextHolder;

    public InstallerSourceCheck(MutableContextHolder contextHolder) {
        super(0);
        this.contextHolder = contextHolder;
    }

    @Override
    public Object invoke() {
        // The list is rebuilt on every invoke; contains uses String.equals, so the installer name
        // must match exactly, including case.
        ArrayList isGooglePlayAppStore = new ArrayList<>(CollectionsKt.listOf(new String[]{
                "com.android.vending",
                "com.google.android.feedback"
        }));

        String installerPackageName = contextHolder.context.getPackageManager().getInstallerPackageName(
                contextHolder.context.getPackageName()
        );

        boolean hasInstaller = installerPackageName != null
                && isGooglePlayAppStore.contains(installerPackageName);

        return hasInstaller;
    }
}
