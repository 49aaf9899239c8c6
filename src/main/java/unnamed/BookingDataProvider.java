package unnamed;

/** A page data provider that also holds the booking being paid for. */
public interface BookingDataProvider {
    Object getBookingData();
}
