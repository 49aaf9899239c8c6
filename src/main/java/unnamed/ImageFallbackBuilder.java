package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * The picture shown where an image is missing: a round patch of colour with a short text (a
 * city's initial) in its middle, optionally ringed.
 */
public final class ImageFallbackBuilder {
    private int width = -1;
    private int height = -1;
    private int textColor;
    private int fontSize = -1;
    private Typeface font = Typeface.DEFAULT;
    private float border;

    private ImageFallbackBuilder() {
    }

    public static ImageFallbackBuilder builder() {
        return new ImageFallbackBuilder();
    }

    public ImageFallbackBuilder beginConfig() {
        return this;
    }

    public ImageFallbackBuilder endConfig() {
        return this;
    }

    /** In dp. */
    public ImageFallbackBuilder width(int width) {
        this.width = AppUtils.dpToPx(width);
        return this;
    }

    /** In dp. */
    public ImageFallbackBuilder height(int height) {
        this.height = AppUtils.dpToPx(height);
        return this;
    }

    public ImageFallbackBuilder textColor(int color) {
        this.textColor = color;
        return this;
    }

    /** In px. */
    public ImageFallbackBuilder fontSize(int size) {
        this.fontSize = size;
        return this;
    }

    public ImageFallbackBuilder useFont(Typeface font) {
        this.font = font;
        return this;
    }

    /** The ring's width, in dp. */
    public ImageFallbackBuilder withBorder(float width) {
        this.border = AppUtils.dpToPx(width);
        return this;
    }

    public Drawable buildRound(String text, int color) {
        return new RoundText(this, text, color, -1);
    }

    /** A rounded rectangle with corners of cornerRadius px. */
    public Drawable buildRoundRect(String text, int color, int cornerRadius) {
        return new RoundText(this, text, color, cornerRadius);
    }

    private static final class RoundText extends Drawable {
        private final ImageFallbackBuilder config;
        private final String text;
        /** Negative for a circle. */
        private final float cornerRadius;
        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        RoundText(ImageFallbackBuilder config, String text, int color, float cornerRadius) {
            this.config = config;
            this.text = text == null ? "" : text;
            this.cornerRadius = cornerRadius;
            fill.setColor(color);
            ring.setStyle(Paint.Style.STROKE);
            ring.setStrokeWidth(config.border);
            ring.setColor(config.textColor);
            textPaint.setColor(config.textColor);
            textPaint.setTypeface(config.font);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            if (cornerRadius >= 0) {
                RectF rect = new RectF(bounds);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fill);
                if (config.border > 0) {
                    rect.inset(config.border / 2f, config.border / 2f);
                    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, ring);
                }
            } else {
                canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, fill);
                if (config.border > 0) {
                    canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius - config.border / 2f, ring);
                }
            }
            textPaint.setTextSize(config.fontSize > 0 ? config.fontSize : radius);
            float y = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, bounds.exactCenterX(), y, textPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return config.width;
        }

        @Override
        public int getIntrinsicHeight() {
            return config.height;
        }

        @Override
        public void setAlpha(int alpha) {
            fill.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            fill.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
