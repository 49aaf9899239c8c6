package unnamed;

/** Events of the brand landing screen, each labelled with the category that is shown. */
public class BrandLandingTracker extends BaseGaTracker {
    private static final String CATEGORY = "Brand Landing";

    private String category;

    public BrandLandingTracker(String category) {
        this.category = category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void trackScreen() {
        sendEvent(CATEGORY, "Page Open", category);
    }

    public void trackTabChange() {
        sendEvent(CATEGORY, "Tab Changed", category);
    }

    public void trackHomeTab() {
        sendEvent(CATEGORY, "Homes Tab Shown", category);
    }
}
