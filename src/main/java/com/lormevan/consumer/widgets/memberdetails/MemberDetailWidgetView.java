/*
 * Displays a member detail widget: a data-bound layout with an optional tag, icon, icon color and
 * a row of bottom info items. The root binding is inflated lazily on first access and attached to
 * this frame. setConfig pushes the data into the binding and picks the first tag. It keeps the
 * widget plugin when it is a MemberDetailPlugin and notifies it, then applies the icon and its
 * tint. Last, it rebuilds one child view per bottom info item, each given a fixed width from the
 * screen width and the item count.
 */
package com.lormevan.consumer.widgets.memberdetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lormevan.consumer.api.model.OyoIcon;
import com.lormevan.consumer.widgets.shared.configs.Tag;

import java.util.Collection;
import java.util.List;

import unnamed.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.IconMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.MemberDetailBinding;
import unnamed.MemberDetailInfoBinding;
import unnamed.MemberDetailPlugin;
import unnamed.OffersWidgetRenderer;
import unnamed.WidgetPlugin;

public final class MemberDetailWidgetView extends FrameLayout implements OffersWidgetRenderer<MemberDetailWidgetConfig> {
    /**
     * Set only by a non-null setConfig and not read elsewhere in this class.
     */
    public MemberDetailWidgetConfig config;
    /**
     * Holds the config's plugin only when it is a MemberDetailPlugin, and null otherwise.
     */
    public MemberDetailPlugin listener;
    public final Lazy lazyBinding;

    @Override
    public void bind(MemberDetailWidgetConfig memberDetailWidgetConfig, Object obj) {
    }

    public MemberDetailWidgetView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Captures the factory only, so inflation waits for the first getBinding call.
        this.lazyBinding = LazyKt.lazy(new MemberDetailBindingFactory(context, this));
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    // Substitutes defaults for the attribute set and style when their bits are set in the mask.
    public MemberDetailWidgetView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 drops the attribute set and bit 4 drops the style attribute, so a mask of 6 gives
        // (context, null, 0).
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @Override
    public void setConfig(MemberDetailWidgetConfig memberDetailWidgetConfig) {
        if (memberDetailWidgetConfig != null) {
            this.config = memberDetailWidgetConfig;
            // The whole data object, even null, goes into the data-bound layout before the
            // code-set parts below.
            getBinding().setData(memberDetailWidgetConfig.getData());
            MemberDetailWidgetData data = memberDetailWidgetConfig.getData();
            Integer infoCount = null;
            Collection tags = data != null ? data.getTags() : null;
            // Only the first tag is shown; with no tags, any tag from an earlier config is
            // cleared.
            if (!(tags == null || tags.isEmpty())) {
                MemberDetailBinding binding = getBinding();
                MemberDetailWidgetData data2 = memberDetailWidgetConfig.getData();
                List<Tag> tagList;
                Tag tag;
                if (data2 != null && (tagList = data2.getTags()) != null) {
                    tag = tagList.get(0);
                } else {
                    tag = null;
                }
                binding.setTag(tag);
            } else {
                getBinding().setTag((Tag) null);
            }
            WidgetPlugin widgetPlugin = memberDetailWidgetConfig.getWidgetPlugin();
            MemberDetailPlugin memberDetailPlugin;
            // The plugin is notified after the data and tag are bound but before the icon and info
            // items are applied.
            if (widgetPlugin instanceof MemberDetailPlugin) {
                memberDetailPlugin = (MemberDetailPlugin) widgetPlugin;
            } else {
                memberDetailPlugin = null;
            }
            this.listener = memberDetailPlugin;
            if (memberDetailPlugin != null) {
                memberDetailPlugin.onConfigSet(memberDetailWidgetConfig);
            }
            MemberDetailWidgetData data3 = memberDetailWidgetConfig.getData();
            Number iconCode;
            OyoIcon oyoIcon;
            if (data3 != null && (iconCode = data3.getIconCode()) != null) {
                oyoIcon = IconMapper.fromCode(iconCode.intValue());
            } else {
                oyoIcon = null;
            }
            // With no icon code, setIcon is skipped and any earlier icon stays.
            if (oyoIcon != null) {
                getBinding().iconView.setIcon(oyoIcon);
            }
            MemberDetailWidgetData data4 = memberDetailWidgetConfig.getData();
            int parseColor = AppUtils.parseColor(data4 != null ? data4.getIconColor() : null);
            // A parsed value of -1 skips tinting and leaves the current color.
            if (parseColor != -1) {
                getBinding().iconView.setIconColor(parseColor);
            }
            MemberDetailWidgetData data5 = memberDetailWidgetConfig.getData();
            Collection bottomInfoList = data5 != null ? data5.getBottomInfoList() : null;
            if (bottomInfoList == null || bottomInfoList.isEmpty()) {
                // The old info views are not removed, only hidden.
                getBinding().bottomInfoView.setVisibility(View.GONE);
            } else {
                // Restores the view if an earlier config hid it.
                getBinding().bottomInfoView.setVisibility(View.VISIBLE);
                // The base width is the screen width less 32dp. For example, a 1080px screen at
                // density 3 gives 1080 - 96 = 984px.
                int screenWidth = AppUtils.getScreenWidth(getContext()) - AppUtils.dpToPx(32.0f);
                MemberDetailWidgetData data6 = memberDetailWidgetConfig.getData();
                if (data6 != null) {
                    List<WizardMemberDetail> bottomInfoList2 = data6.getBottomInfoList();
                    if (bottomInfoList2 != null) {
                        infoCount = bottomInfoList2.size();
                    }
                }
                // One item uses the full width, two split it, more get slightly under half each.
                if (infoCount == null || infoCount.intValue() != 1) {
                    if (infoCount == null || infoCount.intValue() != 2) {
                        // Continuing the example, two items get 984 / 2 = 492px each, and three or
                        // more get 492 × 0.95 = 467.4, cast down to 467px.
                        screenWidth = (int) ((float) screenWidth / 2 * 0.95);
                    } else {
                        screenWidth /= 2;
                    }
                }
                // Clearing first keeps a repeated setConfig from stacking new item views after the
                // old ones.
                getBinding().infoContainer.removeAllViews();
                MemberDetailWidgetData data7 = memberDetailWidgetConfig.getData();
                // Cannot fail here, since the branch is taken only when data and its non-empty
                // list exist.
                Intrinsics.checkNotNull(data7);
                List<WizardMemberDetail> bottomInfoList3 = data7.getBottomInfoList();
                Intrinsics.checkNotNull(bottomInfoList3);
                for (WizardMemberDetail wizardMemberDetail : bottomInfoList3) {
                    MemberDetailInfoBinding inflate = MemberDetailInfoBinding.inflate(LayoutInflater.from(getContext()));
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                    // Every item receives the same fixed width and wraps its height.
                    inflate.infoLayout.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                    inflate.setDetail(wizardMemberDetail);
                    getBinding().infoContainer.addView(inflate.getRoot());
                }
            }
        }
    }

    private final MemberDetailBinding getBinding() {
        // The first call inflates through the lazy, and later calls return the same binding.
        return (MemberDetailBinding) this.lazyBinding.getValue();
    }
}
