/*
 * Renders a ButtonWidgetConfig as one text call-to-action plus an optional terms-and-conditions
 * line, and reports taps to an EventHub. render is the entry point: a null config hides the whole
 * view; otherwise it stores the config, fills the label and colors, and shows or hides the terms
 * text depending on whether the config carries one. Both click handlers read the callback field
 * when tapped, so setCallback may be called before or after render. While no callback is set, taps
 * do nothing.
 */
package com.lormevan.consumer.referral.phonebook.ui.views;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.consumer.R;
import com.lormevan.consumer.referral.phonebook.domain.configs.ButtonWidgetConfig;
import com.lormevan.consumer.referral.phonebook.domain.configs.TncCTA;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import unnamed.AppUtils;
import unnamed.ButtonWidgetBinding;
import unnamed.DataBus;
import unnamed.EventHub;
import unnamed.OffersWidgetRenderer;
import unnamed.SpanUtils;

/**
 * Widget containing a CTA and a secondary CTA (textual)
 */
public final class ButtonWidgetView extends OyoLinearLayout implements OffersWidgetRenderer<ButtonWidgetConfig> {

    private final ButtonWidgetBinding binding;
    private ButtonWidgetConfig config;
    private EventHub callback;


    public ButtonWidgetView(Context context) {
        this(context, null);
    }

    public ButtonWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonWidgetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The binding is inflated once, attached to this view, and reused by every later render
        // call.
        binding = ButtonWidgetBinding.inflate(LayoutInflater.from(context), this,true);
        setOrientation(VERTICAL);
        setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }


    public ButtonWidgetBinding getBinding() {
        return binding;
    }

    public ButtonWidgetConfig getConfig() {
        return config;
    }

    public void setConfig(ButtonWidgetConfig config) {
        this.config = config;
    }

    public EventHub getCallback() {
        return callback;
    }

    public void setCallback(EventHub callback) {
        this.callback = callback;
    }

    @Override
    public void render(ButtonWidgetConfig data) {
        if (data != null) {
            setVisibility(VISIBLE);
            this.config = data;
            binding.ctaText.setText(config.getData() != null ? data.getData().getLabel() : null);

            //check and apply background
            int parsedColor = AppUtils.parseColor(config != null && config.getData() != null ? config.getData().getBackgroundColor() : null);
            // A result of -1 is treated as "no usable color", so a null or unparsable background
            // leaves the layout's existing background untouched.
            if(parsedColor != -1)
                binding.getRoot().setBackgroundColor(parsedColor);

            parsedColor = AppUtils.parseColor(config != null && config.getData() != null ? config.getData().getTextColor() : null);
            // Unlike the background, the text color falls back to white when parsing gives -1, so
            // a re-render never keeps a color from an earlier config.
            if(parsedColor != -1)
                binding.ctaText.setTextColor(parsedColor);
            else
                binding.ctaText.setTextColor(getResources().getColor(R.color.white));

            // The listener is set again on each render, but it reads config and callback only when
            // tapped.
            binding.ctaText.setOnClickListener(view -> onButtonClick(this,view));

            TncCTA tnc = config != null && config.getData() != null ? config.getData().getTermsAndConditions() : null;
            if (tnc != null) {
                binding.tncText.setVisibility(VISIBLE);
                // The full text becomes the spannable, and SpanUtils is given the styled part and
                // a TncClickableSpan for the text's coloring and underline.
                SpannableString ss = SpannableString.valueOf(tnc.getFullText());
                SpanUtils.applySpan(ss, tnc.getStyledText(), new TncClickableSpan(tnc));
                binding.tncText.setText(ss);
                // The span's own onClick is empty, so taps anywhere on the terms text are handled
                // here and dispatch the terms deeplink.
                binding.tncText.setOnClickListener(view -> onTncClick(this,tnc,view));
            } else {
                binding.tncText.setVisibility(GONE);
            }

        } else {
            setVisibility(GONE);
        }
    }


    private static void onTncClick(final ButtonWidgetView buttonView, TncCTA tncCTA, View view) {
        DataBus callback = buttonView.callback;
        if (callback != null) {
            // Sends event code 9 with the deeplink from the TncCTA captured at render time.
            callback.dispatchEvent(9, tncCTA.getTncDeeplink());
        }
    }

    private static void onButtonClick(final ButtonWidgetView buttonView,View view) {
        DataBus callback = buttonView.callback;
        if (callback != null) {
            // Sends event code 6 with the config's data object, or null if render has not stored a
            // config yet.
            callback.dispatchEvent(6, buttonView.config != null ? buttonView.config.getData() : null);
        }
    }

    @Override
    public void renderWithPayload(ButtonWidgetConfig data, Object payload) {
        // The payload is ignored, so this is a full re-render.
        render(data);
    }
}
