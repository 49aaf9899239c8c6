/*
 * Holds one card of a media carousel and binds an ImageClickToActionModel into it. bind sizes the
 * media from the container width and aspect ratio, then picks image, gif, lottie or video by the
 * model's media type, with showMediaType switching which of the three media views is visible. It
 * then lays out the title, subtitle, link button and the overlay texts on the media, first
 * restoring each view's layout colour and line limit so a recycled holder does not keep the
 * previous model's style. Taps on the card and on the link button report the adapter position and
 * a URL to the shared ItemClickListener; the passed-in ExoPlayer is only paused or released here.
 */
package com.lormevan.consumer.home.v2.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.request.RequestListener;
import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.configs.ImageClickToActionModel;
import com.lormevan.consumer.hotel_v2.model.TextProperties;
import com.lormevan.consumer.hotel_v2.view.custom.OyoExoPlayerView;
import com.lormevan.consumer.ui.view.OyoCardView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.CountryInfo;
import unnamed.DealWidgetContainer;
import unnamed.DeepLinkHandler;
import unnamed.DrawableUtils;
import unnamed.ImageLoader;
import androidx.core.util.Pair;
import androidx.media3.ui.AspectRatioFrameLayout;
import unnamed.StringUtils;
import kotlin.Unit;
import unnamed.UrlRewriter;

public class MultiMediaViewHolder extends RecyclerView.ViewHolder {

    public final OyoLinearLayout mediaTitleContainer;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final UrlImageView mediaImage;
    public final OyoTextView titleView;
    public final OyoTextView subTitleView;
    public final OyoTextView secondaryTitleView;
    public final OyoTextView secondarySubTitleView;
    public final OyoTextView linkButtonView;
    public final LottieAnimationView lottieView;
    public final ImageView muteUnmuteButton;
    public final OyoExoPlayerView videoContainer;
    public final OyoTextView mediaTitleView;
    public final OyoTextView mediaSubTitleView;
    // The colour and line limit that the layout gives each styled text, put back on each bind.
    private final Map<OyoTextView, Pair<ColorStateList, Integer>> defaultTextStyles = new HashMap<>();
    public FrameLayout videoAndThumbnailContainer;
    public UrlImageView thumbnailView;
    /**
     * Set on each bind and read at tap time to build the DealWidgetContainer sent with card
     * clicks.
     */
    public String mediaUrl;
    public String thumbnailUrl;
    /**
     * Set on each bind from the model; onActionClick reads it at tap time, not at bind time.
     */
    public String actionUrl;
    public MultiMediaWidgetContainer.ItemClickListener actionListener;
    /**
     * May be null; pausePlayer and releasePlayer then do nothing.
     */
    public ExoPlayer player;
    public Context context;
    public RequestListener glideListener;
    /**
     * Rewritten on every bind, because each media branch goes through showMediaType; true only for
     * the video type.
     */
    public boolean isVideo = false;
    /**
     * Passed with both card and link button clicks, except on the URL rewrite path, which always
     * sends false.
     */
    public boolean showReferralSheet = false;

