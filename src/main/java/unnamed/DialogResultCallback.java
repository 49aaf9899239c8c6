package unnamed;

/** Handed back with a confirmation dialog's answer; the dialog's own follow-up. */
public interface DialogResultCallback {
}
