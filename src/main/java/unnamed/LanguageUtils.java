package unnamed;

import java.util.Locale;

/** The app's language when the user has picked none: the device's. */
public final class LanguageUtils {
    private LanguageUtils() {
    }

    public static String getDefaultLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
