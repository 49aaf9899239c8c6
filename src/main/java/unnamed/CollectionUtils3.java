package unnamed;

import android.content.Context;

/** Size and theme colour helpers under the name that the soft check-in and wizard screens import. */
public final class CollectionUtils3 {
    private CollectionUtils3() {
    }

    public static int dpToPx(float dp) {
        return AppUtils.dpToPx(dp);
    }

    public static int getThemeColor(Context context, int attrOrColor) {
        return AppUtils.getThemeColor(context, attrOrColor);
    }
}
