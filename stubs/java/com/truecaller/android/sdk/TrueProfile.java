package com.truecaller.android.sdk;

/**
 * Stand-in for the Truecaller SDK's shared profile (a sign-in service, not rebuilt). Holds only
 * the fields that the app reads; no Truecaller app fills it here.
 */
public class TrueProfile {
    public String firstName;
    public String lastName;
    public String email;
    public String payload;
    public String signature;
}
