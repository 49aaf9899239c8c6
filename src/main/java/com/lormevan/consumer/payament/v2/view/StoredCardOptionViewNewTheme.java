/*
 * A vertical, full-width LinearLayout for a stored card option. It inflates its layout into itself
 * on the first use of its binding and reports its divider flag to DividerView.
 */
package com.lormevan.consumer.payament.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DividerView;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.StoredCardOptionBinding;

public final class StoredCardOptionViewNewTheme extends LinearLayout implements DividerView {

    public final Lazy<StoredCardOptionBinding> binding;

    /**
     * True by default; isDividerVisible and getShowDivider both return it.
     */
    public boolean showDividerFlag = true;

    @Override
    public boolean isDividerVisible() {
        return showDividerFlag;
    }

    /**
     * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0. For example,
     * mask 6 gives (context, null, 0).
     */
    public StoredCardOptionViewNewTheme(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public StoredCardOptionViewNewTheme(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The lazy holds a BindingInflater, so the layout is inflated and attached only when the
        // binding is first requested.
        this.binding = LazyKt.lazy(new BindingInflater(context, this));
        setOrientation(VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public final StoredCardOptionBinding getBinding$Consumer_12_0_0_my6Release() {
        return (StoredCardOptionBinding) this.binding.getValue();
    }

    public final boolean getShowDivider() {
        return this.showDividerFlag;
    }

    public final void setShowDivider(boolean showDivider) {
        this.showDividerFlag = showDivider;
    }


}
