package unnamed;

/** Handed back with a confirmation dialog's answer; the dialog's own follow-up. */
public interface DialogResultCallback {
    /** Shows a later step's error in the dialog that is still open. */
    void showErrorMessage(String message);
}
