package com.lormevan.consumer.ui.custom;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A span that draws its text in the given typeface (keeping the style bits the typeface lacks as
 * fake bold / skew) at the given size in pixels; a size of 0 keeps the text's own size.
 */
public class MultiTypefaceSpan extends TypefaceSpan {

    private final Typeface typeface;
    private final float textSize;

    public MultiTypefaceSpan(String family, Typeface typeface, float textSize) {
        super(family);
        this.typeface = typeface;
        this.textSize = textSize;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        int missing = oldStyle & ~typeface.getStyle();
        if ((missing & Typeface.BOLD) != 0) paint.setFakeBoldText(true);
        if ((missing & Typeface.ITALIC) != 0) paint.setTextSkewX(-0.25f);
        if (textSize > 0) paint.setTextSize(textSize);
        paint.setTypeface(typeface);
    }
}
