/*
 * Keeps three process-wide guest-session values in static fields, reached through the single
 * INSTANCE with plain getters and setters. Because the fields are static, every caller reads and
 * writes the same values.
 */
package com.lormevan.consumer.core.api.model;

public final class GuestUserSession {
    private static boolean dynamicGuestConfig = false;
    private static boolean isSessionStartedWithGuestProfile = false;
    /**
     * Starts at 1 until setInitD2P0 changes it.
     */
    private static int initD2P0 = 1;
    public static final GuestUserSession INSTANCE = new GuestUserSession();

    private GuestUserSession() {
    }

    public final boolean isSessionStartedWithGuestProfile() {
        return isSessionStartedWithGuestProfile;
    }

    public final void setSessionStartedWithGuestProfile(boolean started) {
        isSessionStartedWithGuestProfile = started;
    }

    public final int getInitD2P0() {
        return initD2P0;
    }

    public final void setInitD2P0(int value) {
        initD2P0 = value;
    }

    public final boolean getDynamicGuestConfig() {
        return dynamicGuestConfig;
    }

    public final void setDynamicGuestConfig(boolean enabled) {
        dynamicGuestConfig = enabled;
    }
}
