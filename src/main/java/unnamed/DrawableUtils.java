/*
 * Static helpers that build Android drawables, bitmaps, colour state lists and one tagged
 * spannable. Most shape helpers end in a few builders: createCornerDrawable for filled, optionally
 * bordered rounded rectangles, createGradientWithRadii for colour arrays, scaleDrawable and
 * loadScaledVector for aspect-preserving bounds, and getDividerDrawable for square fills. Many
 * other public methods only forward to these under other names. Units differ between methods: some
 * take dp and convert it with AppUtils.dpToPx, others take raw pixels, and some colours are
 * resource ids resolved through ContextCompat while others are ready ARGB ints. No state is kept
 * between calls.
 */
package unnamed;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.appcompat.widget.AppCompatImageView;

import com.my6.android.R;
import com.lormevan.consumer.AppController;

/**
 * Helpers for building drawables, bitmaps and color state lists.
 */
public class DrawableUtils {
    /**
     * @param backgroundColor - backgroundcolor
     * @param radius          - corner radius
     * @param shape           - whether rectangle/circle etc
     * @return drawable
     */
    public static Drawable createShapedCornerDrawable(int backgroundColor, int shape, int radius) {
        // A stroke width of -1 keeps createCornerDrawable from adding a border, so the result is a
        // plain fill with four equal radii.
        GradientDrawable drawable = (GradientDrawable) createCornerDrawable(backgroundColor, -1, -1,
            radius, radius, radius, radius);
        // The shape is set after the radii. With OVAL or another non-rectangle shape,
        // GradientDrawable ignores the corner radii.
        drawable.setShape(shape);
        return drawable;
    }

    public static Drawable createColorDrawable(int backgroundColor, int radius) {
        return createShapedCornerDrawable(backgroundColor, GradientDrawable.RECTANGLE, radius);
    }

    /** A white rectangle with the given corner radius (HotelCategoryInfoView's content). */
    public static Drawable getRoundedCornerDrawable(float radius) {
        // The float radius is truncated to whole pixels, so 7.9 becomes 7.
        return createColorDrawable(android.graphics.Color.WHITE, (int) radius);
    }

