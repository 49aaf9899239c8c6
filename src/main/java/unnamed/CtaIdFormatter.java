package unnamed;

/**
 * The booking confirmation page's CTA helpers: the categories that a CTA names, as the server
 * sends them.
 */
public class CtaIdFormatter {

    /** The categories of the page's CTAs. */
    public enum CtaCategory {
        FEEDBACK_COLLECTION_L1("feedback_collection_l1");

        public final String type;

        CtaCategory(String type) {
            this.type = type;
        }
    }
}
