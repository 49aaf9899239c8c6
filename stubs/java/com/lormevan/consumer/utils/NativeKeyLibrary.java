package com.lormevan.consumer.utils;

/**
 * Stand-in for the native key libraries (oyo-native-lib / prism-native-lib) that AppKeyStore
 * loads; they are outside code and not shipped here. It holds no keys: a key is whatever the
 * system property "lormevan.key.NAME" is set to on this machine (for the local API stand-in), and
 * null when that property is unset.
 */
public final class NativeKeyLibrary {
    private static volatile String loaded;

    private NativeKeyLibrary() {
    }

    /** In place of System.loadLibrary: remembers which library AppKeyStore asked for. */
    public static void loadLibrary(String libraryName) {
        loaded = libraryName;
    }

    /** In place of the native stringFromJNICpp(name, certificateSha). */
    public static String stringFromJNICpp(String name, String certificateSha) {
        if (loaded == null) {
            throw new UnsatisfiedLinkError("no native key library loaded");
        }
        return System.getProperty("lormevan.key." + name);
    }
}
