package com.usercentrics.sdk.v2.location.data;

/**
 * Stand-in for the Usercentrics consent SDK's user location (the SDK is not served); no caller reads a
 * member of it.
 */
public final class UsercentricsLocation {
}