    public MultiMediaViewHolder(View itemView,
                                ExoPlayer player,
                                Context context,
                                RequestListener glideListener,
                                MultiMediaWidgetContainer.ItemClickListener actionListener) {
        super(itemView);
        this.player = player;
        this.context = context;
        this.glideListener = glideListener;
        this.actionListener = actionListener;
        mediaImage = itemView.findViewById(R.id.oyo_q_image);
        titleView = itemView.findViewById(R.id.title);
        subTitleView = itemView.findViewById(R.id.sub_title);
        secondaryTitleView = itemView.findViewById(R.id.secondary_title);
        secondarySubTitleView = itemView.findViewById(R.id.secondary_sub_title);
        linkButtonView = itemView.findViewById(R.id.link_button);
        mediaImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        lottieView = itemView.findViewById(R.id.lottie_animation_view);
        muteUnmuteButton = itemView.findViewById(R.id.mute_unmute);

        videoContainer = itemView.findViewById(R.id.video_container);
        // Fill stretches the video to the frame instead of letterboxing it, and no playback
        // controls are drawn over the card.
        videoContainer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        videoContainer.setUseController(false);
        mediaTitleView = itemView.findViewById(R.id.media_title);
        mediaSubTitleView = itemView.findViewById(R.id.media_sub_title);
        mediaTitleContainer = itemView.findViewById(R.id.media_title_container);
        thumbnailView = itemView.findViewById(R.id.thumbnail_container);
        thumbnailView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoAndThumbnailContainer = itemView.findViewById(R.id.video_and_thumbnail_container);
        // Captures the layout's own colour and max lines for these five texts before any bind
        // changes them; resetTextStyle must only be given one of these five, as any other view has
        // no stored pair.
        for (OyoTextView view : new OyoTextView[]{titleView, subTitleView, linkButtonView, mediaTitleView, mediaSubTitleView}) {
            defaultTextStyles.put(view, Pair.create(view.getTextColors(), view.getMaxLines()));
        }
    }

    /**
     * Putting back the captured defaults before applying model properties means a model without
     * properties shows the layout style, not the colour or line limit of whatever was bound here
     * before.
     */
    private void resetTextStyle(OyoTextView view) {
        Pair<ColorStateList, Integer> style = defaultTextStyles.get(view);
        view.setTextColor(style.first);
        view.setMaxLines(style.second);
    }

    /**
     * Three outcomes: when the country rewrites action URLs, the rewritten URL goes out with no
     * referral sheet, deal data or shared element; a deals deep link also passes the media image
     * with its transition name as a shared-element pair; any other URL passes the deal container
     * with no pair.
     */
    private Unit onActionClick(View view) {
        if (CountryInfo.instance.shouldRewriteActionUrl()) {
            actionListener.onItemClick(getAdapterPosition(), UrlRewriter.Companion.rewrite(actionUrl, false), false, null, null);
            return null;
        }
        if (DeepLinkHandler.isDealsUri(Uri.parse(actionUrl))) {
            // The transition name is set on the view before it is handed over, because a
            // shared-element transition matches views by that name.
            mediaImage.setTransitionName(
                    view.getContext().getString(R.string.deal_tranistion));
            Pair pair = Pair.create(mediaImage,
                    view.getContext().getString(R.string.deal_tranistion));
            actionListener.onItemClick(getAdapterPosition(), actionUrl, showReferralSheet,
                    new DealWidgetContainer(mediaUrl), pair);
            return null;
        }
        actionListener.onItemClick(getAdapterPosition(), actionUrl, showReferralSheet, new DealWidgetContainer(mediaUrl), null);
        return null;
    }

