package unnamed;

import android.graphics.Typeface;

/**
 * How the phone entry's country-code chip is drawn: its typeface and text colour (none set: the
 * drawable's own are used) and whether the flag is the alternate artwork.
 */
public class CountryCodeConfig {

    public Typeface getTypeface() {
        return null;
    }

    public Integer getTextColor() {
        return null;
    }

    public boolean isAlternateFlag() {
        return false;
    }
}
