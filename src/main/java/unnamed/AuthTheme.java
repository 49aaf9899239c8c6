package unnamed;

/** The look of a sign-in screen's option buttons: light text on the dark login screen, or dark on light. */
public enum AuthTheme {
    THEME_DARK,
    THEME_LIGHT
}
