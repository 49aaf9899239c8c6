/*
 * A divider row with an optional icon in its middle. The constructor only sets full-width,
 * wrap-content params; the lazy binding inflates the layout on the first call to hideIcon,
 * setMiddleIcon or applyIconLayout. hideIcon removes the icon but shows the divider, and
 * setMiddleIcon shows an icon in a given colour. applyIconLayout sizes and pads the icon from one
 * shared pixel constant.
 */
package com.lormevan.consumer.widgets.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MiddleIconDividerBinding;

public final class MiddleIconDivider extends OyoLinearLayout {

    public static final Companion Companion = new Companion(null);
    /**
     * A hidden icon takes no space in the row.
     */
    public static final int HIDDEN_VISIBILITY = View.GONE;
    /**
     * Computed once when the class loads, using whatever dpToPx returns at that moment;
     * applyIconLayout derives both the padding and the size from it.
     */
    public static final int iconPaddingPx = AppUtils.dpToPx(7.0f);

    @NotNull
    public final Lazy binding$delegate;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    public MiddleIconDivider(@NotNull Context context) {
        // Mask 6 selects null attributes and style 0.
        this(context, null, 0, 6, null);
    }

    public MiddleIconDivider(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public MiddleIconDivider(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Lazy a2;
        a2 = LazyKt.lazy(new BindingFactory(context, this));
        this.binding$delegate = a2;
        setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public MiddleIconDivider(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask gives null attributes, and bit 4 a zero style.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    private final MiddleIconDividerBinding getBinding() {
        return (MiddleIconDividerBinding) this.binding$delegate.getValue();
    }

    public final void hideIcon() {
        getBinding().middleIcon.setVisibility(HIDDEN_VISIBILITY);
        // The divider itself is made visible even though its icon is gone.
        setVisibility(View.VISIBLE);
    }

    /**
     * i is boxed to an Integer for the icon view's setIcon, and i2 goes to setIconColor.
     */
    public final void setMiddleIcon(int i, int i2) {
        SmartIconView smartIconView = getBinding().middleIcon;
        smartIconView.setVisibility(View.VISIBLE);
        smartIconView.setIcon(Integer.valueOf(i));
        smartIconView.setIconColor(i2);
        smartIconView.setVisibility(View.VISIBLE);
    }

    public final void applyIconLayout() {
        SmartIconView smartIconView = getBinding().middleIcon;
        int i = iconPaddingPx;
        // Integer division halves the padding: if dpToPx(7) gave 21, each side gets 10 px.
        smartIconView.setPadding(i / 2, i / 2, i / 2, i / 2);
        // A square of twice the constant, 42 by 42 px in the same example, replacing the icon's
        // earlier layout params.
        getBinding().middleIcon.setLayoutParams(new LinearLayoutCompat.LayoutParams(i * 2, i * 2));
    }

    /**
     * Inflates with attachToParent true, so the layout's root becomes a child of this row.
     */
    public final class BindingFactory extends Lambda<MiddleIconDividerBinding> implements Function0<MiddleIconDividerBinding> {
        final Context context;
        final MiddleIconDivider divider;

        public BindingFactory(Context context, MiddleIconDivider middleIconDivider) {
            super(0);
            this.context = context;
            this.divider = middleIconDivider;
        }

        @Override
        public final MiddleIconDividerBinding invoke() {
            return MiddleIconDividerBinding.inflate(LayoutInflater.from(this.context), this.divider, true);
        }
    }
}
