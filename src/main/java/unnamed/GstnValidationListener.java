package unnamed;

/** The GST form as GstnValidator reports an invalid field to it. */
public interface GstnValidationListener {
    void showNameError(String message);

    void showAddressError(String message);

    void showGstinError(String message);

    void showContactError(String message);

    void showEmailError(String message);
}
