/*
 * Renders a referral widget that invites phonebook contacts. bind fills a title, an icon,
 * call-to-action text and an optional terms line from an InviteContactConfig, and hides the whole
 * view when the config is null. The click handlers read two pieces of shared state: the config
 * kept by bind and the callback set through setCallback. Clicking the call-to-action posts event
 * code 3 with the config's data, and clicking the terms line posts event code 9 with its deeplink.
 * Nothing is posted until both bind and setCallback have run.
 */
package com.lormevan.consumer.referral.phonebook.ui.views;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.consumer.R;
import com.lormevan.consumer.referral.phonebook.domain.configs.InviteContactConfig;
import com.lormevan.consumer.referral.phonebook.domain.configs.InviteContactData;
import com.lormevan.consumer.referral.phonebook.domain.configs.PhonebookCta;
import com.lormevan.consumer.referral.phonebook.domain.configs.TncCTA;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.BoundaryViewHelper;
import unnamed.DataBus;
import unnamed.EventHub;
import unnamed.Fonts;
import unnamed.ImageLoader;
import unnamed.InviteContactWidgetBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import unnamed.SpanUtils;
import kotlin.Unit;

public final class InviteContactWidgetView extends OyoLinearLayout implements OffersWidgetRenderer<InviteContactConfig> {

    /**
     * Inflated layout attached to this view in the constructor; every child view touched below
     * comes from it.
     */
    public final InviteContactWidgetBinding binding;

    /**
     * Last config passed to bind. It stays null until then, and while null an invite click posts
     * nothing.
     */
    public InviteContactConfig config;

    /**
     * Receiver for the click events; while it is null, both click handlers post nothing.
     */
    public EventHub callback;

    public InviteContactWidgetView(Context context) {
        this(context, null, 0);
    }

    public InviteContactWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InviteContactWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with attachToParent true adds the layout's views as children of this view, so
        // no separate addView call is needed.
        InviteContactWidgetBinding binding = InviteContactWidgetBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        setOrientation(LinearLayout.VERTICAL);

