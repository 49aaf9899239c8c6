package unnamed;

/** The answer to a confirmation dialog (CancelDialog, the bookings list's remove-booking sheet). */
public interface CancelDialogListener {
    void onPositiveClicked();

    void onNegativeClicked();
}
