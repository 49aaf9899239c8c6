package unnamed;

import android.text.TextUtils;

import java.util.Locale;

/** Places an {@link RtlData} pair for the layout direction of the current locale. */
public class RtlUtil {

    public void swapForLayoutDirection(RtlData<?> data) {
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == data.swapDirection) {
            data.swap();
        }
    }
}
