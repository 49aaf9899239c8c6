package com.truecaller.android.sdk;

/**
 * Stand-in for the Truecaller sign-in SDK (outside code, not served by the registry): why sharing
 * the profile failed. The app reads nothing from it.
 */
public class TrueError {
}
