package unnamed;

/** How far a stay may be extended from the booking page: the most weeks offered. */
public final class BookingExtensionConfig {
    public final int maxWeeks;

    public BookingExtensionConfig(int maxWeeks) {
        this.maxWeeks = maxWeeks;
    }
}
