package unnamed;

/** The checks of a guest's contact details. */
public final class Validators {
    private Validators() {
    }

    public static boolean isValidEmail(String email) {
        return EmailValidator.isValidEmail(email);
    }

    /** A phone number without its country code: 6 to 15 digits. */
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.trim().matches("[0-9]{6,15}");
    }
}
