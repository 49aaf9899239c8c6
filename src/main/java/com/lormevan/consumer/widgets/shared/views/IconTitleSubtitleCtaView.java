/*
 * A row that shows an icon, a title, a subtitle, a CTA and an optional divider, all filled from
 * one IconTitleSubtitleCtaViewData. The constructor only creates the lazy binding, so the shared
 * icon-titles layout is inflated on the first setData or setCtaListener call; it also sets full
 * width, wrap-content height and equal top and bottom padding. setData passes each part to its
 * child view, and the text and CTA children hide themselves when their part is missing. It shrinks
 * the bottom padding when the divider is shown. setCtaListener routes throttled taps on the CTA
 * child to a no-argument callback.
 */
package com.lormevan.consumer.widgets.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.widgets.shared.configs.IconTitleSubtitleCtaViewData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BooleanUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.IconTitlesCtaBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ResourceUtils;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;

public final class IconTitleSubtitleCtaView extends OyoConstraintLayout {

    @NotNull
    public final Lazy binding$delegate;
    /**
     * Resolved once in the constructor from the 14 dp and 8 dp padding dimensions; setData
     * switches the bottom padding between them.
     */
    public final int paddingLargePx;
    public final int paddingSmallPx;

    public IconTitleSubtitleCtaView(@NotNull Context context) {
        // Mask 6 asks for null attributes and a zero style.
        this(context, null, 0, 6, null);
    }

    public IconTitleSubtitleCtaView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public IconTitleSubtitleCtaView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Lazy a2;
        a2 = LazyKt.lazy(new BindingFactory(context, this));
        this.binding$delegate = a2;
        // The cast truncates the dimension to whole pixels.
        this.paddingLargePx = (int) ResourceUtils.getDimension(R.dimen.padding_dp_14);
        this.paddingSmallPx = (int) ResourceUtils.getDimension(R.dimen.padding_dp_8);
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setPadding(0, this.paddingLargePx, 0, this.paddingLargePx);
    }

    /**
     * Bit 2 of the mask substitutes null for the attribute set, and bit 4 substitutes 0 for the
     * style.
     */
    public IconTitleSubtitleCtaView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    private final IconTitlesCtaBinding getBinding() {
        return (IconTitlesCtaBinding) this.binding$delegate.getValue();
    }

    public final void setData(@Nullable IconTitleSubtitleCtaViewData iconTitleSubtitleCtaViewData) {
        // A null data object hides the whole row; the children keep whatever they last showed.
        ViewExtensionsKt.setVisibleOrGone(this, iconTitleSubtitleCtaViewData != null);
        IconTitlesCtaBinding binding = getBinding();
        if (iconTitleSubtitleCtaViewData != null) {
            binding.iconView.setIconConfig(iconTitleSubtitleCtaViewData.getIconConfig());
            binding.titleView.setTextItemConfig(iconTitleSubtitleCtaViewData.getTitle());
            binding.subtitleView.setTextItemConfig(iconTitleSubtitleCtaViewData.getSubtitle());
            // setCta hides the CTA child when the data has no CTA.
            binding.ctaView.setCta(iconTitleSubtitleCtaViewData.getCta());
            // isTrue makes a null showDivider hide the divider.
            ViewExtensionsKt.setVisibleOrGone(binding.divider, BooleanUtils.isTrue(iconTitleSubtitleCtaViewData.getShowDivider()));
            // With a divider, the bottom padding drops to paddingSmallPx. Without one, it goes
            // back to paddingLargePx.
            if (BooleanUtils.isTrue(iconTitleSubtitleCtaViewData.getShowDivider())) {
                setPadding(0, this.paddingLargePx, 0, this.paddingSmallPx);
            } else {
                setPadding(0, this.paddingLargePx, 0, this.paddingLargePx);
            }
        }
    }

    /**
     * Goes through the throttled click listener (repeat taps within 2 s are dropped). The clicked
     * view is ignored and only function runs.
     */
    public final void setCtaListener(@NotNull final Function0<Unit> function) {
        CtaTextView ctaTextView = getBinding().ctaView;
        // ClickAdapter adapts the no-argument callback to the one-argument function the throttled
        // listener helper takes.
        ViewExtensionsKt.setThrottledClickListener(ctaTextView, new ClickAdapter(function), 2000L);
    }

    /**
     * Zeroes only the bottom padding, keeping left, top and right; a later setData resets it to
     * paddingSmallPx or paddingLargePx.
     */
    public final void clearBottomPadding() {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), 0);
    }

    /**
     * Inflates the shared layout with attachToParent true, making its root a child of this view.
     */
    private final class BindingFactory extends Lambda<IconTitlesCtaBinding> implements Function0<IconTitlesCtaBinding> {
        final Context context;
        final IconTitleSubtitleCtaView view;

        public BindingFactory(Context context, IconTitleSubtitleCtaView iconTitleSubtitleCtaView) {
            super(0);
            this.context = context;
            this.view = iconTitleSubtitleCtaView;
        }

        @Override
        public final IconTitlesCtaBinding invoke() {
            return IconTitlesCtaBinding.inflate(LayoutInflater.from(this.context), this.view, true);
        }
    }

    /**
     * Static, so it holds only the callback and no reference to the enclosing view.
     */
    private static final class ClickAdapter extends Lambda implements Function1 {
        final Function0<Unit> function;

        ClickAdapter(Function0<Unit> function) {
            super(1);
            this.function = function;
        }

        public final void onClick(@NotNull View it) {
            this.function.invoke();
        }

        @Override
        public Object invoke(Object o) {
            onClick((View) o);
            return Unit.INSTANCE;
        }
    }
}
