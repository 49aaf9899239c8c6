/*
 * A row showing an icon, a title and a subtitle from an IconTitleSubTitleModel. The constructor
 * inflates and attaches the layout. bind pushes the model's icon code, color, rotation and size
 * into the SmartIconView and the two texts into their views. A null model leaves the view as it
 * was, and a missing icon color or size falls back to a default.
 */
package com.lormevan.consumer.social_login.views;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.lormevan.consumer.R;
import com.lormevan.consumer.auth.model.Icon;
import com.lormevan.consumer.auth.model.IconTitleSubTitleModel;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import unnamed.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.IconTitleSubtitleBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NullSafeUtils;
import unnamed.ResourceUtils;

public final class IconTitleSubtitleView extends OyoLinearLayout {
    public final IconTitleSubtitleBinding binding;

    public IconTitleSubtitleView(Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Applies defaults for the parameters whose bits are set in the mask.
    public IconTitleSubtitleView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public IconTitleSubtitleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public IconTitleSubtitleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = (IconTitleSubtitleBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_icon_title_subtitle, this, true);
    }

    public final void bind(IconTitleSubTitleModel iconTitleSubTitleModel) {
        IconTitleSubtitleBinding iconTitleSubtitleBinding = this.binding;
        // A null model returns without touching any view, so content from an earlier bind stays.
        if (iconTitleSubTitleModel != null) {
            SmartIconView smartIconView = iconTitleSubtitleBinding.iconView;
            Icon icon = iconTitleSubTitleModel.getIcon();
            smartIconView.setIcon(icon != null ? icon.getIconCode() : null);
            Icon icon2 = iconTitleSubTitleModel.getIcon();
            // With no icon or no color string, parseColorWithDefault is given asphalt_minus_3 as
            // its fallback.
            smartIconView.setIconColor(AppUtils.parseColorWithDefault(icon2 != null ? icon2.getIconColor() : null, ResourceUtils.getColor(R.color.asphalt_minus_3)));
            Icon icon3 = iconTitleSubTitleModel.getIcon();
            if (icon3 != null) {
                Number rotationAngle = icon3.getRotationAngle();
                // Rotation is set only when present, so a rotation from an earlier bind stays if
                // the new model has none.
                if (rotationAngle != null) {
                    smartIconView.setRotation(rotationAngle.floatValue());
                }
            }
            Icon icon4 = iconTitleSubTitleModel.getIcon();
            // No icon or no size gives 16 dp, which dpToPx turns into pixels before the icon is
            // sized.
            float iconSize = NullSafeUtils.orDefault(icon4 != null ? icon4.getIconSize() : null, 16.0f);
            smartIconView.setIconSize(AppUtils.dpToPx(iconSize));
            // Both texts are set even when the icon is null, so a model without an icon still
            // fills both lines.
            iconTitleSubtitleBinding.title.setText(iconTitleSubTitleModel.getTitle());
            iconTitleSubtitleBinding.subTitle.setText(iconTitleSubTitleModel.getSubTitle());
        }
    }
}