        // Fills the parent's width and wraps the content's height.
        setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));

        // The listener delegates to the static onInviteClick, which reads config at click time, so
        // a later bind changes what gets posted without registering the listener again.
        this.binding.ctaText.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                onInviteClick(InviteContactWidgetView.this, view);
            }
        });

        // Older styling, applied only when the flag is off
        if (!AppConfig.getInstance().isRevampedUiEnabled()) {
            this.binding.titleText.setTypeface(Fonts.TITLE);
            // getDimension already returns pixels, so a different unit would scale the size a
            // second time.
            this.binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.binding.titleText.getResources().getDimension(R.dimen.text_size_xx_large));
            this.binding.titleText.setTextColor(ResourceUtils.getColor(R.color.black));

            this.binding.termsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.binding.termsText.getResources().getDimension(R.dimen.text_size_xxx_small));

            // This red is replaced in bind by the config's CTA label color, so once the view is
            // bound only the size and the bold weight from this block remain.
            this.binding.ctaText.setTextColor(ResourceUtils.getColor(R.color.text_red));
            this.binding.ctaText.setDefaultBoldTypeface();
            this.binding.ctaText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.binding.ctaText.getResources().getDimension(R.dimen.text_size_medium));
        }
    }

    /**
     * Posts only when a config has been bound, that config has data and a callback is set; a click
     * that misses any of these does nothing.
     */
    public static final void onInviteClick(InviteContactWidgetView inviteContactWidgetView, View view) {
        Intrinsics.checkNotNullParameter(inviteContactWidgetView, "this$0");
        InviteContactConfig inviteContactConfig = inviteContactWidgetView.config;
        if (inviteContactConfig != null) {
            InviteContactData data = inviteContactConfig.getData();
            if (data != null) {
                DataBus dataBus = inviteContactWidgetView.callback;
                if (dataBus != null) {
                    // Event code 3 carries the InviteContactData itself, not the wrapping config.
                    dataBus.post(3, data);
                }
            }
        }
    }

    public final EventHub getCallback() {
        return this.callback;
    }

    public final void setCallback(EventHub eventHub) {
        this.callback = eventHub;
    }

    @Override
    public void bindWithPayload(InviteContactConfig config, Object payload) {
        bind(config);
    }

    @Override
    public void bind(InviteContactConfig config) {
        // Stays null without a config. That decides whether the widget is hidden at the end.
        Unit unit = null;
        if (config != null) {
            this.config = config;
            setVisibility(View.VISIBLE);

            // Reads back the field just assigned, so data comes from the same config; a null data
            // sends null to the title, the icon link and the CTA label.
            InviteContactConfig inviteContactConfig = this.config;
            final InviteContactData data = inviteContactConfig != null ? inviteContactConfig.getData() : null;
            binding.titleText.setText(data != null ? data.getLabel() : null);
            ImageLoader.with(getContext()).load(data != null ? data.getIconLink() : null).into(binding.icon).skipMemoryCache(true).start();

            PhonebookCta cta;
            // cta is reassigned inside each condition, so the label and its color both come from
            // the same PhonebookCta; a missing cta passes null for both.
            binding.ctaText.setText(data != null && (cta = data.getCta()) != null ? cta.getLabel() : null);
            binding.ctaText.setTextColor(AppUtils.parseColor(data != null && (cta = data.getCta()) != null ? cta.getLabelColor() : null));

            InviteContactConfig inviteContactConfig2 = this.config;
            if (inviteContactConfig2 != null) {
                InviteContactData data1 = inviteContactConfig2.getData();
                if (data1 != null) {
                    TncCTA termsAndConditions = data1.getTermsAndConditions();
                    if (termsAndConditions != null) {
                        // The full terms text becomes a SpannableString so that SpanUtils can
                        // attach a span for the styled text to it.
                        SpannableString spannable = SpannableString.valueOf(termsAndConditions.getFullText());
                        // The span's drawing sets the paint to the terms' style color and turns on
                        // underlining. Its onClick only checks its argument, so taps on the line
                        // are handled by the termsText listener set below.
                        SpanUtils.applySpan(spannable, termsAndConditions.getStyledText(), new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                Intrinsics.checkNotNullParameter(widget, "widget");
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                Intrinsics.checkNotNullParameter(ds, "ds");
                                ds.setColor(AppUtils.parseColor(termsAndConditions.getStyleColor()));
                                ds.setUnderlineText(true);

                            }
                        });
                        binding.termsText.setText(spannable);
                        // The TncCTA captured here comes from this bind, so a click posts the
                        // deeplink of that same object.
                        binding.termsText.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public final void onClick(View view) {
                                onTncClick(InviteContactWidgetView.this, termsAndConditions, view);
                            }
                        });
                    }
                }
            }


            // Boundary spacing is applied only when data names a boundary visibility; the helper
            // receives this view and the top and bottom spacers.
            if (data != null) {
                String boundaryVis = data.getBoundaryVis();
                if (boundaryVis != null) {
                    BoundaryViewHelper boundaryViewHelper = new BoundaryViewHelper();
                    Space spaceTop = binding.spaceTop;
                    Intrinsics.checkNotNullExpressionValue(spaceTop, "spaceTop");
                    Space spaceBottom = binding.spaceBottom;
                    Intrinsics.checkNotNullExpressionValue(spaceBottom, "spaceBottom");
                    boundaryViewHelper.applyBoundary(this, boundaryVis, spaceTop, spaceBottom);
                }
            }
            unit = Unit.INSTANCE;
        }
        // Hidden when no config is given
        if (unit == null) {
            setVisibility(View.GONE);
        }
    }

    /**
     * Posts event code 9 with the terms deeplink whenever a callback is set, passing the deeplink
     * on without a null check.
     */
    public static final void onTncClick(InviteContactWidgetView inviteContactWidgetView, TncCTA tncCTA, View view) {
        Intrinsics.checkNotNullParameter(inviteContactWidgetView, "this$0");
        Intrinsics.checkNotNullParameter(tncCTA, "$it");
        DataBus dataBus = inviteContactWidgetView.callback;
        if (dataBus != null) {
            dataBus.post(9, tncCTA.getTncDeeplink());
        }
    }
}
