/*
 * Renders an ImageTitleBgViewData item. The constructor inflates the layout into this view and
 * makes the title semi-bold. updateView sizes the view from the item's content width and height,
 * then binds title text and colour, a Compose badge, a rounded background sheet and a centre icon;
 * a null item hides the view with GONE. Colours that fail to parse fall back to fixed defaults.
 * The icon is loaded from its URL when one is set, otherwise it is drawn from an icon code at
 * CENTER_ICON_SIZE.
 */
package com.lormevan.consumer.home.v3.view;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v3.model.ContentDefaultValues;
import com.lormevan.consumer.home.v3.model.ImageTitleBgViewData;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.BooleanUtils;
import unnamed.AppUtils;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import unnamed.IconUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItvContentBinding;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import unnamed.TextStyle;

public final class ImageTitleBgView extends OyoConstraintLayout implements OffersWidgetRenderer<ImageTitleBgViewData> {

    public ItvContentBinding binding;

    public ImageTitleBgView(Context context) {
        this(context, null);
    }

    public ImageTitleBgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Kotlin default-argument constructor: bit 2 of mask defaults attrs, bit 4 defaults defStyleAttr.
    public ImageTitleBgView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
                            DefaultConstructorMarker marker) {
        // Example: mask 6 sets bits 2 and 4, giving this(context, null, 0) whatever attrs and
        // defStyleAttr were passed.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ImageTitleBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true adds the inflated views as children of this layout, so the binding's
        // views live inside this view.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_itv_content_for_heterogeneous,
                this,
                true);
        // Throws if inflate returned null, so binding is non-null from here on.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = (ItvContentBinding) binding;
        this.binding.titleView.setStyle(TextStyle.SEMI_BOLD);
    }

    /**
     * Render ImageTitleBgView.
     *
     * @param data : ImageTitleBgViewData
     */
    @Override
    public void updateView(ImageTitleBgViewData data) {
        if (data != null) {
            // Layout params are replaced on every bind; a content width or height left at 0 gives
            // a zero-sized view.
            setLayoutParams(new ViewGroup.LayoutParams(data.getContentWidth(), data.getContentHeight()));
            setVisibility(VISIBLE);
            OyoTextView titleTv = binding.titleView;
            titleTv.setText(data.getTitle());
            titleTv.setTextColor(AppUtils.parseColorWithDefault(data.getTextColor(), ResourceUtils.getColor(R.color.asphalt_minus_3)));
            // A new badge lambda wrapping the current data is set on each bind, so the badge draws
            // from this call's item.
            binding.badgeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-485318310, true, new BadgeContent(data)));
            // Falls back to opaque #F5F5F5.
            int bgColor = AppUtils.parseColorWithDefault(data.getBgColor(), -657931);
            // A null corner radius becomes 0 before dpOrFallback, which receives the
            // corner_radius_large dimension as its fallback.
            int cornerRadius = AppUtils.dpOrFallback(
                    BooleanUtils.intOrZero(data.getCornerRadius()), ResourceUtils.getDimension(R.dimen.corner_radius_large));
            binding.bgLayout.setSheetRadius(cornerRadius);
            // The sheet is turned on with the parsed background colour, after its radius has been
            // set.
            binding.bgLayout.setHasSheet(true, bgColor, 0);
            setupIconView(data);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void updateView(ImageTitleBgViewData widgetData, Object payload) {
        updateView(widgetData);
    }

    private void setupIconView(ImageTitleBgViewData data) {
        UrlImageView iconIv = binding.iconView;
        // The icon background defaults to white when iconBgColor does not parse.
        iconIv.setSheetColor(
                AppUtils.parseColorWithDefault(data.getIconBgColor(), ResourceUtils.getColor(R.color.white)));
        CharSequence iconUrl = data.getIconUrl();
        // A zero-length URL is treated like a missing one; the icon code is then drawn at
        // CENTER_ICON_SIZE (24) in iconColor.
        if (iconUrl == null || iconUrl.length() == 0) {
            Drawable iconDrawable = IconUtils.INSTANCE.createIconDrawable(data.getIconCode(),
                    ContentDefaultValues.CENTER_ICON_SIZE,
                    data.getIconColor());
            iconIv.setImageDrawable(iconDrawable);
        } else {
            binding.iconView.loadUrl(iconIv.getContext(), data.getIconUrl());
        }
    }
}
