package com.truecaller.android.sdk;

/**
 * Stand-in for the Truecaller SDK's client (a sign-in service, not rebuilt). No Truecaller app
 * stands behind it: it shares no profile, so the app's ITrueCallback is called only by its own code.
 */
public class TrueClient {
}
