package unnamed;

/** Stand-in for the Usercentrics consent SDK's kind of consent dialog (the SDK is not served). */
public enum ModalType {
    SHEET,
    FULL,
    POPUP_BOTTOM,
    POPUP_CENTER
}