    public void pausePlayer() {
        if (player != null) {
            player.pause();
        }
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
        }
    }

    public void bind(ImageClickToActionModel model, float aspectRatio, int containerWidth) {
        // Height is width divided by the ratio, truncated by the int cast: width 1000 with ratio
        // 1.5 gives 1000 by 666.
        ConstraintLayout.LayoutParams layoutParams =
                new ConstraintLayout.LayoutParams(containerWidth, (int) (containerWidth / aspectRatio));
        String mediaType = model.getMediaType();


        // Both URLs are stored before the loaders are built, since the loaders and the click
        // handler read them.
        mediaUrl = model.getMediaUrl();
        thumbnailUrl = model.getThumbnailUrl();

        // Both loaders are built up front, but only the matching branch runs one: this one for
        // image and gif, the thumbnail loader for video, while lottie loads its own URL.
        ImageLoader imageLoader = ImageLoader.with(context)
                .setImageView(mediaImage)
                .setCornerRadius(AppUtils.dpToPx(model.getCornerRadius()))
                .setRequestListener(glideListener)
                .setPlaceholder(R.drawable.generic_place_holder)
                .setUrl(mediaUrl);

        // The thumbnail is requested at the "medium" size of resizeUrl, not the full media URL.
        ImageLoader thumbnailImageloader = ImageLoader.with(context)
                .setImageView(thumbnailView)
                .setCornerRadius(AppUtils.dpToPx(model.getCornerRadius()))
                .setRequestListener(glideListener)
                .setPlaceholder(R.drawable.multimedia_thumbnail_place_holder)
                .setUrl(UrlImageView.resizeUrl(thumbnailUrl, "medium"));

        // A null or unrecognised media type falls back to a static image.
        if (mediaType != null) {
            switch (mediaType) {
                case "gif":
                    showImage(mediaType, layoutParams, imageLoader);
                    break;
                // Video, thumbnail and their container are all clipped to one rounded outline;
                // only the thumbnail is loaded here, and the player is not attached or started.
                case "video":
                    showMediaType(mediaType);
                    videoAndThumbnailContainer.setLayoutParams(layoutParams);
                    videoContainer.setClipToOutline(true);
                    thumbnailView.setClipToOutline(true);
                    videoAndThumbnailContainer.setClipToOutline(true);
                    thumbnailImageloader.load();
                    // The outline is computed from the view's current size each time it is asked
                    // for, so it follows layout changes; the radius comes from the model in dp
                    // converted to px.
                    videoAndThumbnailContainer.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            final float cornerRadius = AppUtils.dpToPx(model.getCornerRadius());
                            outline.setRoundRect(0,
                                    0,
                                    view.getWidth(),
                                    view.getHeight(),
                                    cornerRadius);
                        }
                    });
                    break;
                case "lottie":
                    showMediaType(mediaType);
                    lottieView.setLayoutParams(layoutParams);
                    // If the animation fails to load, onLottieError hides the view so no blank
                    // slot stays; the repeat count makes it loop endlessly.
                    lottieView.setAnimationFromUrl(mediaUrl);
                    lottieView.setFailureListener(e -> onLottieError(e));
                    lottieView.playAnimation();
                    lottieView.setRepeatCount(ValueAnimator.INFINITE);
                    break;
                // Explicit "image" falls through to the default, so both take the static image
                // path.
                case "image":
                default:
                    showImage("image", layoutParams, imageLoader);
            }
        } else {
            showImage("image", layoutParams, imageLoader);

        }

        itemView.setElevation(AppUtils.dpToPx(model.getMediaElevation()));
        this.actionUrl = model.getActionUrl();
        // A null Boolean counts as false instead of unboxing to a NullPointerException.
        this.showReferralSheet = model.getShowReferralSheet() != null && model.getShowReferralSheet();
        ((OyoCardView) itemView.findViewById(R.id.contentContainer)).setOnClickListener((View.OnClickListener) v -> onActionClick(v));

        // Width defaults to 70% of the container, and a textViewPercent of 0 also means 70; the
        // remainder becomes the right margin, so a 1000 px container at 70% gives 1000 × 0.3 = 300
        // px, and at 60% gives 400 px.
        if (!StringUtils.isEmpty(model.getTitle())) {
            titleView.setVisibility(View.VISIBLE);
            int mTitleViewWidthPercent = 70;
            TextProperties titleProperties = model.getTitleProperties();
            // Reset before applying properties; the text colour changes only when the properties
            // carry a non-null colour.
            resetTextStyle(titleView);
            if (titleProperties != null) {
                mTitleViewWidthPercent = titleProperties.getTextViewPercent() == 0 ?
                        70 : titleProperties.getTextViewPercent();
                titleView.setMaxLines(titleProperties.getMaxLines());
                if (titleProperties.getTextColor() != null) {
                    titleView.setTextColor(AppUtils.parseColor(titleProperties.getTextColor()));
                }
            }
            ConstraintLayout.LayoutParams titleParams =
                    (ConstraintLayout.LayoutParams) titleView.getLayoutParams();
            // Constrained to both edges of media_container with a fixed 16 dp left margin, so the
            // right margin alone sets the usable width.
            titleParams.startToStart = R.id.media_container;
            titleParams.endToEnd = R.id.media_container;
            titleParams.leftMargin = AppUtils.dpToPx(16.0F);
            titleParams.rightMargin = (int) (containerWidth * (1 - ( (double) mTitleViewWidthPercent / (double) 100)));
            titleView.setLayoutParams(titleParams);
            titleView.setText(model.getTitle());

        } else {
            titleView.setVisibility(View.GONE);
        }

        // Same sizing and reset steps as the title, driven by the subtitle properties.
        if (!StringUtils.isEmpty(model.getSubTitle())) {
            subTitleView.setVisibility(View.VISIBLE);
            int mSubTitleViewWidthPercent = 70;
            TextProperties subTitleProperties = model.getSubTitleProperties();
            resetTextStyle(subTitleView);
            if (subTitleProperties != null) {
                mSubTitleViewWidthPercent = subTitleProperties.getTextViewPercent() == 0 ?
                        70 : subTitleProperties.getTextViewPercent();
                subTitleView.setMaxLines(subTitleProperties.getMaxLines());
                if (subTitleProperties.getTextColor() != null) {
                    subTitleView.setTextColor(AppUtils.parseColor(subTitleProperties.getTextColor()));
                }
            }
            ConstraintLayout.LayoutParams subTitleParams =
                    (ConstraintLayout.LayoutParams) subTitleView.getLayoutParams();
            subTitleParams.startToStart = R.id.media_container;
            subTitleParams.endToEnd = R.id.media_container;
            subTitleParams.leftMargin = AppUtils.dpToPx(16.0F);
            subTitleParams.rightMargin = (int) (containerWidth * (1 - ( (double) mSubTitleViewWidthPercent / (double) 100)));
            subTitleView.setLayoutParams(subTitleParams);
            subTitleView.setText(model.getSubTitle());
        } else {
            subTitleView.setVisibility(View.GONE);
        }

        // Unlike the titles, the link button takes no width percent: only its line limit and
        // colour come from the properties.
        if (!StringUtils.isEmpty(model.getLinkButtonText())) {
            linkButtonView.setVisibility(View.VISIBLE);

            TextProperties linkButtonTextProperties = model.getLinkButtonTextProperties();
            resetTextStyle(linkButtonView);
            if (linkButtonTextProperties != null) {
                linkButtonView.setMaxLines(linkButtonTextProperties.getMaxLines());
                if (linkButtonTextProperties.getTextColor() != null) {
                    linkButtonView.setTextColor(
                            AppUtils.parseColor(linkButtonTextProperties.getTextColor()));
                }
            }
            linkButtonView.setText(model.getLinkButtonText());
            // Sends the link button's own action URL, with no deal container or shared element.
            linkButtonView.setOnClickListener(v -> onLinkButtonClick(model, v));
        } else {
            linkButtonView.setVisibility(View.GONE);
        }
        // Set on every bind with no visibility check or style reset, so a null or empty value just
        // leaves the view blank.
        secondaryTitleView.setText(model.getSecondaryTitle());
        secondarySubTitleView.setText(model.getSecondarySubTitle());

        // The overlay title on the media reuses the main title's properties and sits in a
        // LinearLayout, so its margins are set as raw values with an 8 px bottom margin.
        if (model.getMedia() != null && !StringUtils.isEmpty(model.getMedia().getMediaTitle())) {
            mediaTitleView.setVisibility(View.VISIBLE);
            int mediaTitleViewWidthPercent = 70;
            TextProperties titleProperties = model.getTitleProperties();
            resetTextStyle(mediaTitleView);
            if (titleProperties != null) {
                mediaTitleViewWidthPercent = titleProperties.getTextViewPercent() == 0 ?
                        70 : titleProperties.getTextViewPercent();
                mediaTitleView.setMaxLines(titleProperties.getMaxLines());
                if (titleProperties.getTextColor() != null) {
                    mediaTitleView.setTextColor(AppUtils.parseColor(titleProperties.getTextColor()));
                }
            }
            LinearLayout.LayoutParams mediaTitleParams =
                    (LinearLayout.LayoutParams) mediaTitleView.getLayoutParams();
            mediaTitleParams.setMargins(0, 0, (int) (containerWidth * (1 - ( (double) mediaTitleViewWidthPercent / (double) 100))), 8);
            mediaTitleView.setLayoutParams(mediaTitleParams);

            // Overlay background rounded only at the bottom: the radii array holds four x,y pairs
            // in top-left, top-right, bottom-right, bottom-left order, so the two zero pairs keep
            // the top corners square.
            GradientDrawable gradientDrawable = DrawableUtils.createGradientDrawable();
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            final float cornerRadiusDp = model.getCornerRadius();
            // Converts the dp radius to px against the display density.
            final float cornerRadius =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            cornerRadiusDp,
                            context.getResources().getDisplayMetrics());

            gradientDrawable.setCornerRadii(new float[]{
                    0, 0,
                    0, 0,
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius});
            mediaTitleContainer.setBackground(gradientDrawable);
            mediaTitleView.setText(model.getMedia().getMediaTitle());

        } else {
            mediaTitleView.setVisibility(View.GONE);
        }

        // The overlay subtitle reuses the main subtitle's properties, with the same 70% default
        // width and 8 px bottom margin as the overlay title.
        if (model.getMedia() != null && !StringUtils.isEmpty(model.getMedia().getMediaSubTitle())) {
            mediaSubTitleView.setVisibility(View.VISIBLE);
            int mediaSubTitleWidthPercent = 70;
            TextProperties subTitleProperties = model.getSubTitleProperties();
            resetTextStyle(mediaSubTitleView);
            if (subTitleProperties != null) {
                mediaSubTitleWidthPercent = subTitleProperties.getTextViewPercent() == 0 ?
                        70 : subTitleProperties.getTextViewPercent();
                mediaSubTitleView.setMaxLines(subTitleProperties.getMaxLines());
                if (subTitleProperties.getTextColor() != null) {
                    mediaSubTitleView.setTextColor(AppUtils.parseColor(subTitleProperties.getTextColor()));
                }
            }
            LinearLayout.LayoutParams mediaSubTitleParams =
                    (LinearLayout.LayoutParams) mediaSubTitleView.getLayoutParams();
            mediaSubTitleParams.setMargins(0, 0, (int) (containerWidth * (1 - ( (double) mediaSubTitleWidthPercent / (double) 100))), 8);
            mediaSubTitleView.setLayoutParams(mediaSubTitleParams);

            mediaSubTitleView.setText(model.getMedia().getMediaSubTitle());
        } else {
            mediaSubTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the image view at the computed size and loads it, as an animated gif only when the
     * type is "gif".
     */
    public final void showImage(String type,
                                ConstraintLayout.LayoutParams layoutParams,
                                ImageLoader imageLoader) {
        showMediaType(type);
        mediaImage.setLayoutParams(layoutParams);
        if (type.equals("gif")) {
            imageLoader.asGif().load();
        } else {
            imageLoader.load();
        }
    }

    /**
     * For the four types bind passes, exactly one of the image, lottie and video views is visible;
     * any other string would hide all three.
     */
    public final void showMediaType(String type) {
        isVideo = type.equals("video");
        mediaImage.setVisibility(type.equals("image") || type.equals("gif") ?
                View.VISIBLE : View.GONE);
        lottieView.setVisibility(type.equals("lottie") ? View.VISIBLE : View.GONE);
        videoAndThumbnailContainer.setVisibility(type.equals("video") ? View.VISIBLE : View.GONE);
    }

    private void onLinkButtonClick(ImageClickToActionModel model, View view) {
        // Goes through the shared listener with the holder's current adapter position.
        actionListener.onItemClick(getAdapterPosition(), model.getLinkButtonActionUrl(), showReferralSheet, null, null);
    }

    /**
     * The error is not inspected; any failure just hides the animation.
     */
    private void onLottieError(Throwable e) {
        lottieView.setVisibility(View.GONE);
    }
}
