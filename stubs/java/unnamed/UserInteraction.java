package unnamed;

/** Stand-in for the Usercentrics consent SDK's answer of the user to its dialog (the SDK is not served). */
public enum UserInteraction {
    ACCEPT_ALL, DENY_ALL, NO_INTERACTION
}
