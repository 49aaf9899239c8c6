package com.lormevan.consumer.referral.phonebook.ui.views;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lormevan.consumer.referral.phonebook.domain.configs.TncCTA;

import unnamed.AppUtils;

/**
 * This span only styles text. Its onClick is empty, so taps must come from the listener on the
 * text view that holds it.
 */
class TncClickableSpan extends ClickableSpan {
    private final TncCTA cta;

    public TncClickableSpan(TncCTA cta) {
        this.cta = cta;
    }


    @Override
    public void updateDrawState(TextPaint textPaint) {
        // The color comes from the CTA's style color, and the text is always underlined.
        textPaint.setColor(AppUtils.parseColor(cta != null ? cta.getStyleColor() : null));
        textPaint.setUnderlineText(true);
    }

    @Override
    public void onClick(View widget) {
        // Clicks are handled by the click listener of the text view holding this span
    }
}
