/*
 * Renders an ImageTitleSubtitleCornerImageBgViewData item. updateView shows the view sized to the
 * item's content width and height and binds title and subtitle with their colours, a Compose badge
 * and a coloured, rounded background. It then binds the corner icon through bindIcon, passing the
 * same corner radius; a null item hides the view with GONE. Unlike ImageTitleBgView, it sets no
 * title style in code, uses ContentDefaultValues.CORNER_RADIUS instead of a dimension resource as
 * the radius fallback, and gives the icon a transparent background and a default size of 56.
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
import com.lormevan.consumer.home.v3.model.ImageTitleSubtitleCornerImageBgViewData;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.AppUtils;
import unnamed.BooleanUtils;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import unnamed.IconUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import unnamed.TitleSubtitleCornerImageBinding;

public final class ImageTitleSubtitleCornerImageBgView extends OyoConstraintLayout
        implements OffersWidgetRenderer<ImageTitleSubtitleCornerImageBgViewData> {

    public TitleSubtitleCornerImageBinding binding;

    public ImageTitleSubtitleCornerImageBgView(Context context) {
        this(context, null);
    }

    public ImageTitleSubtitleCornerImageBgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Kotlin default-argument constructor: bit 2 of mask defaults attrs, bit 4 defaults defStyleAttr.
    public ImageTitleSubtitleCornerImageBgView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
                                               DefaultConstructorMarker marker) {
        // Example: mask 4 keeps the given attrs but resets defStyleAttr to 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ImageTitleSubtitleCornerImageBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot true, so the layout's views become children of this view.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_title_subtitle_corner_image_heterogeneous, this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = (TitleSubtitleCornerImageBinding) binding;
    }

    @Override
    public void updateView(ImageTitleSubtitleCornerImageBgViewData data) {
        if (data != null) {
            setVisibility(VISIBLE);
            // A content width or height still at 0 gives a zero-sized view.
            setLayoutParams(new ViewGroup.LayoutParams(data.getContentWidth(), data.getContentHeight()));
            OyoTextView titleTv = binding.titleView;
            titleTv.setText(data.getTitle());
            titleTv.setTextColor(AppUtils.parseColorWithDefault(data.getTextColor(),
                    ResourceUtils.getColor(R.color.asphalt_minus_3)));
            OyoTextView subtitleTv = binding.subtitleView;
            subtitleTv.setText(data.getSubtitle());
            // Title and subtitle fall back to asphalt_minus_3 independently, so an unparsable
            // subtitleColor leaves the title colour untouched.
            subtitleTv.setTextColor(AppUtils.parseColorWithDefault(data.getSubtitleColor(),
                    ResourceUtils.getColor(R.color.asphalt_minus_3)));
            // The key -1479553886 matches the trace key used in CornerBadgeContent.
            binding.badgeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1479553886, true, new CornerBadgeContent(data)));
            // Falls back to opaque #F5F5F5.
            binding.bgLayout.setSheetColor(AppUtils.parseColorWithDefault(data.getBgColor(), -657931));
            // A null corner radius becomes CORNER_RADIUS (8) before dpOrFallback, which also gets
            // 8 as its own fallback. For example, a radius of 12 passes 12 to dpOrFallback, and a
            // missing one passes 8.
            int cornerRadius = AppUtils.dpOrFallback(
                    BooleanUtils.intOrDefault(data.getCornerRadius(), ContentDefaultValues.CORNER_RADIUS),
                    ContentDefaultValues.CORNER_RADIUS);
            binding.bgLayout.setSheetRadius(cornerRadius);
            // bindIcon receives the value returned by dpOrFallback, not the raw radius from the
            // data.
            bindIcon(data, cornerRadius);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void updateView(ImageTitleSubtitleCornerImageBgViewData data, Object payload) {
        updateView(data);
    }

    public final void bindIcon(ImageTitleSubtitleCornerImageBgViewData data, int defaultRadius) {
        UrlImageView iconIv = binding.iconView;
        // A transparent background is the default, so an unparsable iconBgColor shows whatever is
        // behind the icon.
        iconIv.setSheetColor(
                AppUtils.parseColorWithDefault(data.getIconBgColor(), ResourceUtils.getColor(R.color.transparent)));
        CharSequence iconUrl = data.getIconUrl();
        // Null and zero-length URLs both take the drawable branch.
        if (iconUrl == null || iconUrl.length() == 0) {
            Drawable iconDrawable = IconUtils.INSTANCE.createIconDrawable(data.getIconCode(),
                    (float) BooleanUtils.intOrDefault(data.getIconSize(), 56),
                    data.getIconColor());
            iconIv.setImageDrawable(iconDrawable);
        } else {
            // The radius computed for the background in updateView is handed to the image loader
            // along with the URL.
            binding.iconView.loadUrlWithFadeDuration(iconIv.getContext(), data.getIconUrl(),
                    BooleanUtils.intOrDefault(defaultRadius, ContentDefaultValues.CORNER_RADIUS), null);
        }
    }
}
