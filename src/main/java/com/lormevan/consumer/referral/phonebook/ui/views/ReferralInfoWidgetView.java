/*
 * Shows a horizontal row with a bold label, a title and an icon loaded from a URL, all taken from
 * the referral config's data. bindConfig always makes the row visible. When the data is null it
 * keeps the previous texts and image, and the view never posts events.
 */
package com.lormevan.consumer.referral.phonebook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.consumer.api.model.inviteandearn.ReferralCodeWidgetConfig;
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralRefCodeConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import unnamed.ImageLoader;
import unnamed.ReferralInfoWidgetBinding;
import unnamed.ViewUtils;
import unnamed.OffersWidgetRenderer;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReferralInfoWidgetView
        extends OyoLinearLayout
        implements OffersWidgetRenderer<ReferralRefCodeConfig> {

    @NotNull public final ReferralInfoWidgetBinding binding;

    public ReferralInfoWidgetView(@NotNull Context context) {
        // mask 6 sends null attrs and defStyle 0 through the masked constructor.
        this(context, null, 0, 6, null);
    }

    /**
     * Inflates the layout into this view and makes the label bold once, so later binds change only
     * the texts and the image.
     */
    public ReferralInfoWidgetView(@NotNull Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        ReferralInfoWidgetBinding b = ReferralInfoWidgetBinding.inflate(LayoutInflater.from(context),
                this, true);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");
        this.binding = b;

        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        binding.labelText.setTypeface(ViewUtils.boldTypeface);
    }

    @Override
    public void bindConfig(@NotNull ReferralRefCodeConfig referralRefCodeConfig) {
        Intrinsics.checkNotNullParameter(referralRefCodeConfig, "widgetConfig");
        // The row is made visible before the data check, so a config with null data still shows
        // the previously bound content.
        setVisibility(View.VISIBLE);

        ReferralCodeWidgetConfig widgetConfig = referralRefCodeConfig.getData();
        if (widgetConfig != null) {
            this.binding.labelText.setText(widgetConfig.getLabel());
            this.binding.titleText.setText(widgetConfig.getTitle());

            // The icon loads with a cross-fade, so a rebind fades the new image in.
            ImageLoader.with(getContext())
                    .setUrl(widgetConfig.getIconLink())
                    .setTarget(this.binding.iconImage)
                    .setCrossFade(true)
                    .start();
        }
    }

    public ReferralInfoWidgetView(@NotNull Context context, AttributeSet attributeSet) {
        // mask 4 keeps the attribute set and replaces defStyle with 0.
        this(context, attributeSet, 0, 4, null);
    }

    public ReferralInfoWidgetView(@NotNull Context context, AttributeSet attributeSet, int defStyle,
            int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyle with 0 before delegating.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }

    @Override
    public void bindWithPayload(@NotNull ReferralRefCodeConfig referralRefCodeConfig, Object payload) {
        Intrinsics.checkNotNullParameter(referralRefCodeConfig, "widgetConfig");
        // The payload is ignored; the config is checked for null and bound as in bindConfig.
        bindConfig(referralRefCodeConfig);
    }
}
