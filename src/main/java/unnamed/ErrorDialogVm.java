package unnamed;

/** An error the modification page shows in a dialog, for the booking it concerns. */
public class ErrorDialogVm {
    public String message;
    public String invoiceNumber;
}
