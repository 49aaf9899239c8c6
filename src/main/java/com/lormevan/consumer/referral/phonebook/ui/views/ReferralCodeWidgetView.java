/*
 * Shows the user's referral code with a label. In the old UI, a tap on the code posts event 5 with
 * the code to the EventHub callback. The constructor inflates the binding, creates one
 * BoundaryHelper, and wires that tap only when the new-UI flag is off. bindConfig then sets the
 * texts and applies boundary spacing. The tap handler reads config and callback when it runs, so
 * it posts only after a config with a code has been bound and a callback has been set.
 */
package com.lormevan.consumer.referral.phonebook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.consumer.R;
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralRefCodeConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.EventHub;
import unnamed.ResourceUtils;
import unnamed.ReferralCodeWidgetBinding;
import unnamed.BoundaryHelper;
import unnamed.VersionConfigManager;
import unnamed.OffersWidgetRenderer;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A widget shows the user referral code and the title
 *
 * @property binding Holds the margins and the code
 * @property config  The data required to display the ui content
 */
public final class ReferralCodeWidgetView
        extends OyoLinearLayout
        implements OffersWidgetRenderer<ReferralRefCodeConfig> {

    /**
     * Builds the vertical layout. binding and boundaryHelper are final fields and are assigned
     * exactly once here.
     */
    public ReferralCodeWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Captured so the tap lambda can read config and callback through it.
        final ReferralCodeWidgetView manager = this;
        ReferralCodeWidgetBinding b = ReferralCodeWidgetBinding.inflate(LayoutInflater.from(context),
                this, true);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");
        this.binding = b;
        boundaryHelper = new BoundaryHelper();

        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT));

        // In the old UI, the copy icon is shown and the code container becomes tappable; in the
        // new UI, no click handler is set here.
        if (!VersionConfigManager.getInstance().isNewUiEnabled()) {
            b.copyIcon.setVisibility(View.VISIBLE);
            b.codeContainer.setOnClickListener(view -> {
                // A tap posts only when a config, its data, a code and a callback are all present.
                if (manager.config != null && manager.config.getData() != null &&
                        manager.config.getData().getCode() != null &&
                                manager.callback != null) {
                    manager.callback.postEvent(5,
                            manager.config != null && manager.config.getData() != null
                                    ? manager.config.getData().getCode() : null);
                }
            });
        }
    }

    /**
     * Receives event 5; while it is null, taps post nothing.
     */
    @Nullable public EventHub callback;
    @NotNull public final ReferralCodeWidgetBinding binding;
    /**
     * Set on each non-null bind and cleared on a null bind, which turns the tap into a no-op.
     */
    @Nullable public ReferralRefCodeConfig config;
    /**
     * One instance, reused for every bind.
     */
    @NotNull public final BoundaryHelper boundaryHelper;

    /**
     * Restyles the text for the old UI on every bind, before any null check. A null config hides
     * the widget and clears the bound config.
     */
    @Override
    public void bindConfig(@Nullable ReferralRefCodeConfig referralRefCodeConfig) {
        ReferralCodeWidgetBinding viewBinding = this.binding;
        if (!VersionConfigManager.getInstance().isNewUiEnabled()) {
            viewBinding.labelText.setTextColor(ResourceUtils.getColor(R.color.black));
            viewBinding.labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.text_size_small));

            viewBinding.codeText.setTextColor(ResourceUtils.getColor(R.color.black_with_opacity_87));
            viewBinding.codeText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.text_size_xx_large));
            viewBinding.codeText.setDefaultBoldTypeface();
        }
        if (referralRefCodeConfig != null) {
            setVisibility(View.VISIBLE);
            this.config = referralRefCodeConfig;

            // With null data, both texts are set to null, which shows them empty, and the boundary
            // step is skipped.
            viewBinding.labelText.setText(referralRefCodeConfig.getData() != null
                    ? referralRefCodeConfig.getData().getLabel() : null);

            viewBinding.codeText.setText(referralRefCodeConfig.getData() != null
                    ? referralRefCodeConfig.getData().getCode() : null);

            String boundaryVisibility = referralRefCodeConfig.getData() != null
                    ? referralRefCodeConfig.getData().getBoundaryVisibility() : null;
            // The spacers change only when a visibility string is given; otherwise the previous
            // spacing stays.
            if (boundaryVisibility != null) {
                Intrinsics.checkNotNull(boundaryVisibility);
                BoundaryHelper boundaryHelper = this.boundaryHelper;
                Space marginTop = this.binding.marginTop;
                Intrinsics.checkNotNullExpressionValue(marginTop, "marginTop");
                Space marginBottom = this.binding.marginBottom;
                Intrinsics.checkNotNullExpressionValue(marginBottom, "marginBottom");
                boundaryHelper.applyBoundary(this, boundaryVisibility, marginTop, marginBottom);
            }
        } else {
            setVisibility(View.GONE);
            this.config = null;
        }
    }

    public final EventHub getCallback() {
        return this.callback;
    }

    public final void setCallback(EventHub eventHub) {
        this.callback = eventHub;
    }

    /**
     * Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0 before delegating.
     */
    public ReferralCodeWidgetView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void bindWithPayload(ReferralRefCodeConfig referralRefCodeConfig, Object payload) {
        // The payload is ignored; this is the same as bindConfig.
        bindConfig(referralRefCodeConfig);
    }
}
