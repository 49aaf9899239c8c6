/*
 * Draws a one-line country-code chip from left to right: a flag bitmap, the code text, a drop-down
 * arrow, a separator and a trailing transparent strip. The constructor sets up the text paint and
 * takes the typeface and color from a lazily built CountryCodeConfig or from the arguments. It
 * then fixes the bounds to the summed widths of all the pieces. draw places the segments in order
 * and shares one FloatRef with each drawSegment call through small setter objects. Each call
 * writes the x just past its bitmap, and later segments are placed by translating the canvas.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.my6.android.R;

public final class CountryCodeDrawable extends Drawable {
    public final Context context;
    public final float startMargin;
    public final float flagEndMargin;
    public final float separatorMargin;
    public final float arrowMargin;
    /**
     * Width of the transparent strip drawn last, after the separator; it is one term of the total
     * width, not the total itself.
     */
    public final float width;
    public final String countryCode;
    public final Bitmap flagBitmap;
    public final Bitmap arrowBitmap;
    public final Bitmap separatorBitmap;
    public final Paint textPaint;
    public final Paint backgroundPaint;
    /**
     * Kotlin Lazy holding this drawable's CountryCodeConfig; read only through getConfig.
     */
    public final Lazy fontConfig;

    // Default-argument constructor: each set bit of the mask replaces the matching argument by its default.
    public CountryCodeDrawable(Context context, float textSize,
                               float startMargin, float flagEndMargin,
                               float arrowMargin, float separatorMargin,
                               float width, String countryCode,
                               Bitmap flagBitmap, Typeface typeface,
                               Integer textColor, Bitmap arrowBitmap,
                               Bitmap separatorBitmap, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, textSize, startMargin, flagEndMargin, arrowMargin, separatorMargin, width, countryCode,
                flagBitmap,
                (defaultsMask & 0x200) != 0 ? null : typeface,
                (defaultsMask & 0x400) != 0 ? null : textColor,
                (defaultsMask & 0x800) != 0
                        ? BitmapUtils.getBitmapFromVectorDrawable(context, R.drawable.design_drop_down)
                        : arrowBitmap,
                (defaultsMask & 0x1000) != 0
                        ? BitmapUtils.getBitmapFromVectorDrawable(context, R.drawable.design_signup_seperator)
                        : separatorBitmap);
    }

    // The built-in arrow and separator, as a Kotlin caller that leaves them out gets them.
    public CountryCodeDrawable(Context context, float textSize, float startMargin, float flagEndMargin, float arrowMargin,
                               float separatorMargin, float width, String countryCode, Bitmap flagBitmap,
                               Typeface typeface, Integer textColor) {
        // Mask 0x1800 is 0x800 | 0x1000, so only the arrow and separator fall back to the drawable
        // resources and the nulls passed for them are replaced, while typeface and textColor (bits
        // 0x200 and 0x400 clear) pass through unchanged.
        this(context, textSize, startMargin, flagEndMargin, arrowMargin, separatorMargin, width, countryCode, flagBitmap,
                typeface, textColor, null, null, 0x1800, null);
    }

    public CountryCodeDrawable(Context context, float textSize,
                               float startMargin, float flagEndMargin,
                               float arrowMargin, float separatorMargin,
                               float width, String countryCode,
                               Bitmap flagBitmap, Typeface typeface,
                               Integer textColor, Bitmap arrowBitmap,
                               Bitmap separatorBitmap) {
        // Kotlin non-null checks: a null context, code or any of the three bitmaps fails at once,
        // while typeface and textColor may be null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(flagBitmap, "bitMapFlagCountry");
        Intrinsics.checkNotNullParameter(arrowBitmap, "bitmapArrowDown");
        Intrinsics.checkNotNullParameter(separatorBitmap, "bitmapSeparator");

        this.context = context;
        this.startMargin = startMargin;
        this.flagEndMargin = flagEndMargin;
        this.arrowMargin = arrowMargin;
        this.separatorMargin = separatorMargin;
        this.width = width;
        this.countryCode = countryCode;
        this.flagBitmap = flagBitmap;
        this.arrowBitmap = arrowBitmap;
        this.separatorBitmap = separatorBitmap;
        // The config is first built by the getConfig call a few steps below, not on first draw.
        this.fontConfig = LazyKt.lazy(ConfigInitializer.INSTANCE);

        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(Color.TRANSPARENT);

        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setStyle(Paint.Style.FILL);
        // With center alignment the x passed to drawText is the middle of the text, so draw adds
        // half the text width to it.
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTextSize(textSize);

        Typeface configTypeface = getConfig().getTypeface();
        // Typeface priority is the config's typeface, then the argument, then Typeface.DEFAULT, so
        // a config typeface overrides one passed in.
        Typeface resolvedTypeface = (configTypeface != null) ? configTypeface :
                (typeface != null ? typeface : Typeface.DEFAULT);
        this.textPaint.setTypeface(resolvedTypeface);

        // A textColor of -1 keeps the paint's default color without consulting the config; only a
        // null textColor falls back to the config color, and a null config color also keeps the
        // default.
        if (textColor != null) {
            if (textColor.intValue() != -1) {
                this.textPaint.setColor(textColor.intValue());
            }
        } else {
            Number configColor = getConfig().getTextColor();
            if (configColor != null) {
                this.textPaint.setColor(configColor.intValue());
            }
        }

        // Width sums the three bitmap widths, the measured text and all five spacing values,
        // truncated to int: bitmaps of 48, 24 and 2 px, text of 60 px and every spacing at 8 give
        // 174. Height is textSize plus ascent plus descent, where ascent is negative.
        float textWidth = this.textPaint.measureText(countryCode);
        setBounds(0, 0, (int) ((flagBitmap.getWidth() +
                        arrowBitmap.getWidth() + separatorBitmap.getWidth() +
                        textWidth + startMargin + width +
                        separatorMargin + arrowMargin + flagEndMargin)),
                (int) (textSize + this.textPaint.ascent() + this.textPaint.descent()));
    }

    /**
     * Draws one bitmap starting at startX with its bottom edge on the line at half of textSize
     * minus (ascent + descent), then passes startX plus the bitmap width to offsetSetter so the
     * caller learns where the segment ends.
     */
    public final void drawSegment(Bitmap bitmap, Canvas canvas,
                                  Function1<? super Float, Unit> offsetSetter, float startX) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        float textHeight = half(this.textPaint.getTextSize() -
                (this.textPaint.ascent() + this.textPaint.descent()));
        // Moving up by the bitmap height puts the bitmap's bottom, not its top, on that line.
        float dy = -bitmapHeight + textHeight;
        Matrix matrix = new Matrix();
        matrix.setRectToRect(
                new RectF(startX, 0.0F, (float) bitmapWidth, (float) bitmapHeight),
                new RectF(startX, 0.0F, (float) bitmapWidth, (float) bitmapHeight),
                Matrix.ScaleToFit.CENTER);
        matrix.postTranslate(startX, dy);
        canvas.drawBitmap(bitmap, matrix, this.textPaint);
        offsetSetter.invoke(startX + bitmapWidth);
    }

    // Bit 8 of the mask means startX was left at its default of 0.
    public static void drawSegment$default(CountryCodeDrawable drawable, Bitmap bitmap, Canvas canvas,
                                           Function1 offsetSetter, float startX, int defaultsMask, Object marker) {
        drawable.drawSegment(bitmap, canvas, offsetSetter, (defaultsMask & 8) != 0 ? 0.0F : startX);
    }

    /**
     * Order matters: each drawSegment writes its end x into currentOffset, and the following step
     * reads it before the next call overwrites it.
     */
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Ref.FloatRef currentOffset = new Ref.FloatRef();

        // After this call currentOffset is startMargin plus the flag width.
        drawSegment(flagBitmap, canvas, new StartOffsetSetter(currentOffset), startMargin);

        Rect textBounds = new Rect();
        this.textPaint.getTextBounds(countryCode, 0, countryCode.length(), textBounds);
        // Half the text's bounding width; together with flagEndMargin it puts the left edge of the
        // center-aligned text flagEndMargin past the flag.
        float textWidth = half((float) textBounds.width());
        // Baseline y uses the same centering rule as drawSegment, but with the bounds height in
        // place of textSize.
        float textHeight = half(getBounds().height() - (this.textPaint.ascent() + this.textPaint.descent()));
        canvas.drawText(countryCode, currentOffset.element + textWidth + flagEndMargin,
                textHeight, textPaint);

        // Translations add up on the canvas, so the arrow and the separator are each drawn at
        // local x 0, and currentOffset then holds only that bitmap's width.
        canvas.translate(currentOffset.element + textBounds.width() + arrowMargin, 0.0F);
        drawSegment$default(this, arrowBitmap, canvas, new FlagOffsetSetter(currentOffset),
                0.0F, 8, null);
        // Shifts past the arrow's width plus separatorMargin before the separator is drawn.
        canvas.translate(currentOffset.element + separatorMargin, 0.0F);
        drawSegment$default(this, separatorBitmap, canvas,
                new SeparatorOffsetSetter(currentOffset), 0.0F, 8, null);
        // Shifts past the separator; the strip then spans the given width and runs down to the
        // bounds bottom.
        canvas.translate(currentOffset.element, 0.0F);
        canvas.drawRect(new RectF(0.0F, 0.0F, width, (float) getBounds().bottom),
                backgroundPaint);
    }

    public final float half(float value) {
        return value / 2;
    }

    public void setAlpha(int alpha) {
    }

    public void setColorFilter(ColorFilter colorFilter) {
    }

    @SuppressLint({"WrongConstant"})
    public int getOpacity() {
        return 1;
    }

    @Override
    public int getIntrinsicWidth() {
        // Intrinsic size follows the current bounds, which the constructor set to the computed
        // content size.
        return getBounds().width();
    }

    @Override
    public int getIntrinsicHeight() {
        return getBounds().height();
    }

    public final CountryCodeConfig getConfig() {
        // The first call runs ConfigInitializer and caches its result in the Lazy; later calls
        // return that same object.
        return (CountryCodeConfig) this.fontConfig.getValue();
    }
}
