package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws an icon-font glyph (a string resource holding the icon's character) centred in its bounds.
 */
public class IconFontDrawable extends Drawable {
    private final String glyph;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int size = -1;
    private android.content.res.ColorStateList tintList;

    public IconFontDrawable(String glyph) {
        this.glyph = glyph == null ? "" : glyph;
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(AppUtils.dpToPx(24f));
    }

    public void setTextSize(int textSize) {
        paint.setTextSize(textSize);
        invalidateSelf();
    }

    /** Sets the drawable's intrinsic width and height, in pixels. */
    public void setSize(int size) {
        this.size = size;
        setBounds(0, 0, size, size);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return size > 0 ? size : (int) paint.getTextSize();
    }

    @Override
    public int getIntrinsicHeight() {
        return size > 0 ? size : (int) paint.getTextSize();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(glyph, bounds.exactCenterX(), baseline, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public void setTintList(android.content.res.ColorStateList tint) {
        tintList = tint;
        if (tint != null) {
            paint.setColor(tint.getColorForState(getState(), tint.getDefaultColor()));
            invalidateSelf();
        }
    }

    @Override
    protected boolean onStateChange(int[] state) {
        if (tintList == null) {
            return false;
        }
        int color = tintList.getColorForState(state, tintList.getDefaultColor());
        if (color == paint.getColor()) {
            return false;
        }
        paint.setColor(color);
        invalidateSelf();
        return true;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
