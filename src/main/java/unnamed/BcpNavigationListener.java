package unnamed;

/**
 * Implemented by DesignBookingConfirmationActivity: how the page leaves the screen, and whether
 * the activity keeps its default back handling.
 */
public interface BcpNavigationListener {

    void navigateBack();

    boolean isDefaultBehaviourEnabled();
}
