/*
 * Measures the pixel bounds of a range of text. Plain text, or spanned text without
 * metric-affecting spans in the range, is measured in one call. Otherwise the range is cut at each
 * span boundary, each run is measured with a paint updated by its spans, and the run rectangles
 * are joined left to right through unionRect.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import kotlin.jvm.internal.Intrinsics;

public final class TextLayoutUtils {

    /**
     * Places rect2 after rect: its width is added to right, left stays, and top and bottom take
     * the outer extent. Rect (0,0,0,0) joined with (2,-20,32,5) gives (0,-20,30,5), since rect2's
     * own left offset is ignored.
     */
    public static final void unionRect(Rect rect, Rect rect2) {
        rect.right += rect2.width();
        rect.top = Math.min(rect.top, rect2.top);
        rect.bottom = Math.max(rect.bottom, rect2.bottom);
    }

    public static final void measureTextBounds(Paint paint, CharSequence charSequence, int start, int end, Rect rect) {
        // From API 29 the CharSequence is measured directly; before that it goes through toString
        // with the same start and end indexes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PaintCompatApi29.getTextBounds(paint, charSequence, start, end, rect);
        } else {
            paint.getTextBounds(charSequence.toString(), start, end, rect);
        }
    }

    public static final Rect measureSpannedText(TextPaint textPaint, CharSequence text, int start, int end) {
        Intrinsics.checkNotNullParameter(textPaint, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            if (!SpanUtils.hasSpan(spanned, MetricAffectingSpan.class, start, end)) {
                return measureText(textPaint, text, start, end);
            }
            Rect rect = new Rect();
            Rect rect2 = new Rect();
            TextPaint textPaint2 = new TextPaint();
            int i = start;
            // Each pass covers [i, next transition). nextSpanTransition returns end when no later
            // boundary exists, so the loop always reaches end.
            while (i < end) {
                int nextSpanTransition = spanned.nextSpanTransition(i, end, MetricAffectingSpan.class);
                MetricAffectingSpan[] spans = spanned.getSpans(i, nextSpanTransition, MetricAffectingSpan.class);
                // The paint is reset from the base paint for every run, so one run's span changes
                // never carry into the next.
                textPaint2.set(textPaint);
                Intrinsics.checkNotNullExpressionValue(spans, "spans");
                for (MetricAffectingSpan metricAffectingSpan : spans) {
                    // Zero-length spans are skipped, so they never change the paint.
                    if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                        metricAffectingSpan.updateMeasureState(textPaint2);
                    }
                }
                measureTextBounds(textPaint2, text, i, nextSpanTransition, rect2);
                unionRect(rect, rect2);
                i = nextSpanTransition;
            }
            // Because it starts from an empty rect, the result always has top at most 0 and bottom
            // at least 0.
            return rect;
        }
        return measureText(textPaint, text, start, end);
    }

    public static final Rect measureText(Paint paint, CharSequence text, int start, int end) {
        Intrinsics.checkNotNullParameter(paint, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        Rect rect = new Rect();
        measureTextBounds(paint, text, start, end, rect);
        return rect;
    }
}
