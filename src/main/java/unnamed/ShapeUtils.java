package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

/**
 * Builds the plain shape drawables that screens use for backgrounds and list dividers.
 */
public final class ShapeUtils {

    private ShapeUtils() {
    }

    /** A square of {@code sizeDp} in the given colour resource, used as a list divider or spacer. */
    public static Drawable createDividerDrawable(Context context, int sizeDp, int colorRes) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(ContextCompat.getColor(context, colorRes));
        int size = AppUtils.dpToPx(sizeDp);
        drawable.setSize(size, size);
        return drawable;
    }

    public static Drawable getDividerDrawable(Context context, int sizeDp, int colorRes) {
        return createDividerDrawable(context, sizeDp, colorRes);
    }

    public static Drawable createHorizontalLineDrawable(Context context, int sizeDp, int colorRes) {
        return createDividerDrawable(context, sizeDp, colorRes);
    }

    public static Drawable createShape(Context context, int sizeDp, int colorRes) {
        return createDividerDrawable(context, sizeDp, colorRes);
    }

    public static Drawable createDividerDrawableForContext(Context context, int sizeDp, int colorRes) {
        return createDividerDrawable(context, sizeDp, colorRes);
    }

    public static Drawable createSolidDrawable(Context context, int sizeDp, int colorRes) {
        return createDividerDrawable(context, sizeDp, colorRes);
    }

    /** A filled rectangle with a stroke and round corners; widths and radius in pixels. */
    public static GradientDrawable createStrokeCornerDrawable(int color, float strokeWidth, int strokeColor,
                                                              float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setStroke(Math.round(strokeWidth), strokeColor);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    public static GradientDrawable createStrokedRoundRect(int color, float strokeWidth, int strokeColor,
                                                          float cornerRadius) {
        return createStrokeCornerDrawable(color, strokeWidth, strokeColor, cornerRadius);
    }

    /** As {@link #createStrokeCornerDrawable}, with the stroke width and radius given in dp. */
    public static GradientDrawable createBorderedShape(int color, int strokeWidthDp, int strokeColor,
                                                       int cornerRadiusDp) {
        return createStrokeCornerDrawable(color, AppUtils.dpToPx(strokeWidthDp), strokeColor,
                AppUtils.dpToPx(cornerRadiusDp));
    }

    /** A filled rectangle with one radius on every corner, in pixels. */
    public static GradientDrawable createRoundedRect(int color, float cornerRadius) {
        return createStrokeCornerDrawable(color, 0, 0, cornerRadius);
    }

    public static GradientDrawable createSolidCornerDrawable(int color, float cornerRadius) {
        return createRoundedRect(color, cornerRadius);
    }

    /** A filled rectangle of a colour resource with one radius (dp) on every corner, e.g. a list divider. */
    public static GradientDrawable createRoundedDrawable(Context context, int cornerRadiusDp, int colorRes) {
        return createRoundedRect(ContextCompat.getColor(context, colorRes), AppUtils.dpToPx(cornerRadiusDp));
    }

    /** A filled rectangle with a stroke and its own radius (pixels) on each corner, clockwise from top-left. */
    public static GradientDrawable createRoundedDrawable(int color, int strokeWidth, int strokeColor, float topLeft,
                                                         float topRight, float bottomRight, float bottomLeft) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        return drawable;
    }

    public static GradientDrawable createCornerShape(int color, int strokeWidth, int strokeColor, int topLeft,
                                                     int topRight, int bottomRight, int bottomLeft) {
        return createRoundedDrawable(color, strokeWidth, strokeColor, topLeft, topRight, bottomRight, bottomLeft);
    }

    public static GradientDrawable createGradientDrawable(int[] colors, GradientDrawable.Orientation orientation,
                                                          float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    /** Colours for the activated state, the selected state and every other state, in that order. */
    public static ColorStateList createColorStateList(int activatedColor, int selectedColor, int defaultColor) {
        int[][] states = {
                {android.R.attr.state_activated},
                {android.R.attr.state_selected},
                {}
        };
        return new ColorStateList(states, new int[]{activatedColor, selectedColor, defaultColor});
    }
}
