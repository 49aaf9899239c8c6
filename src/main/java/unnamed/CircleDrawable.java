package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A filled circle (a rounded box where the bounds are not square) with an optional outline and a
 * soft shadow under it: the thumb of the checkable switch.
 */
public class CircleDrawable extends Drawable {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private float shadowDx;
    private float shadowDy;
    private float shadowRadius;
    private int shadowColor = Color.TRANSPARENT;

    public CircleDrawable(ColorStateList fill, ColorStateList stroke) {
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setColor(fill != null ? fill.getDefaultColor() : Color.WHITE);
        strokePaint.setColor(stroke != null ? stroke.getDefaultColor() : Color.TRANSPARENT);
    }

    public void setColor(int color) {
        setFillColor(color);
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidateSelf();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidateSelf();
    }

    public void setStrokeWidth(float width) {
        strokePaint.setStrokeWidth(width);
        invalidateSelf();
    }

    /** The room kept free inside the bounds for the outline and the shadow. */
    public void setRadius(float inset) {
        shadowRadius = Math.max(shadowRadius, inset);
        invalidateSelf();
    }

    public void setShadowRadius(float radius) {
        shadowRadius = radius;
        invalidateSelf();
    }

    public void setShadowOffset(float dx, float dy) {
        shadowDx = dx;
        shadowDy = dy;
        invalidateSelf();
    }

    public void setShadowColor(ColorStateList color) {
        shadowColor = color != null ? color.getDefaultColor() : Color.TRANSPARENT;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float inset = shadowRadius + Math.max(Math.abs(shadowDx), Math.abs(shadowDy));
        box.set(b.left + inset, b.top + inset, b.right - inset, b.bottom - inset);
        float corner = Math.min(box.width(), box.height()) / 2f;
        fillPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        canvas.drawRoundRect(box, corner, corner, fillPaint);
        if (strokePaint.getStrokeWidth() > 0 && Color.alpha(strokePaint.getColor()) != 0) {
            canvas.drawRoundRect(box, corner, corner, strokePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
