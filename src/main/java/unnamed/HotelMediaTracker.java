package unnamed;

/** Events of the hotel media screen, each labelled with the hotel's id. */
public class HotelMediaTracker extends BaseGaTracker {
    private static final String CATEGORY = "Hotel Media Details";

    /** The tab the screen opened on and where it was opened from. */
    public void trackTabView(int hotelId, String source, String tabIdentifier) {
        sendEvent(CATEGORY, "Tab Viewed", hotelId + "|" + source + "|" + tabIdentifier);
    }

    public void trackTabClick(int hotelId, String tabId) {
        sendEvent(CATEGORY, "Tab Clicked", hotelId + "|" + tabId);
    }

    /** The list position the user had reached when leaving. */
    public void trackScreenExit(int hotelId, String position) {
        sendEvent(CATEGORY, "Screen Exit", hotelId + "|" + position);
    }
}
