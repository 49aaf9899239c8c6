package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * The track of a switch: a pill inside the bounds, inset on each side, filled with the colour of
 * the fill list for the current state (checked or not).
 */
public class TrackDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private ColorStateList fillColors = ColorStateList.valueOf(Color.LTGRAY);
    private int alpha = 255;
    private int insetLeft;
    private int insetRight;
    private int insetTop;
    private int insetBottom;

    /** A track for the switch that the attributes style; its insets leave room for the thumb. */
    public static TrackDrawable create(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TrackDrawable drawable = new TrackDrawable();
        int inset = AppUtils.dpToPx(4);
        drawable.insetLeft = inset;
        drawable.insetRight = inset;
        drawable.insetTop = inset;
        drawable.insetBottom = inset;
        return drawable;
    }

    public void setFillColors(ColorStateList colors) {
        fillColors = colors;
        invalidateSelf();
    }

    public int getInsetLeft() {
        return insetLeft;
    }

    public void setInsetLeft(int inset) {
        insetLeft = inset;
        invalidateSelf();
    }

    public int getInsetRight() {
        return insetRight;
    }

    public void setInsetRight(int inset) {
        insetRight = inset;
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return fillColors != null && fillColors.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        box.set(b.left + insetLeft, b.top + insetTop, b.right - insetRight, b.bottom - insetBottom);
        float corner = box.height() / 2f;
        int color = fillColors.getColorForState(getState(), fillColors.getDefaultColor());
        paint.setColor(color);
        paint.setAlpha(Color.alpha(color) * alpha / 255);
        canvas.drawRoundRect(box, corner, corner, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
