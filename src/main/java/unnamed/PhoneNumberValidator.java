package unnamed;

import java.util.regex.Pattern;

/** Checks a mobile number of the app's home country (+91), without its country code. */
public final class PhoneNumberValidator {
    private static final Pattern MOBILE_NUMBER = Pattern.compile("[6-9][0-9]{9}");

    private PhoneNumberValidator() {
    }

    public static boolean isValid(String phone) {
        return phone != null && MOBILE_NUMBER.matcher(phone).matches();
    }
}
