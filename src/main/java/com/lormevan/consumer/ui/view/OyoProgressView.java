/*
 * A FrameLayout that shows one of several loading indicators, chosen by a ProgressType, and drives
 * it through a single ProgressAnimator. Construction reads the XML attributes and inflates a base
 * layout. It then fills the layout's stub with a layout for the chosen type, configures the
 * Lottie, shimmer or circular view it finds, stores that view as callback and starts it. After
 * that, start, stop and running checks all go through callback, and setVisibility starts or stops
 * the animation to match the visibility.
 */
package com.lormevan.consumer.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.consumer.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppConfig;
import unnamed.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ProgressAnimator;
import unnamed.ProgressType;
import unnamed.ResourceUtils;

public class OyoProgressView
        extends FrameLayout {

    /**
     * The animator that every start, stop and running query is forwarded to; it is assigned only
     * in setupViews, from the inflated indicator.
     */
    public ProgressAnimator callback;

    public @NonNull
    ProgressType progressType;

    /**
     * Fallback type used when the XML type attribute is absent; null means BUTTON_LOADER.
     */
    public final @Nullable
    ProgressType defaultType;

    public int progressColor;

    public float progressWidth;

    public int progressSize;

    public int backgroundColor;

    /**
     * Layout inflated inside the shimmer for SHIMMER_LOADER; it defaults to
     * shimmer_default_layout.
     */
    public int contentLayoutRes;

    public OyoProgressView(@NotNull Context context) {
        this(context, null);
    }

    public OyoProgressView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OyoProgressView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, null);
    }

    public OyoProgressView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                           @Nullable ProgressType defaultType) {

        super(context, attrs, defStyleAttr);
        this.defaultType = defaultType;
        setupViews(context, attrs);
    }

    public final void setupViews(final Context context, final AttributeSet attrs) {
        // Attributes are read first because the stub layout and the switch below depend on
        // progressType, the size and the colours.
        readAttributes(context, attrs);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.progress_layout, this, true);
        final ViewStub stub = rootView.findViewById(R.id.contentStub);
        OyoLottiAnimationView lottiePlayer = null;
        // The shimmer type needs no Lottie setup, so it skips the player lookup below.
        if (progressType == ProgressType.SHIMMER_LOADER) {
            stub.setLayoutResource(R.layout.progress_layout_shimmer);
            stub.inflate();
        } else {
            // Both content loaders and PAGE_LOADER share one Lottie layout and differ only in the
            // animation set later. Any other non-circular type, such as BUTTON_LOADER, gets
            // progress_layout_lottie.
            if (progressType == ProgressType.CONTENT_LOADER_DARK || progressType == ProgressType.CONTENT_LOADER_LIGHT) {
                stub.setLayoutResource(R.layout.progress_layout_content_lottie);
            } else if (progressType == ProgressType.PAGE_LOADER) {
                stub.setLayoutResource(R.layout.progress_layout_content_lottie);
            } else if (progressType == ProgressType.CIRCULAR_LOADER) {
                stub.setLayoutResource(R.layout.progress_layout_content_old);
            } else {
                stub.setLayoutResource(R.layout.progress_layout_lottie);
            }
            stub.inflate();
            final View lottiePlayerView = findViewById(R.id.lottiePlayer);
            // The instanceof check matters for the circular layout, whose view with this id is
            // cast to OyoProgressBackgroundView below; for that type lottiePlayer stays null.
            if (lottiePlayerView instanceof OyoLottiAnimationView) {
                lottiePlayer = (OyoLottiAnimationView) lottiePlayerView;
                lottiePlayer.setCacheComposition(false);
                // The animation loops until stopped; composition caching is turned off for this
                // player.
                lottiePlayer.setRepeatCount(ObjectAnimator.INFINITE);
                callback = lottiePlayer;
            }
        }
        switch (progressType) {
            case SHIMMER_LOADER:
                OyoShimmerLayout shimmerLayout = findViewById(R.id.shimmerLayout);
                // The content is inflated into a new LinearLayout that fills the shimmer, and the
                // shimmer then becomes the callback.
                LinearLayout sLayout = new LinearLayout(context);
                LayoutInflater.from(getContext()).inflate(contentLayoutRes, sLayout, true);
                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT);
                shimmerLayout.addView(sLayout, params);
                callback = shimmerLayout;
                break;
            case PAGE_LOADER:
            // PAGE_LOADER and CONTENT_LOADER_DARK play light_action, while CONTENT_LOADER_LIGHT
            // plays dark_action.
            case CONTENT_LOADER_DARK:
                if (lottiePlayer != null) {
                    lottiePlayer.setAnimation(R.raw.light_action);
                }
                break;
            case CONTENT_LOADER_LIGHT:
                if (lottiePlayer != null) {
                    lottiePlayer.setAnimation(R.raw.dark_action);
                }
                break;
            case BUTTON_LOADER:
                if (lottiePlayer != null) {
                    lottiePlayer.setAnimation(R.raw.button_lottie);
                }
                break;
            case CIRCULAR_LOADER:
                View view = findViewById(R.id.lottiePlayer);
                if (view != null) {
                    OyoProgressBackgroundView backgroundView = (OyoProgressBackgroundView) view;
                    ViewGroup.LayoutParams layoutParams = backgroundView.getLayoutParams();
                    // Makes the view a square of progressSize pixels; the same value is also
                    // applied as its minimum width and height.
                    layoutParams.width = layoutParams.height = progressSize;
                    backgroundView.setLayoutParams(layoutParams);
                    backgroundView.setParams(progressColor, progressWidth, backgroundColor);
                    backgroundView.setMinimumWidth(progressSize);
                    backgroundView.setMinimumHeight(progressSize);
                    callback = (ProgressAnimator) view;
                }
                break;
            default:
                break;
        }
        // The indicator starts animating as part of construction.
        startAnimation();
    }

    public final boolean isAnimationRunning() {
        Animatable animatable = callback;
        // Delegates to the callback chosen in setupViews.
        return animatable.isRunning();
    }

    public final void readAttributes(Context context, AttributeSet attrs) {

        // initialize from the XML tag
        TypedArray array = context.obtainStyledAttributes(attrs, com.lormevan.app.theming.R.styleable.OyoProgressView);
        try {
            progressColor = array.getColor(1,
                    AppUtils.getThemeColor(context, R.color.colorPrimary));
            // The default stroke is 2 dp converted to pixels, and the default size is the
            // dimen_56dp resource.
            progressWidth = array.getDimension(3, AppUtils.dpToPx(2.0f));
            progressSize = array.getDimensionPixelSize(2, ResourceUtils.getDimenPixels(R.dimen.dimen_56dp));
            backgroundColor = array.getColor(0, 0);
            int defStyle = array.getInt(4, -1);
            // -1 marks an unset attribute, which falls back to defaultType, or to BUTTON_LOADER if
            // that is null. Any other value is used as an enum index, e.g. 0 selects
            // ProgressType.values()[0].
            progressType = defStyle == -1 ? defaultType != null ? defaultType : ProgressType.BUTTON_LOADER : ProgressType.values()[defStyle];
            // Without the new theme every instance is circular, whatever the attribute or default
            // said.
            if (!AppConfig.getInstance().isNewThemeEnabled()) {
                progressType = ProgressType.CIRCULAR_LOADER;
            }
            contentLayoutRes = array.getResourceId(5, R.layout.shimmer_default_layout);
        } finally {
            array.recycle();
        }
    }

    public final void startAnimation() {
        Animatable animatable = callback;
        animatable.start();
    }

    public final void stopAnimation() {
        Animatable animatable = callback;
        animatable.stop();
    }

    @Override
    public void dispatchDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.dispatchDraw(canvas);
        int maxIndex = this.getChildCount();
        // After the normal child pass, each child is drawn once more onto the same canvas.
        for (int index = 0; index < maxIndex; ++index) {
            View view = this.getChildAt(index);
            view.draw(canvas);
        }
    }

    @Override
    public void invalidateDrawable(@NotNull Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        super.invalidateDrawable(drawable);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only VISIBLE starts the animation; INVISIBLE and GONE both stop it.
        if (visibility == VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }
}
