/*
 * A vertical panel that inflates a layout holding a link-account button, an "or" divider and a
 * create-account button, gives both buttons rounded stroked backgrounds, and forwards their taps
 * to a Listener. Only the three-argument constructor does the setup; the shorter ones reach it
 * through the default-arguments bridge. Neither button gets a click handler in this file until
 * setListener is called, so callers must call it after construction.
 */
package com.lormevan.consumer.social_login.views;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import unnamed.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DrawableUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LinkAccountBottomSheetBinding;
import unnamed.ResourceUtils;

public final class LinkAccountBottomSheetView extends OyoLinearLayout {
    public final LinkAccountBottomSheetBinding binding;

    public LinkAccountBottomSheetView(Context context) {
        // Mask 6 sets bits 2 and 4, so the bridge passes a null attribute set and style attribute
        // 0.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public LinkAccountBottomSheetView(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4, so the given attribute set is kept and the style attribute
        // becomes 0.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public LinkAccountBottomSheetView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToParent is true, so the inflated layout becomes a child of this view. The binding
        // field is final and is assigned only here.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_link_account_bottom_sheet, this, true);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
        this.binding = (LinkAccountBottomSheetBinding) viewDataBinding;
        // Stacks link button, divider and create button.
        setOrientation(VERTICAL);
        this.binding.linkAccountButton.setText(ResourceUtils.getString(R.string.link_account));
        // The create button below gets the same drawable arguments except the first colour:
        // light_green here, transparent there. This fill colour is what visually sets the two
        // actions apart.
        this.binding.linkAccountButton.setBackground(DrawableUtils.createRoundedStrokeDrawable(ResourceUtils.getColor(R.color.light_green), AppUtils.dpToPx(1.0f), ResourceUtils.getColor(R.color.black_with_opacity_8), AppUtils.dpToPx(4.0f)));
        DividerWithText dividerWithText = this.binding.dividerText;
        String orText = ResourceUtils.getString(R.string.or_caps);
        // The divider text is checked for null before use, so a missing string throws
        // NullPointerException here rather than inside DividerWithText.
        Intrinsics.checkNotNullExpressionValue(orText, "getString(...)");
        dividerWithText.setText(orText);
        this.binding.createAccountButton.setText(ResourceUtils.getString(R.string.create_account));
        this.binding.createAccountButton.setBackground(DrawableUtils.createRoundedStrokeDrawable(ResourceUtils.getColor(R.color.transparent), AppUtils.dpToPx(1.0f), ResourceUtils.getColor(R.color.black_with_opacity_8), AppUtils.dpToPx(4.0f)));
    }

    /**
     * Each call replaces the handlers on both buttons, because a View keeps one click listener.
     * The newest listener therefore receives all later taps.
     */
    public final void setListener(final Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding.linkAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LinkAccountBottomSheetView.dispatchLinkClick(listener, view);
            }
        });
        this.binding.createAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LinkAccountBottomSheetView.dispatchCreateClick(listener, view);
            }
        });
    }

    // Default-arguments bridge: bit 2 drops the attribute set, bit 4 the style attribute.
    public LinkAccountBottomSheetView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    /**
     * The handlers call these static helpers. The clicked view is ignored, and each button maps to
     * exactly one Listener callback.
     */
    public static final void dispatchLinkClick(Listener listener, View view) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.onLinkAccountClick();
    }

    public static final void dispatchCreateClick(Listener listener, View view) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.onCreateAccountClick();
    }

    /**
     * LinkAccountDialog registers its presenter as this listener, so the presenter must implement
     * both callbacks.
     */
    public interface Listener {
        void onCreateAccountClick();

        void onLinkAccountClick();
    }
}
