package unnamed;

/**
 * Makes the logger that a widget plugin tracks its events with.
 */
public interface LoggerFactory {

    /** The hotel page names it create: one calls the other, an implementer overrides either. */
    default BookingLogger createLogger() {
        return create();
    }

    default BookingLogger create() {
        return createLogger();
    }
}
