/*
 * Builds a clickable call-to-action button from a CTA model and reports taps to a CtaListener. The
 * constructor stores the CTA, creates the lazily inflated binding and reads it straight away, so
 * the layout is inflated and attached during construction. It then styles the background from the
 * design type, sets the text alignment, title and colour, and wires the inner button's click
 * handler. That handler reads the listener field at click time, so setListener can run after
 * construction. The two margin setters share the stored top and bottom margins, so each keeps the
 * value the other set.
 */
package com.lormevan.consumer.widgets.shared.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.DesignType;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppUtils;
import unnamed.BackgroundUtils;
import unnamed.BooleanUtils;
import unnamed.CtaButtonBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DrawableUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ResourceUtils;
import kotlin.Unit;

public final class CtaButton extends OyoLinearLayout {

    @NotNull
    public final CTA cta;

    /**
     * Read on every click of the inner button; while it is null, a tap on the inner button does
     * nothing.
     */
    @Nullable
    public CtaListener listener;

    /**
     * Creates the view binding through BindingFactory on the first getValue. The constructor makes
     * that first read, so the layout exists before the constructor returns.
     */
    @NotNull
    public final Lazy binding$delegate;
    /**
     * Stored in pixels so setMarginTop and setMarginBottom can rebuild the layout params with both
     * margins; both start at 0.
     */
    public int marginTopPx;
    public int marginBottomPx;
    /**
     * Same value as the corner-radius literals the constructor passes for both background styles.
     */
    public static final int CORNER_RADIUS = 8;

    /**
     * Companion object for static members
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Callback that receives the CTA this button was built with.
     */
    public interface CtaListener {
        void onCtaClick(@NotNull CTA cta);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Bit 2 of the mask substitutes null for the attribute set, and bit 4 substitutes 0 for the
     * style argument; a mask of 6 replaces both.
     */
    public CtaButton(Context context, AttributeSet attributeSet, int i, CTA cta, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i, cta);
    }

