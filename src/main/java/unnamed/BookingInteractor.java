package unnamed;

/** A booking card's analytics, on the tracker it is given. */
public class BookingInteractor implements BookingCardLogger {
    public final BaseGaTracker tracker;

    public BookingInteractor(BaseGaTracker tracker) {
        this.tracker = tracker;
    }
}
