/*
 * Sends fixed analytics events for the hamburger menu, the home page popup and the home page snack
 * bar. Each Companion method passes a hard-coded category, action and label to the one static
 * tracker, so every caller shares that instance.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AnalyticsEvents {

    public static final Companion Companion = new Companion(null);

    /**
     * Created once when the class loads and reused by every Companion method; getTracker hands out
     * this same instance.
     */
    public static final BaseGaTracker tracker = new BaseGaTracker();

    public static final BaseGaTracker getTracker() {
        return tracker;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void trackHamburgerMenuClicked() {
            AnalyticsEvents.getTracker().sendEvent("Hamburger", "Menu item clicked", "Discover");
        }

        public final void trackHamburgerMenuViewed() {
            AnalyticsEvents.getTracker().sendEvent("Hamburger", "Menu item viewed", "Discover");
        }

        public final void trackPopupClaimClicked() {
            AnalyticsEvents.getTracker().sendEvent("Home Page", "Popup Clicked", "Claim offer");
        }

        public final void trackPopupClosed() {
            AnalyticsEvents.getTracker().sendEvent("Home Page", "Popup Closed", "Miss out");
        }

        /**
         * Uses the two-argument sendEvent, so this event carries no label, unlike the other seven.
         */
        public final void trackPopupViewed() {
            AnalyticsEvents.getTracker().sendEvent("Home Page", "Popup Viewed");
        }

        public final void trackSnackBarClicked() {
            AnalyticsEvents.getTracker().sendEvent("Home Page", "Snack bar clicked", "Discover");
        }

        public final void trackSnackBarClosed() {
            AnalyticsEvents.getTracker().sendEvent("Home Page", "Snack bar closed", "Discover");
        }

        public final void trackSnackBarViewed() {
            AnalyticsEvents.getTracker().sendEvent("Home Page", "Snack bar viewed", "Discover");
        }
    }
}
