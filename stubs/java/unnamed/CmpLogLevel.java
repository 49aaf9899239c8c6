package unnamed;

/** Stand-in for the Usercentrics consent SDK's logger level (the SDK is not served). */
public enum CmpLogLevel {
    NONE, DEBUG
}
