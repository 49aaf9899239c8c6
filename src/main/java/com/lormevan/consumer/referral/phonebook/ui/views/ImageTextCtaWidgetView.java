/*
 * Renders a ReferralImgTextCtaConfig as a label, an optional icon and a CTA text, and a tap on the
 * CTA sends its model to an EventHub. The constructor hides the secondary label and trailing view,
 * attaches the click listener once, and either applies the older styling or hides the decor views,
 * depending on the theme flag from VersionConfigManager. render keeps the widget visible only when
 * the config, its data and its CTA are all non-null, and hides it otherwise.
 */
package com.lormevan.consumer.referral.phonebook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.consumer.R;
import com.lormevan.consumer.referral.milestone.model.ReferralCtaModel;
import com.lormevan.consumer.referral.milestone.model.ReferralImgTextCtaModel;
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralImgTextCtaConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import unnamed.AppUtils;
import unnamed.DataBus;
import unnamed.EventHub;
import unnamed.ImageLoader;
import unnamed.ImageTextCtaWidgetBinding;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import unnamed.StringUtils;
import kotlin.Unit;
import unnamed.VersionConfigManager;

/**
 * Widget showing an icon, a label and a CTA with listener.
 */

public final class ImageTextCtaWidgetView extends OyoLinearLayout implements OffersWidgetRenderer<ReferralImgTextCtaConfig> {

    private final ImageTextCtaWidgetBinding binding;
    private ReferralImgTextCtaConfig config;
    private EventHub callback;

    /**
     * render calls this only with a non-null CTA, and it is what makes the widget visible again
     * after the earlier GONE checks.
     */
    public void bindCta(ReferralCtaModel cta) {
        binding.ctaText.setText(cta.getLabel());
        setVisibility(VISIBLE);
    }

    public ImageTextCtaWidgetView(Context context) {
        this(context, null);
    }

    public ImageTextCtaWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextCtaWidgetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        binding = ImageTextCtaWidgetBinding.inflate(LayoutInflater.from(context), this, true);
        setOrientation(VERTICAL);
        setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        binding.secondaryLabelView.setVisibility(GONE);
        binding.trailingView.setVisibility(GONE);


        // The listener is attached once and reads config when tapped, so it serves every later
        // render without being set again.
        binding.ctaText.setOnClickListener(view -> onCtaClick(this,view));

        // The theme flag is read only at construction, so a later change in the flag does not
        // restyle instances that already exist.
        if(!VersionConfigManager.getInstance().isNewThemeEnabled()){
	        binding.ctaText.setTextColor(ResourceUtils.getColor(R.color.colorPrimary));
	        binding.ctaText.setTextSize( TypedValue.COMPLEX_UNIT_PX, binding.ctaText.getResources().getDimension(R.dimen.text_size_large));
	        binding.ctaText.setDefaultBoldTypeface();

            binding.labelText.setTextColor(ResourceUtils.getColor(R.color.black_with_opacity_87));
	        binding.labelText.setTextSize( TypedValue.COMPLEX_UNIT_PX, binding.labelText.getResources().getDimension(R.dimen.text_size_medium));
	        binding.labelText.setDefaultBoldTypeface();
        }else{

            binding.headerDecorView.setVisibility(GONE);
            binding.footerDecorView.setVisibility(GONE);
        }
    }

    private static void onCtaClick(final ImageTextCtaWidgetView self, View view) {
        // No event is sent until render has stored a config whose data has a CTA, and none while
        // the callback is unset.
        if (self.config != null) {
            ReferralImgTextCtaModel data = self.config.getData();
            if ((data != null ? data.getCta() : null) != null) {
                DataBus callback = self.callback;
                if (callback != null) {
                    // Sends event code 2 with the CTA model of the config held at tap time.
                    callback.dispatchEvent(2, self.config.getData().getCta());
                }
            }
        }
    }


    public EventHub getCallback() {
        return callback;
    }

    public void setCallback(EventHub callback) {
        this.callback = callback;
    }

    @Override
    public void renderWithPayload(ReferralImgTextCtaConfig data, Object obj) {
        render(data);
    }

    @Override
    public void render(ReferralImgTextCtaConfig referralImgTextCtaConfig) {

        Unit unit = null;
        if (referralImgTextCtaConfig != null) {
            ReferralImgTextCtaModel data = referralImgTextCtaConfig.getData();
            if (data != null) {
                // The config is stored only when its data is non-null, so a later render with null
                // data hides the view but leaves the previous config in place for the tap handler.
                config = referralImgTextCtaConfig;
                setVisibility(VISIBLE);

                binding.labelText.setText(data.getLabel());
                binding.labelText.setTextColor(AppUtils.parseColor(data.getLabelColor()));
                // The icon is shown and loaded only when the link is non-empty, so an icon from an
                // earlier render is hidden instead of kept.
                if (StringUtils.isEmpty(data.getIconLink())) {
                    binding.iconView.setVisibility(GONE);
                } else {
                    binding.iconView.setVisibility(VISIBLE);
                    ImageLoader.with(getContext()).url(data.getIconLink()).target(binding.iconView).load();
                }
                ReferralCtaModel cta = data.getCta();
                if (cta != null) {
                    bindCta(cta);
                    unit = Unit.INSTANCE;
                }
            }
        }


        // For example, if the data has a label and icon but a null CTA, the label and icon are
        // bound but the whole widget is still hidden.
        if (unit == null) {
            setVisibility(GONE);
        }
    }
}
