package unnamed;

/** Another name of {@link BaseGaTracker}, as its callers use it. */
public class BaseAnalytics extends BaseGaTracker {
}
