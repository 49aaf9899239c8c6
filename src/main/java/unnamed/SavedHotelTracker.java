package unnamed;

import com.lormevan.consumer.api.model.Hotel;

/**
 * Analytics events of the saved hotels screen, all under the "Saved Hotels" category.
 */
public class SavedHotelTracker {

    private static final String SCREEN = "Saved Hotels";

    public void trackFirstTab() {
        AnalyticsTracker.trackEvent(SCREEN, "Tab Selected", "first");
    }

    public void trackSecondTab() {
        AnalyticsTracker.trackEvent(SCREEN, "Tab Selected", "second");
    }

    public void trackShortlistSaved(String placeId, int position) {
        AnalyticsTracker.trackEvent(SCREEN, "Shortlist Saved", placeId + " at " + position);
    }

    public void trackExplore() {
        AnalyticsTracker.trackEvent(SCREEN, "Explore Clicked");
    }

    public void trackBooking(String bookingState) {
        AnalyticsTracker.trackEvent(SCREEN, "Book Clicked", bookingState);
    }

    public void trackLoaded(int widgetCount) {
        AnalyticsTracker.trackEvent(SCREEN, "Page Loaded", String.valueOf(widgetCount));
    }

    public void trackWizardHotel(Hotel hotel, int position, String wizardText) {
        AnalyticsTracker.trackEvent(SCREEN, "Wizard Hotel Clicked", hotel.id + " at " + position
                + (wizardText == null ? "" : ", " + wizardText));
    }

    public void trackHotel(Hotel hotel, int position) {
        AnalyticsTracker.trackEvent(SCREEN, "Hotel Clicked", hotel.id + " at " + position);
    }
}
