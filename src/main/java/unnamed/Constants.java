package unnamed;

/**
 * App-wide fixed values: the throttle of the date widgets' taps, and the type numbers (the configs'
 * getTypeInt) of the widget list's rows.
 */
public final class Constants {
    public static final int DELAY_2000_MS = 2000;

    public static final int RECENT_WIDGET = 132;
    public static final int OFFERS_WIDGET = 289;
    public static final int PROMO_WIDGET = 290;
    public static final int CAROUSEL_WIDGET = 300;
    public static final int BANNER_WIDGET = 301;
    public static final int PLACEHOLDER_WIDGET = 302;
    public static final int HORIZONTAL_SAVED_RECO = 304;
    public static final int SAVED_SEARCH_WIDGET = 305;
    public static final int SEARCH_CARD_WIDGET = 306;
    public static final int TRUST_WIDGET = 307;
    public static final int REVIEWS_WIDGET = 308;

    private Constants() {
    }
}
