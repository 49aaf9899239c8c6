package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.LayoutDirection;

/**
 * Draws one glyph of the icon font (the text of an R.string.icon_* resource), centred in its
 * bounds, in a colour that follows the drawable's state, with an optional outline.
 * In {@link Mode#WRAP} the glyph has the icon size plus padding on each side; in {@link Mode#FILL}
 * it fills the smaller side of the bounds.
 */
public class IconDrawable extends Drawable {

    public enum Mode {
        FILL,
        WRAP
    }

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint strokePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    private String iconName;
    private boolean flipped;
    private boolean rtlMirrored;
    private Mode mode = Mode.WRAP;
    private float iconSize = AppUtils.dpToPx(20.0f);
    private float iconPadding;
    private float minSize;
    private float strokeWidth;
    private ColorStateList iconColor = ColorStateList.valueOf(Color.BLACK);
    private ColorStateList strokeColor;
    private int iconAlpha = 255;

    public IconDrawable() {
        this(null);
    }

    public IconDrawable(String iconName) {
        this.iconName = iconName;
        paint.setTypeface(ViewUtils.getIconTypeface());
        paint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setTypeface(ViewUtils.getIconTypeface());
        strokePaint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setStyle(Paint.Style.STROKE);
        updateColors(getState());
    }

    public void setIcon(String iconName) {
        setIconName(iconName, false);
    }

    /** The glyph to draw; {@code flip} mirrors it left to right. */
    public void setIconName(String iconName, boolean flip) {
        this.iconName = iconName;
        this.flipped = flip;
        invalidateSelf();
    }

    public void setIconNameMode(String iconName, boolean flip) {
        setIconName(iconName, flip);
    }

    public String getIconName() {
        return iconName;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        invalidateSelf();
    }

    public Mode getMode() {
        return mode;
    }

    /** The glyph's size in pixels in WRAP mode. */
    public void setIconSize(float iconSize) {
        this.iconSize = iconSize;
        invalidateSelf();
    }

    public float getIconSize() {
        return iconSize;
    }

    public void setTextSize(int textSize) {
        setIconSize(textSize);
    }

    /** Space in pixels on each side of the glyph. */
    public void setIconPadding(float iconPadding) {
        this.iconPadding = iconPadding;
        invalidateSelf();
    }

    /** The smallest side in pixels that the drawable reports. */
    public void setMinSize(float minSize) {
        this.minSize = minSize;
        invalidateSelf();
    }

    /**
     * The icon has no fill behind it, so there is no corner to round: the radius changes nothing
     * that is drawn.
     */
    public void setCornerRadius(float cornerRadius) {
    }

    public void setIconColor(int color) {
        setIconColor(ColorStateList.valueOf(color));
    }

    public void setTextColor(int color) {
        setIconColor(color);
    }

    public void setIconColor(ColorStateList color) {
        iconColor = color != null ? color : ColorStateList.valueOf(Color.TRANSPARENT);
        updateColors(getState());
        invalidateSelf();
    }

    public void setIconColors(ColorStateList color) {
        setIconColor(color);
    }

    public void setIconColorList(ColorStateList color) {
        setIconColor(color);
    }

    /** A tint replaces the icon colour; a null tint keeps it. */
    public void setIconTint(ColorStateList tint) {
        if (tint != null) {
            setIconColor(tint);
        }
    }

    public void setStrokeColor(int color) {
        setStrokeColor(ColorStateList.valueOf(color));
    }

    public void setStrokeColor(ColorStateList color) {
        strokeColor = color;
        updateColors(getState());
        invalidateSelf();
    }

    public void setStrokeColorList(ColorStateList color) {
        setStrokeColor(color);
    }

    /** The outline's width in pixels; 0 draws none. */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        strokePaint.setStrokeWidth(strokeWidth);
        invalidateSelf();
    }

    /** A {@link Typeface} style such as {@link Typeface#BOLD} for the glyph. */
    public void setTextStyle(int textStyle) {
        Typeface typeface = Typeface.create(ViewUtils.getIconTypeface(), textStyle);
        paint.setTypeface(typeface);
        strokePaint.setTypeface(typeface);
        invalidateSelf();
    }

    /** Whether the glyph is mirrored in a right-to-left layout. */
    public void setRtlMirrored(boolean mirrored) {
        rtlMirrored = mirrored;
        setAutoMirrored(mirrored);
        invalidateSelf();
    }

    private float glyphSize() {
        if (mode == Mode.FILL) {
            Rect bounds = getBounds();
            return Math.max(0, Math.min(bounds.width(), bounds.height()) - 2 * iconPadding);
        }
        return iconSize;
    }

    private int sideLength() {
        float side = mode == Mode.FILL
                ? Math.min(getBounds().width(), getBounds().height())
                : iconSize + 2 * iconPadding;
        return Math.round(Math.max(minSize, side));
    }

    @Override
    public int getIntrinsicWidth() {
        return sideLength();
    }

    @Override
    public int getIntrinsicHeight() {
        return sideLength();
    }

    @Override
    public void draw(Canvas canvas) {
        if (iconName == null || iconName.isEmpty()) {
            return;
        }
        Rect bounds = getBounds();
        float size = glyphSize();
        paint.setTextSize(size);
        strokePaint.setTextSize(size);
        float centerX = bounds.exactCenterX();
        float baseline = bounds.exactCenterY() - (paint.ascent() + paint.descent()) / 2;

        int save = canvas.save();
        boolean mirrorForRtl = rtlMirrored && getLayoutDirection() == LayoutDirection.RTL;
        if (flipped != mirrorForRtl) {
            canvas.scale(-1, 1, centerX, bounds.exactCenterY());
        }
        canvas.drawText(iconName, centerX, baseline, paint);
        if (strokeWidth > 0 && strokeColor != null) {
            canvas.drawText(iconName, centerX, baseline, strokePaint);
        }
        canvas.restoreToCount(save);
    }

    private boolean updateColors(int[] state) {
        int oldColor = paint.getColor();
        int oldStroke = strokePaint.getColor();
        paint.setColor(withAlpha(iconColor.getColorForState(state, iconColor.getDefaultColor())));
        if (strokeColor != null) {
            strokePaint.setColor(withAlpha(strokeColor.getColorForState(state, strokeColor.getDefaultColor())));
        }
        return oldColor != paint.getColor() || oldStroke != strokePaint.getColor();
    }

    private int withAlpha(int color) {
        int alpha = Color.alpha(color) * iconAlpha / 255;
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    @Override
    public boolean isStateful() {
        return iconColor.isStateful() || (strokeColor != null && strokeColor.isStateful());
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return updateColors(state);
    }

    @Override
    public void setAlpha(int alpha) {
        iconAlpha = alpha;
        updateColors(getState());
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
