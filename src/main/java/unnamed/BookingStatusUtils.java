package unnamed;

/** The texts of a booking's status. */
public final class BookingStatusUtils {

    private BookingStatusUtils() {
    }

    /** The analytics label of a status key (as CtaIdFormatter sends it). */
    public static String getStatusLabel(int statusKey) {
        return new CtaIdFormatter().format(statusKey);
    }
}
