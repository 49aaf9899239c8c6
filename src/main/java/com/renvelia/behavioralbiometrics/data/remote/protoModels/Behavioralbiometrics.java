/*
 * Holder class that cannot be instantiated; registerAllExtensions accepts a registry but adds
 * nothing to it.
 */
package com.renvelia.behavioralbiometrics.data.remote.protoModels;

import com.google.protobuf.ExtensionRegistryLite;

public final class Behavioralbiometrics {
    private Behavioralbiometrics() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
