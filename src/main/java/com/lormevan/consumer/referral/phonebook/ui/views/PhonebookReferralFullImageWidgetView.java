/*
 * Displays a referral banner made of a heading and one image, both taken from a
 * ReferralFullImageConfig. bind stores the config, renders the heading, sizes the image by the
 * model's aspect ratio when that ratio is positive, and loads the image URL with a placeholder. A
 * click anywhere on the view posts event code 10 with the stored config through the callback. It
 * does nothing until both bind and setCallback have run.
 */
package com.lormevan.consumer.referral.phonebook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.referral.milestone.model.FullImageDataModel;
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralFullImageConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.DataBus;
import unnamed.EventHub;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OffersWidgetRenderer;
import unnamed.PhonebookReferralFullImageBinding;
import unnamed.SectionRenderer;

public final class PhonebookReferralFullImageWidgetView extends OyoLinearLayout implements OffersWidgetRenderer<ReferralFullImageConfig> {


    /**
     * Set by bind and read by the click handler; null before the first bind.
     */
    public ReferralFullImageConfig config;

    public final PhonebookReferralFullImageBinding binding;

    public SectionRenderer headingRenderer;

    public EventHub callback;

    public PhonebookReferralFullImageWidgetView(Context context) {
        this(context, null, 0);
    }

    public PhonebookReferralFullImageWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhonebookReferralFullImageWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        PhonebookReferralFullImageBinding binding = PhonebookReferralFullImageBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        setOrientation(LinearLayout.VERTICAL);
        // Created here so that bind can call it without a null check.
        headingRenderer = new SectionRenderer();

        // Also attaches the height-ratio layout as further children of this view, after the views
        // of the bound layout.
        LayoutInflater.from(context).inflate(R.layout.phone_book_referral_full_image_height_ratio_widget_view, this, true);
        // The listener sits on the whole view, so taps on the heading count as well as taps on the
        // image.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                onImageClick(PhonebookReferralFullImageWidgetView.this, view);
            }
        });

    }

    public static final void onImageClick(PhonebookReferralFullImageWidgetView phonebookReferralFullImageWidgetView, View view) {
        Intrinsics.checkNotNullParameter(phonebookReferralFullImageWidgetView, "this$0");
        ReferralFullImageConfig referralFullImageConfig = phonebookReferralFullImageWidgetView.config;
        if (referralFullImageConfig != null) {
            DataBus dataBus = phonebookReferralFullImageWidgetView.callback;
            if (dataBus != null) {
                dataBus.post(10, referralFullImageConfig);
            }
        }
    }

    public final EventHub getCallback() {
        return this.callback;
    }

    public final void setCallback(EventHub eventHub) {
        this.callback = eventHub;
    }

    /**
     * A null config is skipped here, so the view keeps its previous content; bind itself rejects
     * null through its parameter check.
     */
    @Override
    public void bindWithPayload(ReferralFullImageConfig config, Object payload) {
        if (config != null) {
            bind(config);
        }
    }

    @Override
    public void bind(ReferralFullImageConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        headingRenderer.renderHeading(config.getHeadingData(), binding.headingView);
        final FullImageDataModel fullImageDataModel = config.getFullImageDataModel();
        if (fullImageDataModel != null) {
            // A ratio of 0 or less leaves the image view's size ratio as it was; for example 0.0
            // is skipped and 1.5 is applied.
            if (fullImageDataModel.getAspectRatio() > 0.0f) {
                UrlImageView urlImageView = binding.imageView;
                if (urlImageView != null) {
                    urlImageView.setSizeRatio(fullImageDataModel.getAspectRatio());
                }
            }
            // The image is loaded even when no ratio was applied, with caching requested and the
            // hotel placeholder drawable set.
            ImageLoader.with(getContext()).load(fullImageDataModel.getUrl()).setCacheable(true).placeholder(R.drawable.img_hotel_placeholder).into(this.binding.imageView).start();
        }
    }
}
