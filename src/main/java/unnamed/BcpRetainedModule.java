package unnamed;

/**
 * The activity-retained module of DaggerAppComponent: one per retained component, handed to the
 * booking confirmation page's factories.
 */
public class BcpRetainedModule {
}
