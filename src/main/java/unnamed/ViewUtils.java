package unnamed;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The app's text faces and small view helpers. The faces are the platform's sans-serif family
 * in its weights: regular for body text, medium for titles and headers, bold for emphasis.
 */
public final class ViewUtils {
    public static final Typeface REGULAR = Typeface.create("sans-serif", Typeface.NORMAL);
    public static final Typeface MEDIUM = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    public static final Typeface BOLD = Typeface.create("sans-serif", Typeface.BOLD);

    public static final Typeface typeface = REGULAR;
    public static final Typeface defaultTypeface = REGULAR;
    public static final Typeface DEFAULT_TYPEFACE = REGULAR;
    public static final Typeface TYPEFACE_REGULAR = REGULAR;
    public static final Typeface INTER_REGULAR = REGULAR;
    public static final Typeface primaryTypeface = REGULAR;
    public static final Typeface secondaryTypeface = REGULAR;
    public static final Typeface SECONDARY_TYPEFACE = REGULAR;
    public static final Typeface fallbackFont = REGULAR;
    public static final Typeface mediumTypeface = MEDIUM;
    public static final Typeface MEDIUM_TYPEFACE = MEDIUM;
    public static final Typeface TYPEFACE_MEDIUM = MEDIUM;
    public static final Typeface titleTypeface = MEDIUM;
    public static final Typeface TITLE_TYPEFACE = MEDIUM;
    public static final Typeface TYPEFACE_TITLE = MEDIUM;
    public static final Typeface TYPEFACE_HEADER = MEDIUM;
    public static final Typeface boldTypeface = BOLD;
    public static final Typeface BOLD_TYPEFACE = BOLD;
    public static final Typeface HKGROTESK_BOLD = BOLD;

    private ViewUtils() {
    }

    public static Typeface getTypeface() {
        return REGULAR;
    }

    /** The face for a Typeface style: bold for BOLD and BOLD_ITALIC, else regular. */
    public static Typeface getTypeface(int style) {
        return (style & Typeface.BOLD) != 0 ? BOLD : REGULAR;
    }

    public static Typeface getIconTypeface() {
        return REGULAR;
    }

    /** Gives the text view the app's face for the style it has now. */
    public static void applyFont(TextView textView) {
        Typeface current = textView.getTypeface();
        textView.setTypeface(getTypeface(current != null ? current.getStyle() : Typeface.NORMAL));
    }

    public static void updateFont(TextView textView) {
        applyFont(textView);
    }

    public static void resetTextStyle(TextView textView) {
        textView.setTypeface(REGULAR);
    }

    public static void applyStyle(TextView textView) {
        textView.setTypeface(MEDIUM);
    }

    public static void applyTitleStyle(TextView textView) {
        textView.setTypeface(MEDIUM);
    }

    public static void setTitleStyle(TextView textView) {
        textView.setTypeface(MEDIUM);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the view, or hides it while it keeps its space. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** Attached to a window and shown. */
    public static boolean isViewActive(View view) {
        return view != null && view.isAttachedToWindow() && view.getVisibility() == View.VISIBLE;
    }

    /** The colour a theme attribute names in the context's theme; 0 when it sets none. */
    public static int resolveThemeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** A blank square of {@code sizeDp} in a colour, used as a gap between items. */
    public static GradientDrawable createSpaceDrawable(Context context, int sizeDp, int colorRes) {
        GradientDrawable drawable = new GradientDrawable();
        int size = AppUtils.dpToPx(sizeDp);
        drawable.setSize(size, size);
        drawable.setColor(context.getColor(colorRes));
        return drawable;
    }

    public static void applyGrayscale(ImageView imageView) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    /**
     * A title led by an icon glyph in its own colour and size; an empty icon gives the title
     * alone. The title's leading space keeps them apart, so the paddings add nothing here.
     */
    public static CharSequence buildIconText(String title, String icon, int iconColor, int iconSize, int paddingStart,
            int paddingEnd) {
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder();
        if (!StringUtils.isEmpty(icon)) {
            text.append(icon, new android.text.style.ForegroundColorSpan(iconColor), 0);
            text.setSpan(new android.text.style.AbsoluteSizeSpan(iconSize), 0, text.length(), 0);
        }
        return text.append(title == null ? "" : title);
    }

    /** Shows a view that an earlier bind may have hidden. */
    public static void resetVisibility(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /** The older dates widget's name for resetVisibility. */
    public static void resetLayout(View view) {
        resetVisibility(view);
    }
}
