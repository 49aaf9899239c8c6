/*
 * Draws a rewards banner: a round icon, an amount, a title and a subtitle over either a remote
 * background image or a two-colour gradient. bindData sets the texts and colours, falling back to
 * white shades. It then lets setBackground choose the image when a URL is present and the gradient
 * otherwise; the gradient is also used if the image fails to load. Image loads finish
 * asynchronously, so the background and the size ratio from the banner data can arrive after
 * bindData has returned. onMeasure derives the height from the width whenever aspectRatio is
 * positive.
 */
package com.lormevan.consumer.referral.milestone.widgets.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevan.consumer.R;
import com.lormevan.consumer.referral.milestone.model.RewardsBannerInfo;
import com.lormevan.consumer.referral.milestone.widgets.model.RewardsHeaderConfig;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.ImageLoader;
import unnamed.ResourceUtils;
import unnamed.DrawableUtils;
import unnamed.AppUtils;
import unnamed.ViewUtils;
import unnamed.StringUtils;
import unnamed.OffersWidgetRenderer;

public class RewardsHeaderWidgetView extends OyoConstraintLayout implements OffersWidgetRenderer<RewardsHeaderConfig> {
    public static final int whiteColor = ResourceUtils.getColor(R.color.white);
    public static final int whiteAlphaColor = ResourceUtils.getColor(R.color.white_with_opacity_87);
    /**
     * The subtitle falls back to plain white, while the title falls back to white at 87% opacity.
     */
    public static final int subtitleDefaultColor = whiteColor;

    public UrlImageView iconView;
    public OyoTextView amountView;
    public OyoTextView titleView;
    public OyoTextView subtitleView;

    /**
     * Read only by onMeasure; zero keeps normal measuring.
     */
    public float aspectRatio;
    /**
     * App background start and end pair, passed to the gradient parser together with the banner's
     * own two colour strings.
     */
    public int[] gradientColors = new int[]{ResourceUtils.getColor(R.color.app_bg_start),
            ResourceUtils.getColor(R.color.app_bg_end)};

    public final int cornerRadius = AppUtils.dpToPx(8);

    public RewardsHeaderWidgetView(Context context) {
        this(context, null);
    }

    public RewardsHeaderWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardsHeaderWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.rewards_header_view, this, true);
        setClipToPadding(false);
        setClickable(true);
        iconView = findViewById(R.id.iv_header_icon);
        amountView = findViewById(R.id.tv_amount);
        titleView = findViewById(R.id.tv_title);
        subtitleView = findViewById(R.id.tv_subtitle);

        amountView.setTypeface(ViewUtils.BOLD_TYPEFACE);
    }

    public void bindData(RewardsHeaderConfig rewardsHeaderWidgetModel) {
        // A missing config or banner payload hides the whole header.
        if (rewardsHeaderWidgetModel == null || rewardsHeaderWidgetModel.getData() == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        RewardsBannerInfo data = rewardsHeaderWidgetModel.getData();

        setIcon(data.getImage());
        amountView.setText(data.getAmount());
        amountView.setTextColor(AppUtils.parseColorWithDefault(data.getAmountTxtColor(), whiteColor));

        titleView.setText(data.getTitle());
        titleView.setTextColor(AppUtils.parseColorWithDefault(data.getTitleTxtColor(), whiteAlphaColor));

        subtitleView.setText(data.getSubTitle());
        subtitleView.setTextColor(AppUtils.parseColorWithDefault(data.getSubTitleTxtColor(), subtitleDefaultColor));

        setBackground(data);
    }

    @Override
    public void bindDataWithExtra(RewardsHeaderConfig data, Object extra) {
        bindData(data);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // With a positive ratio the height is derived from the measured width
        if (aspectRatio > 0) {
            // Example: a 1000px width spec with ratio 0.4 gives an exact height of 400px, while
            // the width spec passes through unchanged.
            final int newHeight = (int) (aspectRatio * MeasureSpec.getSize(widthMeasureSpec));
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void setAspectRatio(final String aspectRatioStr) {
        // Only a positive parsed ratio is applied; zero or negative results are ignored.
        final float ratio = AppUtils.parseFloatSafe(aspectRatioStr);
        if (ratio > 0) {
            setSizeRatio(ratio);
        }
    }

    private void setIcon(String headerIconUrl) {
        // Without a URL the icon keeps whatever it showed before.
        if (StringUtils.isNullOrEmpty(headerIconUrl)) return;
        ImageLoader.with(getContext()).load(headerIconUrl).circleCrop(true).into(iconView).start();
    }

    private void setBackground(RewardsBannerInfo bannerInfo) {
        if (StringUtils.isNullOrEmpty(bannerInfo.getBgImage())) {
            setGradientBackground(bannerInfo.getBgStartColor(), bannerInfo.getBgEndColor());
            return;
        }

        // The image is requested at the view's measured size at bind time, with 8dp rounded
        // corners to match the gradient's corner radius.
        ImageLoader.with(getContext()).crossFade(true).load(bannerInfo.getBgImage())
                .roundedCorners(cornerRadius).override(getMeasuredWidth(), getMeasuredHeight())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        setGradientBackground(bannerInfo.getBgStartColor(), bannerInfo.getBgEndColor());
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The ratio is applied only after a successful load; inside this anonymous
                        // class setBackground(resource) resolves to the View overload taking a
                        // Drawable, not the private method taking banner info.
                        setAspectRatio(bannerInfo.getAspectRatio());
                        setBackground(resource);
                        return true;
                    }
                }).start();
    }

    public final void setGradientBackground(String startColor, String endColor) {
        // The gradient runs left to right with the same 8dp corner radius as the image path.
        final int[] colors = AppUtils.parseGradientColors(startColor, endColor, gradientColors);
        setBackground(DrawableUtils.createGradientDrawable(colors, GradientDrawable.Orientation.LEFT_RIGHT, cornerRadius));
    }
}
