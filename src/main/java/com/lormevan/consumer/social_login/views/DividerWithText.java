/*
 * A horizontal row holding the view_divider layout, whose label is set through setText. The
 * constructor inflates and attaches the layout and sizes the row to wrap its content. setText
 * writes the text unchanged, so any casing must be applied by the caller.
 */
package com.lormevan.consumer.social_login.views;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DividerTextBinding;

public final class DividerWithText extends OyoLinearLayout {
    public DividerTextBinding binding;

    public DividerWithText(Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Applies defaults for the parameters whose bits are set in the mask.
    public DividerWithText(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, a mask of 6 sets bits 2 and 4, so the one-argument constructor gets a null
        // attribute set and a style of 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public DividerWithText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public DividerWithText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attached to this view, so the binding's dividerText is a child of this row.
        this.binding = (DividerTextBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_divider, this, true);
        setOrientation(HORIZONTAL);
        // Both dimensions wrap content, so the row is only as large as the divider layout needs.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.binding.dividerText.setText(text);
    }
}
