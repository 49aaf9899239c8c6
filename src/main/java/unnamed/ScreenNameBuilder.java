package unnamed;

/**
 * Makes the name under which a screen is recorded: its own name, or "" for a screen without one.
 */
public class ScreenNameBuilder {
    public String build(String screenName) {
        return screenName == null ? "" : screenName;
    }
}
