package com.truecaller.android.sdk;

/**
 * Stand-in for the Truecaller sign-in SDK (outside code, not served by the registry): the client
 * that asks the Truecaller app for the user's profile. The app only hands it on; nothing here
 * signs anyone in.
 */
public class TrueClient {
}
