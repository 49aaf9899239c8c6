package unnamed;

import com.lormevan.consumer.core.ga.models.GaDimensionMap;

/** The account screen's analytics: the screen, its menu items, the membership card and sign-out. */
public class MyAccountTracker {
    public static final String CATEGORY = "My Account Page";
    public final GaDimensionMap dimensions = new GaDimensionMap().putNonNull("cd130", "HomeMyAccountScreen");

    public void trackScreenOpened() {
        AnalyticsTracker.trackEvent(CATEGORY, "Page Open", null, dimensions);
    }

    public void trackItemClicked(String item) {
        AnalyticsTracker.trackEvent(CATEGORY, "Item Clicked", item, dimensions);
    }

    public void trackEvent(String name) {
        AnalyticsTracker.getInstance().trackEvent(name);
    }

    public void trackWizardCardShown(String validUntil) {
        AnalyticsTracker.trackEvent(CATEGORY, "Wizard Card Shown", validUntil, dimensions);
    }

    public void trackWizardCardClicked(String validUntil) {
        AnalyticsTracker.trackEvent(CATEGORY, "Wizard Card Clicked", validUntil, dimensions);
    }

    public void trackRenewClicked() {
        AnalyticsTracker.trackEvent(CATEGORY, "Renew Clicked", null, dimensions);
    }

    public void trackSignOut() {
        AnalyticsTracker.trackEvent(CATEGORY, "Signed Out", null, dimensions);
    }
}
