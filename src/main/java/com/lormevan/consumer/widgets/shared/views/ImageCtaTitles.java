/*
 * A row that shows a 72 dp image beside up to three text lines (title, subtitle, description) from
 * an ImageTitleSubtitleDescData, using the same icon-titles layout as the icon row. The
 * constructor reads the binding at once, so the layout is inflated during construction; it also
 * sets bottom padding and centre-crop scaling. setData hides the view and returns on null data.
 * Otherwise it shows the view and rebuilds the text container from scratch before loading the
 * image.
 */
package com.lormevan.consumer.widgets.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.widgets.shared.configs.ImageTitleSubtitleDescData;
import com.lormevan.consumer.widgets.shared.configs.TextItemConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import unnamed.IconTitlesCtaBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ResourceUtils;
import unnamed.ViewExtensionsKt;

public final class ImageCtaTitles extends OyoConstraintLayout {

    @NotNull
    public final Lazy binding$delegate;

    public ImageCtaTitles(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public ImageCtaTitles(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ImageCtaTitles(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Lazy a2;
        a2 = LazyKt.lazy(new BindingFactory(context, this));
        this.binding$delegate = a2;
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the bottom padding is set, from the 14 dp dimension truncated to whole pixels.
        setPadding(0, 0, 0, (int) ResourceUtils.getDimension(R.dimen.padding_dp_14));
        setLayoutParams(layoutParams);
        // First binding read, which inflates the layout into this view inside the constructor.
        getBinding().iconView.setImageScale(ImageView.ScaleType.CENTER_CROP);
    }

    public ImageCtaTitles(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    private final IconTitlesCtaBinding getBinding() {
        return (IconTitlesCtaBinding) this.binding$delegate.getValue();
    }

    public final void setData(@Nullable ImageTitleSubtitleDescData imageTitleSubtitleDescData) {
        // Hidden first, so a null argument leaves the view gone.
        ViewExtensionsKt.setVisibleOrGone(this, false);
        if (imageTitleSubtitleDescData == null) {
            return;
        }
        ViewExtensionsKt.setVisibleOrGone(this, true);
        IconTitlesCtaBinding binding = getBinding();
        LinearLayoutCompat linearLayoutCompat = binding.textContainer;
        // textContainer is shown explicitly before it is filled.
        ViewExtensionsKt.setVisibleOrGone(linearLayoutCompat, true);
        populateTexts(linearLayoutCompat, imageTitleSubtitleDescData);
        // The image is sized to 72 dp in pixels, with 8 dp passed as the next argument and
        // centre-crop scaling, matching the constructor's scale type.
        binding.iconView.setSizeInPixAndLoadImage(AppUtils.dpToPx(72.0f), imageTitleSubtitleDescData.getImageUrl(), AppUtils.dpToPx(8.0f), ImageView.ScaleType.CENTER_CROP);
    }

    public final void populateTexts(ViewGroup viewGroup, ImageTitleSubtitleDescData imageTitleSubtitleDescData) {
        // Cleared first, so repeated setData calls replace the lines instead of adding three more
        // each time.
        viewGroup.removeAllViews();
        // The order of addition fixes the on-screen order: title, subtitle, description. Each line
        // hides itself when its config is null or has no text.
        addTextItem(viewGroup, imageTitleSubtitleDescData.getTitle());
        addTextItem(viewGroup, imageTitleSubtitleDescData.getSubtitle());
        addTextItem(viewGroup, imageTitleSubtitleDescData.getDesc());
    }

    public final void addTextItem(ViewGroup viewGroup, TextItemConfig textItemConfig) {
        // Mask 6 gives the new view null attributes and style 0, so it takes the
        // Text_DescMediumNormal style from its constructor.
        CtaTextView ctaTextView = new CtaTextView(viewGroup.getContext(), null, 0, 6, null);
        // Full width and wrapped height for each text line.
        ctaTextView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ctaTextView.setTextItemConfig(textItemConfig);
        viewGroup.addView(ctaTextView);
    }

    private final class BindingFactory extends Lambda<IconTitlesCtaBinding> implements Function0<IconTitlesCtaBinding> {
        final Context context;
        final ImageCtaTitles titles;

        public BindingFactory(Context context, ImageCtaTitles imageTitleSubtitleDescView) {
            super(0);
            this.context = context;
            this.titles = imageTitleSubtitleDescView;
        }

        @Override
        public final IconTitlesCtaBinding invoke() {
            return IconTitlesCtaBinding.inflate(LayoutInflater.from(this.context), this.titles, true);
        }
    }
}