    /**
     * Creates a corner drawable with given parameters
     *
     * @param backgroundColor - background color
     * @param strokeWidth     - stroke width
     * @param strokeColor     - stroke color
     * @param topLeftRadius   - top left radius
     * @param topRightRadius  - top right radius
     * @param bottomRightRadius  - bottom right radius
     * @param bottomLeftRadius  - bottom left radius
     * @return Drawable
     */
    public static Drawable createCornerDrawable(int backgroundColor, int strokeWidth,
                                                int strokeColor,
                                                int topLeftRadius, int topRightRadius,
                                                int bottomRightRadius, int bottomLeftRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // GradientDrawable wants eight values, an x and a y radius per corner, in the order
        // top-left, top-right, bottom-right, bottom-left. Each corner is given the same x and y,
        // so corners are circular arcs.
        drawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius,
            topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius,
            bottomLeftRadius});
        drawable.setColor(backgroundColor);
        // The border is added only for a positive width, so callers pass 0 or -1 for a drawable
        // with no border.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    /** createCornerDrawable under the name the deal card calls it by. */
    public static Drawable createBackground(int backgroundColor, int strokeWidth, int strokeColor,
                                            int topLeftRadius, int topRightRadius,
                                            int bottomRightRadius, int bottomLeftRadius) {
        return createCornerDrawable(backgroundColor, strokeWidth, strokeColor, topLeftRadius, topRightRadius,
                bottomRightRadius, bottomLeftRadius);
    }

    /** A rounded rectangle of one radius, with its border. */
    public static Drawable createStrokedBackground(int backgroundColor, int strokeWidth, int strokeColor, int radius) {
        // The one radius is used for all four corners.
        return createCornerDrawable(backgroundColor, strokeWidth, strokeColor, radius, radius, radius, radius);
    }

    /**
     * Loads a scaled vector with desired width and height
     *
     * @param context  - context
     * @param rId      - resource id
     * @param _width   - _width
     * @param _height - _height
     * @return scaled vector
     */
    public static VectorDrawableCompat loadScaledVector(Context context, int rId, float _width, float _height) {
        VectorDrawableCompat drawable = null;
        try {
            // Any failure to inflate the vector resource is logged and turns into a null return
            // instead of an exception.
            drawable = VectorDrawableCompat.create(context.getResources(), rId, null);
        } catch (Exception e) {
            ErrorReporter.Logger.logException(e);
            return null;
        }
        // Scaling happens only when both sizes are non-zero. If either is 0, as in loadVector, the
        // drawable keeps its default bounds.
        if (_width != 0 && _height != 0) {
            float width = drawable.getIntrinsicWidth();
            float height = drawable.getIntrinsicHeight();

            // The smaller ratio fits the vector inside the box while keeping its aspect ratio. For
            // example, a 24x24 vector asked for 48x32 gets rate min(2, 1.33) = 1.33 and bounds of
            // 32x32.
            float rate = Math.min(_width / width, _height / height);
            width = (int) (width * rate);
            height = (int) (height * rate);

            int left = 0;
            int top = 0;

            drawable.setBounds(left, top, (int) width, (int) height);

        }
        return drawable;
    }

    public static VectorDrawableCompat loadVector(Context context, int rId) {
        return loadScaledVector(context, rId, 0, 0);
    }

    /**
     * @param context   - context
     * @param thickness - thickness
     * @param leftPadding left padding
     * @param rightPadding right padding
     * @return vertical divider drawable
     */
    public static Drawable createDividerDrawable(Context context, int thickness, int color, int leftPadding, int rightPadding) {
        GradientDrawable drawableDefault = new GradientDrawable();
        drawableDefault.setShape(GradientDrawable.RECTANGLE);
        // The drawable is 1dp wide and thickness dp tall. Both are converted from dp, while color
        // is a colour resource id.
        drawableDefault.setSize(AppUtils.dpToPx(1.0F), AppUtils.dpToPx(thickness));
        drawableDefault.setColor(ContextCompat.getColor(context, color));
        // Paddings are in dp. The inset wrapper is used only when one side has a positive padding,
        // so with no padding the bare shape is returned.
        if (leftPadding > 0 || rightPadding > 0) {
            return new InsetDrawable(drawableDefault, AppUtils.dpToPx(leftPadding),
                0, AppUtils.dpToPx(rightPadding), 0);
        }
        return drawableDefault;
    }

    public static Drawable createDividerDrawable(Context context, int thickness, int color) {
        return createDividerDrawable(context, thickness, color, 0, 0);
    }

    /** A solid square of the colour resource, {@code sizePx} pixels each side: a list divider or gap. */
    public static Drawable getDividerDrawable(Context context, int sizePx, int colorRes) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Unlike createDividerDrawable, the size here is already in pixels and is not converted
        // from dp.
        drawable.setSize(sizePx, sizePx);
        drawable.setColor(ContextCompat.getColor(context, colorRes));
        return drawable;
    }

    public static Drawable createDrawable(Context context, int sizePx, int colorRes) {
        // Forwards to getDividerDrawable: a square of sizePx pixels filled with the colour
        // resource.
        return getDividerDrawable(context, sizePx, colorRes);
    }

    public static Drawable createInsetDividerDrawable(Context context, int thickness, int color,
                                                      int leftPadding, int rightPadding,
                                                      int topPadding, int bottomPadding,
                                                      double alpha) {
        GradientDrawable drawableDefault = new GradientDrawable();
        drawableDefault.setShape(GradientDrawable.RECTANGLE);
        drawableDefault.setSize(AppUtils.dpToPx(1.0F), AppUtils.dpToPx(thickness));
        drawableDefault.setColor(ContextCompat.getColor(context, color));

        // The inset is always applied, on all four sides, each given in dp.
        InsetDrawable insetDrawable = new InsetDrawable(drawableDefault, AppUtils.dpToPx(leftPadding),
            AppUtils.dpToPx(topPadding), AppUtils.dpToPx(rightPadding), AppUtils.dpToPx(bottomPadding));
        // alpha is a fraction from 0 to 1 that is scaled to the 0–255 range and truncated. For
        // example, 0.5 gives (int) 127.5 = 127.
        insetDrawable.setAlpha((int) (alpha * 255));

        return insetDrawable;
    }

    public static void applyGrayscale(AppCompatImageView iv) {
        ColorMatrix cm = new ColorMatrix();
        // A saturation of 0 removes all colour and leaves only luminance, so the image view draws
        // in grey.
        cm.setSaturation(0);
        iv.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    public static Drawable getTintedDrawable(int res, int color) {
        Drawable drawable = ResourceUtils.getDrawable(res);
        // SRC_IN keeps the drawable's alpha mask and replaces every visible pixel with the given
        // colour.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    public static Bitmap drawableToBitmap(Drawable drawable, int _width, int _height) {
        // A BitmapDrawable that already holds a bitmap returns that bitmap directly, and the
        // requested width and height are not applied.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap = null;
        // The canvas size is picked in this order: the requested size when both values are
        // positive, then the drawable's intrinsic size, then a 1x1 fallback for drawables without
        // an intrinsic size, such as a plain colour.
        if (_width > 0 && _height > 0) {
            bitmap = Bitmap.createBitmap(_width, _height, Bitmap.Config.ARGB_8888);
        } else if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Setting the bounds to the full canvas stretches the drawable over the whole bitmap.
        // These bounds stay on the drawable after the call.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        return drawableToBitmap(drawable, 0, 0);
    }

    public static Bitmap getBitmapFromResource(Context context, Integer res) {
        if (context == null) {
            return null;
        }

        // Returns null when no resource is given and for any id below -1.
        if (res == null || res < -1) {
            return null;
        }

        Drawable drawable = ContextCompat.getDrawable(context, res);
        if (drawable == null) {
            return null;
        }

        // A side with no positive intrinsic size falls back to the pixel size of the 16dp
        // dimension resource, so a shape drawable without a set size still renders as a 16dp
        // square.
        int defaultSize = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16dp);
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : defaultSize;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : defaultSize;

        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return b;
    }

    public static ColorStateList createCheckedColorStateList(int checked, int default_) {
        // A ColorStateList uses the first state set that matches. The empty set matches every
        // state, so it must come last as the fallback, and checked views get the first colour.
        return new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
            new int[]{checked, default_});
    }

    /** The icon as is while activated, else at {@code alpha}; sized {@code sizePx} square when positive. */
    public static StateListDrawable getStateListDrawable(Context context, int res, int sizePx, int alpha) {
        // Each getDrawable call is mutated on its own, so the alpha set on the normal copy does
        // not spread to the activated copy.
        Drawable activated = ContextCompat.getDrawable(context, res).mutate();
        Drawable normal = ContextCompat.getDrawable(context, res).mutate();
        // alpha uses the Drawable range of 0 to 255.
        normal.setAlpha(alpha);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_activated}, activated);
        // The empty state set catches every state that is not activated, and it must be added
        // after the activated entry.
        drawable.addState(new int[]{}, normal);
        if (sizePx > 0) {
            drawable.setBounds(0, 0, sizePx, sizePx);
        }
        return drawable;
    }

    public static Drawable createGrayscaleDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);

        ColorMatrix cm = new ColorMatrix();
        // The fill colour passes through a zero-saturation filter, so the drawable paints the grey
        // equivalent of color.
        cm.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        drawable.setColorFilter(filter);
        return drawable;
    }

    /**
     * Creates a drawable rect with rounded corners
     * @param radius - radius
     */
    public static Drawable createRoundedRectDrawable(float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The radius is in dp here. No colour is set, so the rectangle has no fill until the
        // caller gives it one.
        gradientDrawable.setCornerRadius(AppUtils.dpToPx(radius));
        return gradientDrawable;
    }

    /** A rect of {@code color} with corners of {@code radiusPx} pixels. */
    public static Drawable getRoundedDrawable(int color, int radiusPx) {
        // Two arguments select the (int, float) overload, so the radius stays in pixels and is not
        // converted from dp.
        return createRoundedRectDrawable(color, radiusPx);
    }

    public static Drawable createRoundedRectDrawable(int color, float radiusPx) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        // Unlike the one-argument overload, the radius is used directly as pixels.
        gradientDrawable.setCornerRadius(radiusPx);
        return gradientDrawable;
    }

    /**
     * Creates a corner drawable with dashed stroke
     * @param color - bg color
     * @param lineWidth - border width
     * @param lineColor - border line color
     * @param cornerRadius - corner radius
     * @param dashWidth - dash width
     * @param dashGap - dash gap
     */
    public static Drawable createStrokedCornerDrawable(int color,
                                                       int lineWidth, int lineColor, int cornerRadius,
                                                       float dashWidth, float dashGap) {
        GradientDrawable drawable = (GradientDrawable) DrawableUtils.createCornerDrawable(color, lineWidth,
                lineColor, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
        // When lineWidth is positive, createCornerDrawable has already set a solid border. This
        // call replaces it with a dashed border of dashWidth-long dashes and dashGap-long gaps.
        drawable.setStroke(lineWidth, lineColor, dashWidth, dashGap);
        return drawable;
    }

    public static Drawable getScaledDrawable(int drawable, int height, int width) {
        // Reads the drawable from the application's resources. The height and width arguments are
        // swapped back into scaleDrawable's width-then-height order.
        return scaleDrawable(AppController.getInstance().getResources().getDrawable(drawable), width, height);
    }

    /**
     * @param startColor - start color
     * @param endColor - end color (or 0)
     * @param orientation - orientation
     * @return GradientDrawable
     */
    /** A plain gradient drawable that its caller sets up. */
    public static GradientDrawable createGradientDrawable() {
        return new GradientDrawable();
    }

    public static GradientDrawable createGradientDrawable(int startColor, int endColor, int centerColor, GradientDrawable.Orientation orientation) {
        // The strategy may rewrite the orientation before any colours are placed.
        GradientTransformStrategy cTransformStrategy;
        cTransformStrategy = new GradientTransformStrategy();
        if (cTransformStrategy.shouldApply()) {
            orientation = cTransformStrategy.apply(orientation);
        }
        GradientDrawable gradientDrawable;
        // All colour arguments are resource ids resolved against the application context. A
        // non-zero endColor gives three stops in the order start, end, center.
        if (endColor != 0) {
            gradientDrawable = new GradientDrawable(orientation,
                    new int[]{ContextCompat.getColor(AppController.getInstance(), startColor), ContextCompat.getColor(AppController.getInstance(), endColor),
                            ContextCompat.getColor(AppController.getInstance(), centerColor)});
        } else if (startColor == centerColor) {
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(ContextCompat.getColor(AppController.getInstance(), startColor));
        } else {
            gradientDrawable = new GradientDrawable(orientation,
                    new int[]{ContextCompat.getColor(AppController.getInstance(), startColor), ContextCompat.getColor(AppController.getInstance(), centerColor)});
        }
        return gradientDrawable;
    }

    public static GradientDrawable createTwoColorGradient(int startColor, int endColor,
                                                          GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable;
        // The colours here are ready ARGB ints, not resource ids. Equal colours give a solid fill
        // instead of a flat gradient.
        if (startColor == endColor) {
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(startColor);
        } else {
            gradientDrawable = new GradientDrawable(orientation, new int[]{startColor, endColor});
        }

        return gradientDrawable;
    }

    public static GradientDrawable createGradientDrawable(int[] colors, GradientDrawable.Orientation orientation) {
        return createUniformGradientDrawable(colors, orientation, 0);
    }

    /** createUniformGradientDrawable under the name the rewards header calls. */
    public static GradientDrawable createGradientDrawable(int[] colors, GradientDrawable.Orientation orientation, int radius) {
        return createUniformGradientDrawable(colors, orientation, radius);
    }

    /** createUniformGradientDrawable under the name the collection widget's cards call. */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation, int radius) {
        return createUniformGradientDrawable(colors, orientation, radius);
    }

    public static GradientDrawable createUniformGradientDrawable(int[] colors, GradientDrawable.Orientation orientation,
                                                                 int radius) {
        // Passes the one radius to all four corners.
        return createGradientWithRadii(colors, orientation, radius, radius, radius, radius);
    }

    public static GradientDrawable createGradientWithRadii(int[] colors, GradientDrawable.Orientation orientation,
                                                           int topLeft, int topRight, int bottomRight, int bottomLeft) {
        GradientDrawable gradientDrawable;
        // Two or more colours make a gradient along the orientation, and a single colour makes a
        // solid fill.
        if (colors.length > 1) {
            gradientDrawable = new GradientDrawable(orientation, colors);
        } else {
            if (colors.length > 1) {
                return createTwoColorGradient(colors[0], colors[1], orientation);
            } else if (colors.length == 1) {
                gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(colors[0]);
            } else {
                // An empty colour array gives a drawable with no fill, which still gets the corner
                // radii below.
                gradientDrawable = new GradientDrawable();
            }
        }
        // The radii are applied in every case, as x/y pairs in the order top-left, top-right,
        // bottom-right, bottom-left.
        gradientDrawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight,
                bottomRight, bottomLeft, bottomLeft});
        return gradientDrawable;
    }

    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation,
                                                  int topLeft, int topRight, int bottomRight, int bottomLeft) {
        return createGradientWithRadii(colors, orientation, topLeft, topRight, bottomRight, bottomLeft);
    }

    public static Drawable scaleDrawable(Drawable drawable, int _width, int _height) {
        if (drawable == null)
            return null;
        // Works like loadScaledVector: both sizes must be non-zero, and the aspect ratio is kept.
        // Because the intrinsic sizes are floats the division is not integer division, so a 100x50
        // drawable asked for 40x40 gets rate 0.4 and bounds of 40x20.
        if (_width != 0 && _height != 0) {
            float width = drawable.getIntrinsicWidth();
            float height = drawable.getIntrinsicHeight();

            float rate = Math.min(_width / width, _height / height);
            width = (int) (width * rate);
            height = (int) (height * rate);

            int left = 0;
            int top = 0;

            drawable.setBounds(left, top, (int) width, (int) height);
        }
        return drawable;
    }

    /**
     * Creates a color drawable with given width, height and color
     */
    public static GradientDrawable createSizedColorDrawable(Context context, int width, int height, int color) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.RECTANGLE);
        // Width and height are in dp, and color is a colour resource id.
        dot.setSize(AppUtils.dpToPx(width), AppUtils.dpToPx(height));
        dot.setColor(ContextCompat.getColor(context, color));
        return dot;
    }

    /**
     * Creates a color drawable with default height 1dp
     */
    public static GradientDrawable createLineDrawable(int width, int color) {
        GradientDrawable line = new GradientDrawable();
        line.setShape(GradientDrawable.RECTANGLE);
        // The height is fixed at 1dp and the width is in dp. The colour is a ready ARGB int,
        // unlike createHorizontalLineDrawable, which takes a colour resource id.
        line.setSize(AppUtils.dpToPx(width), AppUtils.dpToPx(1.0F));
        line.setColor(color);
        return line;
    }

    public static GradientDrawable createHorizontalLineDrawable(Context context, int width, int color) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.RECTANGLE);
        dot.setSize(AppUtils.dpToPx(width), AppUtils.dpToPx(1.0F));
        dot.setColor(ContextCompat.getColor(context, color));
        return dot;
    }

    /**
     * Creates a text bitmap with given text
     * @param text - text to be drawn
     * @param textColor - color of the text
     * @param textSize - size of the text
     * @param textStyle - style of the text/fontname
     * @param backgroundColor - background color of the drawable
     * @return Bitmap
     */
    public static Bitmap createTextBitmap(String text, int textColor, int textSize, int textStyle, IconDrawable.Mode backgroundColor) {
        IconDrawable drawable = createTextDrawable(text, textColor, textSize, textStyle, backgroundColor);
        // The bitmap takes the text drawable's intrinsic size, so it is exactly as big as the
        // measured text drawable.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Creates a text drawable with given text
     * @param text - text to be drawn
     * @param textColor - color of the text
     * @param textSize - size of the text
     * @param textStyle - style of the text/fontname
     * @param backgroundColor - background color of the drawable
     * @return IconDrawable
     */
    public static IconDrawable createTextDrawable(String text, int textColor, int textSize, int textStyle, IconDrawable.Mode backgroundColor) {
        IconDrawable drawable = new IconDrawable(text);
        drawable.setTextColor(textColor);
        drawable.setTextSize(textSize);
        // The style is applied only when it is positive, and the mode only when it is non-null.
        // Otherwise IconDrawable's own defaults stay.
        if (textStyle > 0) {
            drawable.setTextStyle(textStyle);
        }
        if (backgroundColor != null) {
            drawable.setMode(backgroundColor);
        }
        return drawable;
    }

    public static StateListDrawable createStateListDrawableWithAlpha(Context context, int rId, int width, int alpha) {
        // Passes width as the height too, so the icon is scaled to fit a square.
        return createStateListDrawable(context, rId, width, width, alpha);
    }

    /**
     * Creates a stateList drawable to handle activated & default states
     * @param context - context
     * @param rId - resource id
     * @param width - desired width
     * @param alpha - optional alpha
     * @return stateListDrawable
     */
    public static StateListDrawable createStateListDrawable(Context context, int rId, int width, int height, int alpha) {
        ColorMatrix cm = new ColorMatrix(); // Grayscale effect for the icon
        cm.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);

        // This copy is greyed out and faded by alpha, and it is registered below as the fallback
        // for states that are not activated.
        VectorDrawableCompat activatedState = loadScaledVector(context, rId,
                width, height);
        activatedState.setColorFilter(filter);
        activatedState.setAlpha(alpha);

        // A second, separately loaded copy keeps its colours and full opacity, so the filter and
        // alpha on the first copy do not reach it. This copy is shown while activated.
        VectorDrawableCompat defaultState = loadScaledVector(context, rId,
                width, height);

        StateListDrawable stateListDrawable = new StateListDrawable();
        // The state list takes the bounds of the scaled vector. When width or height is 0, no
        // scaling happens and these bounds come from the unscaled vector.
        stateListDrawable.setBounds(0, 0, activatedState.getBounds().right, activatedState.getBounds().bottom);
        stateListDrawable.addState(new int[]{android.R.attr.state_activated}, defaultState);
        stateListDrawable.addState(new int[]{}, activatedState);

        return stateListDrawable;
    }

    /**
     * Creates a color state list for different pressed/activated/default colors
     */
    public static ColorStateList createPressedColorStateList(int pressed, int activated, int default_) {
        // Entries are matched in order, so a pressed view gets the pressed colour even when it is
        // also activated. The empty set is the fallback.
        return new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_activated},
                new int[]{}},
            new int[]{pressed, activated, default_});
    }

    public static Drawable applyTint(Drawable drawable, int color) {
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    public static Drawable createSolidCornerDrawable(int backgroundColor, int radius) {
        // Stroke width -1 means no border: a filled rounded rectangle with one radius.
        return DrawableUtils.createCornerDrawable(backgroundColor, -1, -1,
            radius, radius, radius, radius);
    }

    public static Drawable createStrokeCornerDrawable(int backgroundColor, int strokeWidth, int strokeColor, int radius) {
        // Uses one radius for all four corners, and adds a border only when strokeWidth is
        // positive.
        return DrawableUtils.createCornerDrawable(backgroundColor, strokeWidth, strokeColor,
            radius, radius, radius, radius);
    }

    public static Drawable createRoundedStrokeDrawable(int backgroundColor, int strokeWidth, int strokeColor, int radius) {
        return createStrokeCornerDrawable(backgroundColor, strokeWidth, strokeColor, radius);
    }

    public static Drawable createRoundedBackground(int backgroundColor, int strokeWidth, int strokeColor, int radius) {
        return createStrokeCornerDrawable(backgroundColor, strokeWidth, strokeColor, radius);
    }

    public static Drawable createRoundedBackground(int backgroundColor, int strokeWidth, int strokeColor,
                                                   int topLeft, int topRight, int bottomRight, int bottomLeft) {
        // Forwards to createCornerDrawable with the four corner radii in clockwise order from
        // top-left.
        return createCornerDrawable(backgroundColor, strokeWidth, strokeColor, topLeft, topRight, bottomRight, bottomLeft);
    }

    public static Drawable createRectBackground(int backgroundColor, int radius) {
        // A filled rounded rectangle with no border.
        return createSolidCornerDrawable(backgroundColor, radius);
    }

    public static Drawable getRoundedRectDrawable(int color, int radiusPx) {
        return getRoundedDrawable(color, radiusPx);
    }

    public static Drawable getStrokedRectDrawable(int backgroundColor, int strokeWidth, int strokeColor, int radius) {
        return createStrokeCornerDrawable(backgroundColor, strokeWidth, strokeColor, radius);
    }

    public static Drawable getCornerRoundedDrawable(int backgroundColor, int strokeWidth, int strokeColor,
                                                    int topLeft, int topRight, int bottomRight, int bottomLeft) {
        return createCornerDrawable(backgroundColor, strokeWidth, strokeColor, topLeft, topRight, bottomRight, bottomLeft);
    }

    public static Drawable createSpacerDrawable(Context context, int sizePx, int colorRes) {
        // All the spacer names forward to getDividerDrawable: a square of sizePx pixels in the
        // resolved colour resource.
        return getDividerDrawable(context, sizePx, colorRes);
    }

    public static Drawable getSpacerDrawable(Context context, int sizePx, int colorRes) {
        return createSpacerDrawable(context, sizePx, colorRes);
    }

    public static Drawable getSpacingDrawable(Context context, int sizePx, int colorRes) {
        return createSpacerDrawable(context, sizePx, colorRes);
    }

    public static Drawable createSpacer(Context context, int sizePx, int colorRes) {
        return createSpacerDrawable(context, sizePx, colorRes);
    }

    public static Drawable createSizedDrawable(Context context, int sizePx, int colorRes) {
        return createSpacerDrawable(context, sizePx, colorRes);
    }

    /**
     * Creates a tagged spannable with given text, tag, color, textSize
     * @param text - text to be displayed
     * @param textTag - tag to be displayed
     * @param color - color of the tag
     * @param textSize - size of the tag
     * @param tMargin - top margin
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder createTaggedSpannable(String text, String textTag, int color, int textSize, int tMargin, int lMargin) {
        // The leading space is a one-character slot that the tag span covers. The caller's text
        // starts at index 1.
        SpannableStringBuilder ssb = new SpannableStringBuilder(" " + text);

        TagSpan tagSpan = new TagSpan();
        // tMargin is passed for two of configure's arguments, and lMargin for the last.
        tagSpan.configure(textTag, ColorStateList.valueOf(color), textSize, 0, tMargin, tMargin, lMargin);

        // INCLUSIVE_EXCLUSIVE lets the span grow when text is inserted at its start, but not at
        // its end.
        ssb.setSpan(tagSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    public static SpannableStringBuilder createTaggedSpannable(String text, String textTag, int color, int textSize, int tMargin) {
        return createTaggedSpannable(text, textTag, color, textSize, tMargin, 0);
    }

    public static LayerDrawable createLayeredDrawable(Drawable baseDrawable, int shape, int tintColor,
                                                      int lineWidth, int lineColor) {
        GradientDrawable lineDrawable = new GradientDrawable();
        lineDrawable.setShape(shape);
        lineDrawable.setColor(tintColor);
        if (lineWidth > 0) {
            lineDrawable.setStroke(lineWidth, lineColor);
        }

        // The first layer in a LayerDrawable is drawn at the bottom, so the filled shape sits
        // behind the base drawable.
        return new LayerDrawable(new Drawable[]{lineDrawable,
                baseDrawable});
    }

    /** An icon-font glyph of the given size and colour, at least size square, over a filled shape. */
    public static Drawable createIconDrawable(String icon, int iconSize, int iconColor, int size,
                                              IconDrawable.Mode mode, int shape, int bgColor,
                                              int strokeWidth, int strokeColor) {
        IconDrawable drawable = new IconDrawable(icon);
        drawable.setIconSize(iconSize);
        drawable.setIconColor(iconColor);
        drawable.setMode(mode);
        drawable.setMinSize(size);
        // The glyph becomes the top layer over a shape filled with bgColor. A border is drawn only
        // when strokeWidth is positive.
        return createLayeredDrawable(drawable, shape, bgColor, strokeWidth, strokeColor);
    }

    public static LayerDrawable createLayeredTextDrawable(String text, int textColor, int textSize,
                                                          int textStyle, IconDrawable.Mode bgColor,
                                                          int shape, int tintColor,
                                                          int lineWidth, int lineColor) {
        return createLayeredDrawable(createTextDrawable(text, textColor, textSize, textStyle, bgColor),
            shape, tintColor, lineWidth, lineColor);
    }

    /** Tints the drawable (null stays null) without touching the others that share its state. */
    public static Drawable tint(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable tinted = drawable.mutate();
        // Uses setTint on the mutated copy instead of a colour filter. The returned drawable may
        // be the same object that was passed in.
        tinted.setTint(color);
        return tinted;
    }

    public static GradientDrawable getGradientDrawable(int[] colors, GradientDrawable.Orientation orientation, int radius) {
        // The colours are used in order along the orientation, and one radius rounds all four
        // corners.
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
