package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/** Whether the app's current locale lays text out right to left. */
public class LayoutDirectionHelper {

    public boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
