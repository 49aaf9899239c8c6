/*
 * A subtitle row that shows a line of text and an optional leading icon, drawn either as an image
 * or as a font glyph, from a SubtitleItem plus display Properties. The constructor creates the
 * lazy binding and gives the row a transparent background, 12 dp top and bottom padding and
 * full-width params; inflation waits for the first bind. bind hands both objects to the binding,
 * sizes the two icon views alike, toggles the text, then picks at most one icon source, where an
 * icon code wins over a logo image. The padding setters remember each side, so one call keeps the
 * other's value.
 */
package com.lormevan.consumer.widgets.shared.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.OyoIcon;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.widgets.shared.configs.Properties;
import com.lormevan.consumer.widgets.shared.configs.SubtitleItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppUtils;
import unnamed.BooleanUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import unnamed.IconCodes;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ResourceUtils;
import unnamed.StringExtensions;
import unnamed.SubtitleViewBinding;

public final class SubtitleView extends OyoConstraintLayout {

    @NotNull
    public final Lazy binding$delegate;
    /**
     * Both start at 0 rather than the constructor's 12 dp, so the first setTopPadding also sets
     * the bottom padding to 0 unless setBottomPadding ran before it.
     */
    public int bottomPadding;
    public int topPadding;

    /**
     * Bit 2 of the mask substitutes null attributes, and bit 4 a zero style.
     */
    public SubtitleView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public SubtitleView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Lazy a;
        a = LazyKt.lazy(new BindingFactory(context, this));
        this.binding$delegate = a;
        // The cast truncates the 12 dp dimension to whole pixels.
        int h = (int) ResourceUtils.getDimension(R.dimen.padding_dp_12);
        setBackgroundColor(Color.TRANSPARENT);
        setPadding(0, h, 0, h);
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private SubtitleViewBinding getBinding() {
        return (SubtitleViewBinding) this.binding$delegate.getValue();
    }

    public final void bind(@NotNull SubtitleItem subtitle, @NotNull Properties properties) {
        // Both objects are set on the binding before the layout, visibility and icon code below.
        getBinding().setProperties(properties);
        getBinding().setSubtitle(subtitle);

        float defaultIconSize = 40.0f;
        // The icon size is cast to float and passed with the 40 default through orDefault, then
        // converted from dp to pixels.
        int iconSize = AppUtils.dpToPx(BooleanUtils.orDefault((float) properties.getIconSize(), defaultIconSize));

        // Each icon view gets its own params instance with the same size plus the 12 dp top and
        // 16 dp right margins.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(iconSize, iconSize);
        layoutParams.setMargins(0, AppUtils.dpToPx(12.0f), AppUtils.dpToPx(16.0f), 0);
        getBinding().iconImage.setLayoutParams(layoutParams);
        ConstraintLayout.LayoutParams iconViewParams = new ConstraintLayout.LayoutParams(iconSize, iconSize);
        iconViewParams.setMargins(0, AppUtils.dpToPx(12.0f), AppUtils.dpToPx(16.0f), 0);
        getBinding().iconView.setLayoutParams(iconViewParams);
        // The font icon view also gets the pixel size as its icon size.
        getBinding().iconView.setIconSize(iconSize);

        String subtitleText = subtitle.getSubtitle();
        // Hides the text when blank and shows it otherwise.
        if (subtitleText == null || StringExtensions.isBlank(subtitleText)) {
            getBinding().subtitleText.setVisibility(View.GONE);
        } else {
            getBinding().subtitleText.setVisibility(View.VISIBLE);
        }

        if (subtitle.getIconCode() != null) {
            // The lookup result is used in both branches below; its iconId is read either as a
            // drawable id or as a string id.
            OyoIcon icon = IconCodes.getIcon(subtitle.getIconCode());

            // codes above 2000 map to drawable resources, the rest to font icons
            if (subtitle.getIconCode().intValue() > 2000) {
                getBinding().iconImage.setImageResource(icon.iconId);
                getBinding().iconImage.setVisibility(View.VISIBLE);
                getBinding().iconView.setVisibility(View.GONE);
            } else {
                getBinding().iconView.setIcons(ResourceUtils.getString(icon.iconId), null, null, null);
                // The glyph colour comes from the item, with white passed as the default.
                getBinding().iconView.setIconColor(AppUtils.parseColorWithDefault(subtitle.getIconColor(), ResourceUtils.getColor(R.color.white)));
                getBinding().iconView.setVisibility(View.VISIBLE);
                getBinding().iconImage.setVisibility(View.GONE);
            }
        } else {
            // Reached only when there is no icon code; the logo image loads into the image view
            // through ImageLoader.
            if (subtitle.getLogoImage() != null) {
                getBinding().iconView.setVisibility(View.GONE);
                getBinding().iconImage.setVisibility(View.VISIBLE);
                ImageLoader.with(getContext()).into(getBinding().iconImage).load(subtitle.getLogoImage()).start();
            } else {
                // With no icon code and no logo, both icon views are gone.
                getBinding().iconView.setVisibility(View.GONE);
                getBinding().iconImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the pixel value and reapplies the stored bottom padding; left and right are always
     * set to 0.
     */
    public final void setTopPadding(float f) {
        int dpToPx = AppUtils.dpToPx(f);
        this.topPadding = dpToPx;
        setPadding(0, dpToPx, 0, this.bottomPadding);
    }

    /**
     * Counterpart of setTopPadding that keeps the stored top padding.
     */
    public final void setBottomPadding(float f) {
        int dpToPx = AppUtils.dpToPx(f);
        this.bottomPadding = dpToPx;
        setPadding(0, this.topPadding, 0, dpToPx);
    }

    /**
     * Inflates with attachToParent true, so the layout's root becomes a child of this row.
     */
    private final class BindingFactory extends Lambda<SubtitleViewBinding> implements Function0<SubtitleViewBinding> {
        final Context context;
        final SubtitleView view;

        public BindingFactory(Context context, SubtitleView subtitleView) {
            super(0);
            this.context = context;
            this.view = subtitleView;
        }

        @Override
        @NotNull
        public final SubtitleViewBinding invoke() {
            return SubtitleViewBinding.inflate(LayoutInflater.from(this.context), this.view, true);
        }
    }
}
