package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.lormevan.consumer.AppController;

/**
 * Reads the app's resources (strings, plurals, colours, dimensions, drawables, theme attributes)
 * through the application context, or through the context a caller passes.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    private static Context context() {
        return AppController.getAppContext();
    }

    private static Resources resources() {
        return context().getResources();
    }

    public static String getString(int stringRes) {
        return resources().getString(stringRes);
    }

    public static String getString(int stringRes, Object... args) {
        return resources().getString(stringRes, args);
    }

    public static String getString(Context context, int stringRes) {
        return context.getString(stringRes);
    }

    public static String getString(Context context, int stringRes, Object... args) {
        return getStringWithContext(context, stringRes, args);
    }

    public static String getResourceString(int stringRes) {
        return getString(stringRes);
    }

    public static String getStringResource(int stringRes) {
        return getString(stringRes);
    }

    public static String getLocaleBasedString(int stringRes) {
        return getString(stringRes);
    }

    public static String getFormattedString(int stringRes, Object... args) {
        return resources().getString(stringRes, args);
    }

    public static String getStringWithArgs(int stringRes, Object... args) {
        return getFormattedString(stringRes, args);
    }

    public static String getStringWithContext(Context context, int stringRes, Object... args) {
        return context.getString(stringRes, args);
    }

    public static String getContextFormattedString(Context context, int stringRes, Object... args) {
        return context.getString(stringRes, args);
    }

    public static String formatString(Context context, int stringRes, Object... args) {
        return context.getString(stringRes, args);
    }

    public static String getQuantityString(int pluralsRes, int quantity, Object... args) {
        return resources().getQuantityString(pluralsRes, quantity, args);
    }

    /** The glyph text of an icon-font icon; null for icon id 0. */
    public static String getIconCode(int iconRes) {
        return iconRes == 0 ? null : getString(iconRes);
    }

    public static String getIconText(int iconRes) {
        return getString(iconRes);
    }

    public static String getIconString(int iconRes) {
        return getString(iconRes);
    }

    public static int getColor(int colorRes) {
        return context().getColor(colorRes);
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    public static int getColorValue(int colorRes) {
        return getColor(colorRes);
    }

    public static int getColorCompat(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    public static int getColorFromContext(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    /** The colour from {@code context}, or from the application when there is none. */
    public static int getContextColor(Context context, int colorRes) {
        return (context != null ? context : context()).getColor(colorRes);
    }

    public static int getInteger(int integerRes) {
        return resources().getInteger(integerRes);
    }

    public static float getDimension(int dimenRes) {
        return resources().getDimension(dimenRes);
    }

    public static float getDimen(int dimenRes) {
        return getDimension(dimenRes);
    }

    public static int getDimensionPixelSize(int dimenRes) {
        return resources().getDimensionPixelSize(dimenRes);
    }

    public static int getDimenPixelSize(int dimenRes) {
        return getDimensionPixelSize(dimenRes);
    }

    public static int getDimenPixels(int dimenRes) {
        return getDimensionPixelSize(dimenRes);
    }

    public static int getDimensionPx(int dimenRes) {
        return getDimensionPixelSize(dimenRes);
    }

    public static int getDimenPx(int dimenRes) {
        return getDimensionPixelSize(dimenRes);
    }

    public static int dimenPx(int dimenRes) {
        return getDimensionPixelSize(dimenRes);
    }

    public static int getDimensionSize(int dimenRes) {
        return getDimensionPixelSize(dimenRes);
    }

    public static DisplayMetrics getDisplayMetrics() {
        return resources().getDisplayMetrics();
    }

    public static Drawable getDrawable(int drawableRes) {
        return context().getDrawable(drawableRes);
    }

    public static Drawable getDrawable(int drawableRes, Resources.Theme theme) {
        return drawableRes == 0 ? null : resources().getDrawable(drawableRes, theme);
    }

    /** Id 0 is the unknown icon (see IconCodes): no drawable. */
    public static Drawable getDrawable(Context context, int drawableRes) {
        return drawableRes == 0 ? null : context.getDrawable(drawableRes);
    }

    public static Bitmap getBitmap(int drawableRes) {
        return BitmapFactory.decodeResource(resources(), drawableRes);
    }

    private static TypedValue resolve(int attr, Resources.Theme theme) {
        TypedValue value = new TypedValue();
        Resources.Theme from = theme != null ? theme : context().getTheme();
        return from.resolveAttribute(attr, value, true) ? value : null;
    }

    /** The colour a theme attribute names; 0 when the theme does not set it. */
    public static int getThemeColor(int attr, Resources.Theme theme) {
        TypedValue value = resolve(attr, theme);
        if (value == null) {
            return 0;
        }
        return value.resourceId != 0 ? context().getColor(value.resourceId) : value.data;
    }

    public static int getAttrColor(int attr, Resources.Theme theme) {
        return getThemeColor(attr, theme);
    }

    public static int resolveColor(int attr, Resources.Theme theme) {
        return getThemeColor(attr, theme);
    }

    /** The dimension a theme attribute names, in pixels; 0 when the theme does not set it. */
    public static float getDimensionAttr(int attr, Resources.Theme theme) {
        TypedValue value = resolve(attr, theme);
        return value == null ? 0f : value.getDimension(getDisplayMetrics());
    }

    public static float getThemeAttrValue(int attr, Resources.Theme theme) {
        return getDimensionAttr(attr, theme);
    }

    public static int getThemeDimension(int attr, Resources.Theme theme) {
        return (int) getDimensionAttr(attr, theme);
    }

    public static int getAttrDimension(int attr, Resources.Theme theme) {
        return (int) getDimensionAttr(attr, theme);
    }
}
