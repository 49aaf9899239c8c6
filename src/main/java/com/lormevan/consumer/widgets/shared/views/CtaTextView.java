/*
 * A text view with an optional icon and a rounded sheet that renders either a CTA model or a
 * TextItemConfig, hiding itself when given nothing to show. Every constructor ends in the
 * three-argument one, which applies the Text_DescMediumNormal style.
 */
package com.lormevan.consumer.widgets.shared.views;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.widgets.shared.configs.TextItemConfig;
import com.lormevan.consumer.ui.view.IconTextView;

import org.jetbrains.annotations.Nullable;

import unnamed.AppUtils;
import unnamed.BooleanUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.IconCodes;
import unnamed.ResourceUtils;
import unnamed.ViewExtensionsKt;

public final class CtaTextView extends IconTextView {
    public CtaTextView(Context context) {
        // Mask 6 selects the defaults for both the attribute set and the style.
        this(context, null, 0, 6, null);
    }

    public CtaTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public CtaTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setStyleAppearance(R.style.Text_DescMediumNormal);
    }

    /**
     * Bit 2 of the mask swaps in null attributes, and bit 4 a zero style.
     */
    public CtaTextView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public final void setCta(@Nullable CTA cta) {
        // Visibility follows nullness; a null CTA leaves the previous text and styling in place
        // but hidden.
        ViewExtensionsKt.setVisibleOrGone(this, cta != null);
        if (cta != null) {
            setText(cta.getTitle());
            Integer titleSize = cta.getTitleSize();
            // A missing title size falls back to 14.
            setTextSize(titleSize != null ? titleSize.intValue() : 14.0f);
            setHasSheet();
            // Colours missing from the CTA fall back to 0, which as an ARGB int is fully
            // transparent.
            setSheetColor(AppUtils.parseColorWithDefault(cta.getBgColor(), 0));
            setSheetCornerRadius(ResourceUtils.getDimension(R.dimen.corner_radius_medium));
            setTextColor(AppUtils.parseColorWithDefault(cta.getTitleColor(), 0));
            setTextColor(AppUtils.parseColorWithDefault(cta.getTitleColor(), 0));
            setIconColor(AppUtils.parseColorWithDefault(cta.getIconColor(), 0));
            // The icon size passes through orZero before the dp-to-pixel conversion.
            setIconSize(AppUtils.dpToPx(BooleanUtils.orZero(cta.getIconSize())));
            Number iconCode = cta.getIconCode();
            // Only the first of the four icon slots is set; without an icon code it is cleared to
            // null.
            setIcons(iconCode != null ? IconCodes.getIcon(iconCode.intValue()) : null, null, null, null);
        }
    }

    public final void setDefaultCtaCodeIfNull(int i, @Nullable CTA cta) {
        // A null CTA is replaced by one whose only non-null constructor argument is i, the last of
        // eleven, so the view stays visible.
        setCta(cta != null ? cta : new CTA(null, null, null, null, null, null, null, null, null, null, Integer.valueOf(i)));
    }

    /**
     * A null config or one without text hides the view; otherwise it shows the text, in the
     * config's colour and size where they are given.
     */
    public final void setTextItemConfig(@Nullable TextItemConfig textItemConfig) {
        boolean hasText = textItemConfig != null && textItemConfig.getText() != null && !textItemConfig.getText().isEmpty();
        ViewExtensionsKt.setVisibleOrGone(this, hasText);
        if (hasText) {
            setText(textItemConfig.getText());
            if (textItemConfig.getColor() != null) {
                // Passing the current colour as the default keeps the text colour as it is when
                // parsing falls back.
                setTextColor(AppUtils.parseColorWithDefault(textItemConfig.getColor(), getCurrentTextColor()));
            }
            if (textItemConfig.getSize() != null) {
                setTextSize(textItemConfig.getSize().floatValue());
            }
        }
    }
}
