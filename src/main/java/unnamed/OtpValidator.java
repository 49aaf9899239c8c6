package unnamed;

/** Accepts an OTP as typed: 4 to 8 digits and nothing else. */
public class OtpValidator {

    public boolean validate(String otp) {
        return otp != null && otp.matches("[0-9]{4,8}");
    }

    public boolean isValid(String otp) {
        return validate(otp);
    }
}
