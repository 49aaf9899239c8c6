package unnamed;

/**
 * Build-time switches of this app's flavour (the consumer app, production, not the My6 or China
 * builds). Each is fixed here, as a build would fix it.
 */
public final class BuildFlags {
    public static final boolean IS_MY6 = false;
    public static final boolean IS_CHINA = false;
    public static final boolean IS_QA = false;
    public static final Boolean IS_CIN = Boolean.FALSE;
    public static final boolean isDebug = false;
    public static final boolean debugMode = false;
    public static final boolean confirmOnlyBooking = false;
    public static final boolean skipPricingInfoValidation = false;
    public static final boolean sideMenuDisabled = false;
    public static final boolean locationParamsDisabled = false;
    public static final boolean homeVisitTrackingDisabled = false;
    public static final boolean forceStoredLocation = false;
    public static final boolean configGated = false;
    public static final boolean SUBTITLE_ENABLED = true;

    private BuildFlags() {
    }
}
