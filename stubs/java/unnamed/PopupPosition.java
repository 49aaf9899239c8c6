package unnamed;

/** Stand-in for the Usercentrics consent SDK's popup position (the SDK is not served). */
public enum PopupPosition {
    BOTTOM,
    CENTER
}
