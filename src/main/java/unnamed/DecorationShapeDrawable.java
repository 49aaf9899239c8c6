package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.lormevan.app.theming.R;

/**
 * The rounded "sheet" that ViewDecoration draws behind a view: a fill and an optional stroke, each
 * a colour state list, with per-corner radii scaled by radiusMarginScale.
 */
public class DecorationShapeDrawable extends Drawable {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float[] radii = new float[8];
    private ColorStateList fillColor;
    private ColorStateList strokeColor;
    private float strokeWidth;
    // top-left, top-right, bottom-right, bottom-left
    private final float[] cornerRadii = new float[4];
    private float radiusMarginScale = 1f;
    private int paintAlpha = 255;
    // 0 rounded corners, 1 cut corners (as Material's CornerFamily)
    private int cornerStyle;

    public DecorationShapeDrawable(Builder builder) {
        fillColor = builder.fillColor;
        strokeColor = builder.strokeColor;
        strokeWidth = builder.strokeWidth;
        System.arraycopy(builder.cornerRadii, 0, cornerRadii, 0, 4);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        updateColors(getState());
    }

    /** Reads the sheet attributes of the View styleable. */
    public static Builder builderFromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Builder builder = new Builder();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.View, defStyleAttr, defStyleRes);
        try {
            if (a.hasValue(R.styleable.View_sheetColor)) {
                builder.fillColor = a.getColorStateList(R.styleable.View_sheetColor);
            }
            float radius = a.getDimension(R.styleable.View_sheetCornerRadius, 0f);
            builder.cornerRadii[0] = a.getDimension(R.styleable.View_sheetTopLeftRadius, radius);
            builder.cornerRadii[1] = a.getDimension(R.styleable.View_sheetTopRightRadius, radius);
            builder.cornerRadii[2] = a.getDimension(R.styleable.View_sheetBottomRightRadius, radius);
            builder.cornerRadii[3] = a.getDimension(R.styleable.View_sheetBottomLeftRadius, radius);
            builder.strokeColor = a.getColorStateList(R.styleable.View_sheetStrokeColor);
            builder.strokeWidth = a.getDimension(R.styleable.View_sheetStrokeWidth, 0f);
        } finally {
            a.recycle();
        }
        return builder;
    }

    public float getRadiusMarginScale() {
        return radiusMarginScale;
    }

    public void setRadiusMarginScale(float scale) {
        radiusMarginScale = scale;
        invalidateSelf();
    }

    /** The top-left corner's radius (all four, once set by setCornerRadius). */
    public float getCornerRadius() {
        return cornerRadii[0];
    }

    public void setCornerRadius(float radius) {
        setCornerRadii(radius, radius, radius, radius);
    }

    public void setCornerStyle(int style) {
        cornerStyle = style;
        invalidateSelf();
    }

    public void setCornerRadii(Float topLeft, Float topRight, Float bottomRight, Float bottomLeft) {
        cornerRadii[0] = topLeft;
        cornerRadii[1] = topRight;
        cornerRadii[2] = bottomRight;
        cornerRadii[3] = bottomLeft;
        invalidateSelf();
    }

    public int getHeight() {
        return getBounds().height();
    }

    public void setFillColor(int color) {
        setFillColorList(ColorStateList.valueOf(color));
    }

    public void setFillColorList(ColorStateList colors) {
        fillColor = colors;
        updateColors(getState());
        invalidateSelf();
    }

    /** The fill under the names the profile's gender row animates it by. */
    public int getColor() {
        return fillColor == null ? Color.TRANSPARENT : fillColor.getDefaultColor();
    }

    public void setColor(int color) {
        setFillColor(color);
    }

    public void setColorStateList(ColorStateList colors) {
        setFillColorList(colors);
    }

    public void setFillTint(ColorStateList tint) {
        setFillColorList(tint);
    }

    /** The tint of the fill under the name the views give their sheet's ripple (as OyoConstraintLayout.setRippleColor). */
    public void setRippleColor(ColorStateList color) {
        setFillTint(color);
    }

    public void setStrokeColor(int color) {
        setStrokeColorList(ColorStateList.valueOf(color));
    }

    public ColorStateList getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(ColorStateList colors) {
        setStrokeColorList(colors);
    }

    public void setStrokeColorList(ColorStateList colors) {
        strokeColor = colors;
        updateColors(getState());
        invalidateSelf();
    }

    public void setStrokeTint(ColorStateList tint) {
        setStrokeColorList(tint);
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        invalidateSelf();
    }

    private boolean updateColors(int[] state) {
        int fill = fillColor == null ? Color.TRANSPARENT : fillColor.getColorForState(state, fillColor.getDefaultColor());
        int stroke = strokeColor == null ? Color.TRANSPARENT : strokeColor.getColorForState(state, strokeColor.getDefaultColor());
        fill = (fill & 0x00FFFFFF) | ((Color.alpha(fill) * paintAlpha / 255) << 24);
        stroke = (stroke & 0x00FFFFFF) | ((Color.alpha(stroke) * paintAlpha / 255) << 24);
        boolean changed = fill != fillPaint.getColor() || stroke != strokePaint.getColor();
        fillPaint.setColor(fill);
        strokePaint.setColor(stroke);
        return changed;
    }

    private void buildPath() {
        rect.set(getBounds());
        float half = strokeWidth / 2;
        rect.inset(half, half);
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = radii[2 * i + 1] = cornerRadii[i] * radiusMarginScale;
        }
        path.reset();
        if (cornerStyle == 1) {
            path.moveTo(rect.left + radii[0], rect.top);
            path.lineTo(rect.right - radii[2], rect.top);
            path.lineTo(rect.right, rect.top + radii[2]);
            path.lineTo(rect.right, rect.bottom - radii[4]);
            path.lineTo(rect.right - radii[4], rect.bottom);
            path.lineTo(rect.left + radii[6], rect.bottom);
            path.lineTo(rect.left, rect.bottom - radii[6]);
            path.lineTo(rect.left, rect.top + radii[0]);
            path.close();
            return;
        }
        path.addRoundRect(rect, radii, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        buildPath();
        if (Color.alpha(fillPaint.getColor()) != 0) {
            canvas.drawPath(path, fillPaint);
        }
        if (strokeWidth > 0 && Color.alpha(strokePaint.getColor()) != 0) {
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        }
    }

    @Override
    public void getOutline(Outline outline) {
        buildPath();
        if (path.isConvex()) {
            outline.setConvexPath(path);
        } else {
            outline.setRect(getBounds());
        }
    }

    @Override
    public boolean isStateful() {
        return (fillColor != null && fillColor.isStateful()) || (strokeColor != null && strokeColor.isStateful());
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return updateColors(state);
    }

    @Override
    public void setAlpha(int alpha) {
        paintAlpha = alpha;
        if (updateColors(getState())) {
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        public ColorStateList fillColor;
        public ColorStateList strokeColor;
        public float strokeWidth;
        public final float[] cornerRadii = new float[4];
    }
}
