package unnamed;

/**
 * What the home page's unprocessed-booking sheet shows when the booking can't be loaded or paid:
 * the message in place of the booking's payment option.
 */
public class UnprocessedBookingErrorConfig {
    public String message;
}
