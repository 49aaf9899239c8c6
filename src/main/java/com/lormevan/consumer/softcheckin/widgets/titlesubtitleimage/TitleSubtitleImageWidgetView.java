/*
 * Displays a bold title and a subtitle taken from a TitleSubtitleImageConfig. The constructor
 * sizes the view to full width and wrapped height, pads it 16 dp on each side, and forces the lazy
 * binding to inflate while styling it. render afterwards only toggles visibility and sets the two
 * texts. The two extra views in the layout are hidden once at construction and nothing here shows
 * them again.
 */
package com.lormevan.consumer.softcheckin.widgets.titlesubtitleimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.home_checkout.model.widgetconfigs.TitleSubtitleImageConfig;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

import unnamed.AppUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.OffersWidgetRenderer;
import unnamed.TitleSubtitleImageBinding;
import unnamed.ViewExtensionsKt;

public final class TitleSubtitleImageWidgetView extends OyoConstraintLayout implements OffersWidgetRenderer<TitleSubtitleImageConfig> {

    /**
     * getContext() is valid in this initialiser because the superclass constructor has already
     * run.
     */
    public final Lazy<TitleSubtitleImageBinding> bindingLazy = LazyKt.lazy(new TitleSubtitleImageBindingFactory(getContext(), this));

    public TitleSubtitleImageWidgetView(@NonNull Context context) {
        this(context, null);
    }

    public TitleSubtitleImageWidgetView(@NonNull Context context, @Nullable AttributeSet attr) {
        this(context, attr, 0);
    }

    public TitleSubtitleImageWidgetView(@NonNull Context context, @Nullable AttributeSet attr, int style) {
        super(context, attr, style);
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        int horizontalMargins = AppUtils.dpToPx(16.0F);
        setPadding(horizontalMargins, 0, horizontalMargins, 0);
        styleViews(getBinding());
    }

    private final TitleSubtitleImageBinding getBinding() {
        return bindingLazy.getValue();
    }

    public final void styleViews(TitleSubtitleImageBinding binding) {
        binding.titleView.setHKBoldTypeface();
        binding.subtitleView.setMaxLines(5);
        binding.titleView.setMaxLines(5);
        // Hidden here rather than in render, so no render call brings them back.
        ViewExtensionsKt.setVisibleOrGone(binding.primaryExtra, false);
        ViewExtensionsKt.setVisibleOrGone(binding.secondaryExtra, false);
    }

    @Override
    public void render(@Nullable TitleSubtitleImageConfig data) {
        // Hiding first means a null config leaves the view gone rather than showing stale text.
        ViewExtensionsKt.setVisibleOrGone(this, false);
        if (data == null) return;
        ViewExtensionsKt.setVisibleOrGone(this, true);
        TitleSubtitleImageBinding binding = getBinding();
        // A config with null data sets both texts to null instead of keeping the old values.
        binding.titleView.setText(data.getData() == null ? null : data.getData().getTitle());
        binding.subtitleView.setText(data.getData() == null ? null : data.getData().getSubTitle());
    }

    @Override
    public void bind(TitleSubtitleImageConfig data, Object object) {
        render(data);
    }

}
