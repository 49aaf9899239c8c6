package unnamed;

/** The category and action of an e-commerce event, and whether it is sent at all. */
public class GaEventInfo {
    public final String category;
    public final String action;
    public final boolean enabled;

    public GaEventInfo(String category, String action) {
        this(category, action, true);
    }

    public GaEventInfo(String category, String action, boolean enabled) {
        this.category = category;
        this.action = action;
        this.enabled = enabled;
    }
}
