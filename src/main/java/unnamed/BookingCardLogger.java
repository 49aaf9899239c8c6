package unnamed;

/** The analytics of a booking card that BookingCardPresenter is handed. */
public interface BookingCardLogger {
}
