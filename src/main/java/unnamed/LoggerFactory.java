package unnamed;

/**
 * Makes the logger that a widget plugin tracks its events with.
 */
public interface LoggerFactory {

    BookingLogger createLogger();
}
