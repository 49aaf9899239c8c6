/*
 * Span that draws the underline as a dashed line instead of a solid one.
 */
package com.lormevan.consumer.countryPhoneComponent;

import android.graphics.DashPathEffect;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import kotlin.jvm.internal.Intrinsics;

public final class DottedUnderlineSpan extends UnderlineSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        // Dash pattern of 10 pixels drawn then 5 skipped, starting at phase 0.
        ds.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));
    }
}
