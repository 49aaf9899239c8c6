/*
 * Shows a referral info row with a label, a subtitle, an image and a close button, and fills them
 * from a ReferralInfoWidgetConfig each time render runs. Whether the new theme is on is read once
 * in the constructor and picks which of two image views is used and whether the close button
 * shows. Clicking close hands control to the widget click callback, if one is set, through
 * onBackPressed.
 */
package com.lormevan.consumer.referral.nudge.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.referral.nudge.domain.model.ReferralInfoData;
import com.lormevan.consumer.referral.nudge.domain.model.ReferralInfoWidgetConfig;
import com.lormevan.consumer.referral.nudge.ui.fragments.ReferralNudgeFragment;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.UrlImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader;
import unnamed.OffersWidgetRenderer;
import unnamed.ReferralInfoWidgetBinding;
import unnamed.VersionConfigManager;
import unnamed.ViewExtensionsKt;
import unnamed.ViewUtils;

public final class ReferralInfoWidgetView extends OyoLinearLayout implements OffersWidgetRenderer<ReferralInfoWidgetConfig> {
    /**
     * Layout inflated in the constructor and attached to this view.
     */
    public final ReferralInfoWidgetBinding binding;
    public ReferralInfoWidgetConfig config;
    /**
     * Fixed at construction, so a theme change takes effect only on views created after it.
     */
    public final boolean newTheme;
    /**
     * May stay null, in which case clicking close does nothing.
     */
    public ReferralNudgeFragment.WidgetClickCallback widgetClickCallback;

    public ReferralInfoWidgetView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bits 2 and 4 of mask replace attrs with null and defStyleAttr with 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public static final void handleCloseClick$lambda$1(ReferralInfoWidgetView this$0, View view) {
        ReferralNudgeFragment.WidgetClickCallback callback = this$0.widgetClickCallback;
        // Nothing happens on a click until a callback has been set.
        if (callback != null) {
            callback.onBackPressed();
        }
    }

    // Shows the image view of the active theme and hides the other one.
    public final UrlImageView getImageView() {
        if (this.newTheme) {
            // Only one of the two image views takes up space.
            this.binding.ivReferralInfo.setVisibility(View.GONE);
            return this.binding.ivInfo;
        }
        this.binding.ivInfo.setVisibility(View.GONE);
        return this.binding.ivReferralInfo;
    }

    public final ReferralInfoWidgetBinding getBinding() {
        return this.binding;
    }

    public final ReferralInfoWidgetConfig getConfig() {
        return this.config;
    }

    public final boolean getNewTheme() {
        return this.newTheme;
    }

    public final ReferralNudgeFragment.WidgetClickCallback getWidgetClickCallback() {
        return this.widgetClickCallback;
    }

    @Override
    public void render(ReferralInfoWidgetConfig widgetConfig) {
        ReferralInfoData data;
        // The widget is shown even when the config or data is null, and then
        // the texts and image are left as they were.
        setVisibility(View.VISIBLE);
        if (widgetConfig != null && (data = widgetConfig.getData()) != null) {
            this.binding.tvLabel.setText(data.getLabel());
            this.binding.tvSubtitle.setText(data.getSubtitle());
            // getImageView is called on each load and hides the other image view again; the
            // referral_img drawable is set as the default image.
            ImageLoader.with(getContext()).setUrl(data.getIconLink()).into(getImageView()).setEnabled(true).setDefaultImage(R.drawable.referral_img).load();
        }
        // A new listener replaces the previous one on every render.
        this.binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ReferralInfoWidgetView.handleCloseClick$lambda$1(ReferralInfoWidgetView.this, view);
            }
        });
    }

    public final void setConfig(ReferralInfoWidgetConfig referralInfoWidgetConfig) {
        this.config = referralInfoWidgetConfig;
    }

    public final void setWidgetClickCallback(ReferralNudgeFragment.WidgetClickCallback callback) {
        this.widgetClickCallback = callback;
    }

    @Override
    public void renderWithPayload(ReferralInfoWidgetConfig widgetConfig, Object payload) {
        // The payload is ignored, so a payload update redraws the whole widget.
        render(widgetConfig);
    }

    public ReferralInfoWidgetView(Context context) {
        // Mask 6 sets attrs to null and defStyleAttr to 0.
        this(context, null, 0, 6, null);
    }

    public ReferralInfoWidgetView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and sets defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    public ReferralInfoWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ReferralInfoWidgetBinding inflated = ReferralInfoWidgetBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflated;
        VersionConfigManager versionConfigManager = VersionConfigManager.getInstance();
        boolean isNewThemeEnabled = versionConfigManager.isNewThemeEnabled();
        this.newTheme = isNewThemeEnabled;
        setOrientation(HORIZONTAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // In the legacy theme the label gets the shared typeface, the legacy image view is shown
        // and the close button is hidden.
        if (!isNewThemeEnabled) {
            inflated.tvLabel.setTypeface(ViewUtils.typeface);
            View ivReferralInfo = inflated.ivReferralInfo;
            ivReferralInfo.setVisibility(View.VISIBLE);
            View close = inflated.close;
            close.setVisibility(View.GONE);
        }
        // The new-theme image view is visible only when the new theme is on.
        ViewExtensionsKt.setVisibleOrGone(inflated.ivInfo, isNewThemeEnabled);
    }
}
