package unnamed;

/**
 * Whether a couple deal offers its married / in-relationship choice (an AB flag).
 */
public final class CoupleDealConfig {

    private CoupleDealConfig() {
    }

    public static boolean isEnabled() {
        return VersionConfigManager.getInstance().isCoupleDealEnabled();
    }
}
