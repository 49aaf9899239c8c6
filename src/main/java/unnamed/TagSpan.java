package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Draws a small tag text in place of the character it spans (DrawableUtils puts it on a leading
 * space), in the tag's own colour and size, shifted by its margins.
 */
public class TagSpan extends ReplacementSpan {

    private String tag = "";
    private ColorStateList color;
    private int textSize;
    private int padding;
    private int topMargin;
    private int bottomMargin;
    private int leftMargin;

    public void configure(String tag, ColorStateList color, int textSize, int padding, int topMargin,
                          int bottomMargin, int leftMargin) {
        this.tag = tag == null ? "" : tag;
        this.color = color;
        this.textSize = textSize;
        this.padding = padding;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        this.leftMargin = leftMargin;
    }

    private Paint tagPaint(Paint paint) {
        Paint tagPaint = new Paint(paint);
        if (textSize > 0) {
            tagPaint.setTextSize(textSize);
        }
        if (color != null) {
            tagPaint.setColor(color.getDefaultColor());
        }
        return tagPaint;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return leftMargin + 2 * padding + Math.round(tagPaint(paint).measureText(tag));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        canvas.drawText(tag, x + leftMargin + padding, y + topMargin - bottomMargin, tagPaint(paint));
    }
}
