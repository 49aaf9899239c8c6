package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.AttributeSet;

import com.lormevan.app.theming.R;

import unnamed.TextStyle;

/**
 * The app's text view: BaseTextView plus a text style, a bullet before the first line and a line
 * struck through the text, each settable from attributes (R.styleable.OyoTextView) or code, and
 * shortcuts to the decoration's sheet.
 */
public class OyoTextView extends BaseTextView {
    public final Paint decorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean hasBullet;
    public int bulletColor;
    public float bulletSize;
    public float bulletOffset;
    public boolean slashText;
    public int slashColor;
    public float slashWidth;

    public OyoTextView(Context context) {
        super(context);
        readTextAttributes(context, null, 0);
    }

    public OyoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readTextAttributes(context, attrs, 0);
    }

    public OyoTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readTextAttributes(context, attrs, defStyle);
    }

    public void setStyle(String styleKey) {
        unnamed.AppUtils.setTextByKey(this, styleKey);
    }

    /** Indices are positions in R.styleable.OyoTextView (res/values/attrs_ui.xml). */
    public final void readTextAttributes(Context context, AttributeSet attrs, int defStyle) {
        bulletColor = slashColor = getCurrentTextColor();
        bulletSize = getTextSize() / 3;
        slashWidth = getResources().getDisplayMetrics().density;
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OyoTextView, defStyle, 0);
        try {
            hasBullet = a.getBoolean(0, false);
            bulletColor = a.getColor(1, bulletColor);
            slashText = a.getBoolean(2, false);
            if (a.hasValue(18)) {
                setTypeface(getTypeface(), a.getInt(18, Typeface.NORMAL));
            }
        } finally {
            a.recycle();
        }
    }

    /** The bullet is a dot of the given diameter, offset from the left edge, beside the first line. */
    public void setHasBullet(boolean hasBullet, int color, float size, float offset) {
        this.hasBullet = hasBullet;
        this.bulletColor = color;
        this.bulletSize = size;
        this.bulletOffset = offset;
        invalidate();
    }

    /** Strikes a line of the given colour and width through the middle of the text. */
    public void setSlashText(boolean slashText, int color, float width) {
        this.slashText = slashText;
        this.slashColor = color;
        this.slashWidth = width;
        invalidate();
    }

    public void setDefaultBoldTypeface() {
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    /** The bold face of the app's text font; no font file is bundled, so the default bold. */
    public void setHKBoldTypeface() {
        setDefaultBoldTypeface();
    }

    public void setHasSheet() {
        getViewDecoration().setShapeEnabled(true);
    }

    public void setStyle(TextStyle style) {
        setTypeface(getTypeface(), style.typefaceStyle);
    }

    public void setSheetColor(int color) {
        getViewDecoration().setShapeColor(color);
    }

    public void setSheetCornerRadius(float radius) {
        getViewDecoration().setShapeRadius(radius);
    }

    public float getSheetCornerRadius() {
        return getViewDecoration().getShape() == null ? 0f : getViewDecoration().getShape().getCornerRadius();
    }

    public void setStrokeColor(int color) {
        getViewDecoration().setShapeStrokeColor(color);
    }

    public void setStrokeWidth(float width) {
        getViewDecoration().setShapeStrokeWidth(width);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Layout layout = getLayout();
        if (layout == null || isLoading()) {
            return;
        }
        if (hasBullet && layout.getLineCount() > 0) {
            decorPaint.setStyle(Paint.Style.FILL);
            decorPaint.setColor(bulletColor);
            float centerY = getTotalPaddingTop() + (layout.getLineTop(0) + layout.getLineBottom(0)) / 2f;
            canvas.drawCircle(bulletOffset + bulletSize / 2, centerY, bulletSize / 2, decorPaint);
        }
        if (slashText && layout.getLineCount() > 0) {
            decorPaint.setColor(slashColor);
            decorPaint.setStrokeWidth(slashWidth);
            for (int line = 0; line < layout.getLineCount(); line++) {
                float y = getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
                float left = getTotalPaddingLeft() + layout.getLineLeft(line);
                float right = getTotalPaddingLeft() + layout.getLineRight(line);
                canvas.drawLine(left, y, right, y, decorPaint);
            }
        }
    }
}
