package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Gives each screen's context the app's language: the default locale, which the app sets when a
 * language is chosen.
 */
public final class LocaleWrapper {
    private LocaleWrapper() {
    }

    public static Locale getLocale(Context context) {
        return Locale.getDefault();
    }

    public static Context wrap(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