    /**
     * The attribute set and style argument are accepted, but only the context reaches the
     * superclass.
     */
    public CtaButton(@NotNull Context context, @Nullable AttributeSet attributeSet, int i, @NotNull CTA cta) {
        super(context);
        Lazy a;
        Function1 onClickListener;
        this.cta = cta;
        a = LazyKt.lazy(new BindingFactory(context, this));
        this.binding$delegate = a;

        // First binding read, which inflates the layout into this view.
        View buttonContainer = getBinding().button.getButtonContainer();
        DesignType currentDesignType = cta.getDesignType();
        String type;
        Boolean isBordered;
        // isBordered stays null when the design type or its type string is missing, and isTrue
        // treats that like false, so the filled rounded branch is taken.
        if (currentDesignType != null && (type = currentDesignType.getType()) != null) {
            isBordered = type.equals("bordered_button");
        } else {
            isBordered = null;
        }
        if (BooleanUtils.isTrue(isBordered)) {
            DesignType designType = cta.getDesignType();
            String borderColorHex = designType != null ? designType.getBorderColor() : null;
            // The border colour comes from the design type, with R.color.text_lighter_2 passed to
            // parseColorWithDefault as the default.
            int borderColor = AppUtils.parseColorWithDefault(borderColorHex, ResourceUtils.getColor(R.color.text_lighter_2));

            // A transparent fill with a 1 dp stroke and 8 dp corners, so only the outline shows.
            Drawable gradientDrawable = DrawableUtils.createStrokeCornerDrawable(
                    ResourceUtils.getColor(R.color.transparent),
                    AppUtils.dpToPx(1.0f),
                    borderColor,
                    AppUtils.dpToPx(8.0f)
            );

            buttonContainer.setBackground(gradientDrawable);
        } else {
            // Non-bordered buttons get a filled rounded background in the CTA's background colour.
            BackgroundUtils.setRoundedBackground(buttonContainer, cta.getBgColor(), 8);

        }

        // Centred when the alignment is missing or is neither "left" nor "right".
        int alignment = View.TEXT_ALIGNMENT_CENTER;
        String align = null;
        DesignType designType2 = cta.getDesignType();
        if (designType2 != null) {
            align = designType2.getAlignment();
        }
        // areEqual accepts a null alignment, which then falls through to centre; "left" aligns to
        // the text start and "right" to the view end.
        if (Intrinsics.areEqual(align, "left")) {
            alignment = View.TEXT_ALIGNMENT_TEXT_START;
        } else if (Intrinsics.areEqual(align, "right")) {
            alignment = View.TEXT_ALIGNMENT_VIEW_END;
        }

        getBinding().button.setTextAlignment(alignment);
        getBinding().button.setText(cta.getTitle());
        // The title colour uses R.color.text_lighter_2 as the default, the same fallback as the
        // border.
        getBinding().button.setTextColor(AppUtils.parseColorWithDefault(cta.getTitleColor(), ResourceUtils.getColor(R.color.text_lighter_2)));

        // Adapts the click to the one-argument Kotlin function the inner button takes; invoke
        // casts its argument to View and returns Unit.
        final class CtaClickHandler extends Lambda implements Function1 {
            CtaClickHandler() {
                super(1);
            }

            public final void onClick(@NotNull View view) {
                // Reads the field at click time, so a listener set after construction is used.
                CtaButton.CtaListener listener = CtaButton.this.listener;
                if (listener != null) {
                    listener.onCtaClick(CtaButton.this.getCta());
                }
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        }
        onClickListener = new CtaClickHandler();
        getBinding().button.setOnClickListener(onClickListener);

    }

    private final CtaButtonBinding getBinding() {
        return (CtaButtonBinding) this.binding$delegate.getValue();
    }

    @NotNull
    public final CTA getCta() {
        return this.cta;
    }

    /**
     * Stores the listener for the inner button's handler and also makes taps on the binding root
     * call listener2 directly with this CTA. The root callback keeps listener2 even if the field
     * changes later.
     */
    public final void setListener(@NotNull final CtaListener listener2) {
        this.listener = listener2;
        getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@Nullable View view) {
                listener2.onCtaClick(CtaButton.this.cta);
            }
        });
    }

    public final void setTextSize(int i) {
        getBinding().button.setTitleTextSize(i);
    }

    /**
     * Converts dp to pixels and rebuilds the root's layout params (MATCH_PARENT by WRAP_CONTENT)
     * with the stored bottom margin, so an earlier setMarginBottom is kept. For example,
     * setMarginBottom(6) then setMarginTop(4) gives margins of dpToPx(4) top and dpToPx(6) bottom.
     * The params go on the inflated root, not on this view.
     */
    public final void setMarginTop(float f) {
        this.marginTopPx = AppUtils.dpToPx(f);
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, this.marginTopPx, 0, this.marginBottomPx);
        getBinding().getRoot().setLayoutParams(layoutParams);
        invalidate();
    }

    /**
     * Mirror of setMarginTop: only the bottom value changes, and the stored top margin is
     * reapplied.
     */
    public final void setMarginBottom(float f) {
        this.marginBottomPx = AppUtils.dpToPx(f);
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, this.marginTopPx, 0, this.marginBottomPx);
        getBinding().getRoot().setLayoutParams(layoutParams);
        invalidate();
    }

    /**
     * Supplies the binding for the lazy delegate, inflating with attachToParent true so the
     * inflated root becomes a child of the button.
     */
    private final class BindingFactory extends Lambda<CtaButtonBinding> implements Function0<CtaButtonBinding> {
        final Context context;
        final CtaButton button;

        public BindingFactory(Context context, CtaButton ctaButton) {
            super(0);
            this.context = context;
            this.button = ctaButton;
        }

        @Override
        @NotNull
        public final CtaButtonBinding invoke() {
            return CtaButtonBinding.inflate(LayoutInflater.from(this.context), this.button, true);
        }
    }

}
