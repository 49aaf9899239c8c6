package unnamed;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Finds the codes in an OTP SMS: every run of 4 to 8 digits that stands on its own. */
public class OtpExtractor {
    private static final Pattern CODE = Pattern.compile("(?<![0-9])[0-9]{4,8}(?![0-9])");

    public ArrayList<String> extract(String message) {
        ArrayList<String> codes = new ArrayList<>();
        if (message != null) {
            Matcher matcher = CODE.matcher(message);
            while (matcher.find()) {
                codes.add(matcher.group());
            }
        }
        return codes;
    }
}
