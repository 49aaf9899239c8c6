package com.truecaller.android.sdk;

/**
 * Stand-in for the Truecaller sign-in SDK (outside code, not served by the registry): the profile
 * that the SDK shares after the user agrees. Nothing here shares one; only the fields the app
 * reads are held.
 */
public class TrueProfile {
    public String firstName;
    public String lastName;
    public String email;
    public String countryCode;
    public String payload;
    public String signature;
    public String signatureAlgorithm;
}
