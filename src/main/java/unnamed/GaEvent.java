package unnamed;

/** The category and action of an e-commerce event that is always sent. */
public class GaEvent extends GaEventInfo {
    public GaEvent(String category, String action) {
        super(category, action);
    }
}
