package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/** Whether the app's current locale is written right to left. */
public class RtlChecker {
    public boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
