package unnamed;

/**
 * Events of the sign-in landing screens (the options shown, the country picker), sent under the
 * screen's name as category.
 */
public class LandingAnalytics extends BaseGaTracker {
    public final String screenName;

    public LandingAnalytics(String screenName) {
        this.screenName = screenName;
    }

    public void logScreenViewed(String screenName, String source, boolean fromBack) {
        sendEvent(screenName, "Screen Viewed", (source == null ? "" : source) + (fromBack ? "|back" : ""));
    }

    public void logCountryPickerOpened() {
        sendEvent(screenName, "Country Picker Opened");
    }

    public void logCountryChanged(String country) {
        sendEvent(screenName, "Country Changed", country);
    }

    public void logCountryLanguageClicked(String country) {
        sendEvent(screenName, "Country Language Clicked", country);
    }

    /** labels: the shown options' labels, each followed by a comma. */
    public void trackAuthOptions(String labels) {
        sendEvent(screenName, "Auth Options Shown", labels);
    }

    public void trackPrimaryOptions(String labels) {
        sendEvent(screenName, "Primary Options Shown", labels);
    }
}
