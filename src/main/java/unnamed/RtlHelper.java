package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/** Tells whether the app's current language lays out right to left. */
public final class RtlHelper {
    public boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
