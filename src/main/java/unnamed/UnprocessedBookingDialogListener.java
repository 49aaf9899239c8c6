package unnamed;

/** Hears the unprocessed-booking sheet's dialog; the home screen hands it to the sheet's view. */
public interface UnprocessedBookingDialogListener {
}
