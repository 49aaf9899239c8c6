package com.truecaller.android.sdk;

/** Stand-in for the Truecaller SDK's error (a sign-in service, not rebuilt): no profile was shared. */
public class TrueError {
}
