package com.usercentrics.sdk.v2.settings.data;

/**
 * Stand-in for the Usercentrics consent SDK's settings of a setting id (the SDK is not served); no caller
 * reads a member of it.
 */
public final class UsercentricsSettings {
}
