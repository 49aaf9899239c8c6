/*
 * Shows a full-width header image loaded from the URL in a ReferralHeaderImageConfig. The
 * constructor builds a single UrlImageView with an initial size ratio of 0.4 and FIT_XY scaling.
 * render starts an ImageLoader request with a placeholder and an ImageLoadListener, which may
 * replace that ratio once the image is ready. A null config or null data hides the view.
 */
package com.lormevan.consumer.referral.phonebook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.consumer.R;
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralHeaderImageConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.ImageLoader;
import unnamed.OffersWidgetRenderer;
import kotlin.Unit;

public final class HeaderWidgetView extends OyoLinearLayout implements OffersWidgetRenderer<ReferralHeaderImageConfig> {

    private final UrlImageView imageView;

    public HeaderWidgetView(Context context) {
        this(context,null);
    }

    public HeaderWidgetView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }


    public HeaderWidgetView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        setOrientation(VERTICAL);
        setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        imageView = new UrlImageView(getContext());
        // Initial ratio, kept unless the loaded config supplies a positive aspect ratio.
        imageView.setSizeRatio(0.4f);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imageView);
    }


    /**
     * Static accessor that lets ImageLoadListener reach the private image view.
     */
    public static UrlImageView getImageView(HeaderWidgetView headerWidgetView) {
        return headerWidgetView.imageView;
    }

    @Override
    public void renderWithPayload(ReferralHeaderImageConfig data, Object obj) {
        render(data);
    }

    @Override
    public void render(ReferralHeaderImageConfig headerImageConfig) {
        Unit unit = null;
        if (headerImageConfig != null && headerImageConfig.getData() != null) {
            setVisibility(VISIBLE);

            // A new listener is created for each render and carries that render's config, so the
            // ratio applied matches the image being loaded.
            ImageLoader.with(getContext())
                    .url(headerImageConfig.getData().getUrl())
                    .listener(new ImageLoadListener(headerImageConfig, this))
                    .placeholder(R.drawable.ic_referral_milestone_empty_bg_placeholder)
                    .target(imageView)
                    .load();
            unit = Unit.INSTANCE;
        }
        // The unit marker is still null only when config or data was missing, which hides the
        // header.
        if (unit == null) {
            setVisibility(GONE);
        }
    }
}
