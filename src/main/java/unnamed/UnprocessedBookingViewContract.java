package unnamed;

/**
 * The unprocessed-booking presenter's view (PartialDataView) under the name that DaggerAppComponent
 * provides it by: the home page's sheet of a booking that is not paid yet.
 */
public interface UnprocessedBookingViewContract extends PartialDataView {
}
