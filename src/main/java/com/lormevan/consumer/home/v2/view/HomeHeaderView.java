/*
 * Custom home-screen header view that inflates its toolbar layout, picks one of two header styles
 * once at construction, and forwards user actions and window lifecycle to a HomeHeaderPresenter.
 * The HomeHeaderContract setters update the bound views, many by handing off to
 * HomeHeaderViewDefaults with this view. Scroll deltas enter through updateScrollState and build
 * up in accumulateScroll until the threshold is passed. A delayed runnable then calls
 * handleScrollUp, which plays the header animation through setScrolledUp only when the direction
 * changes. Image setters load URLs and fall back to local drawables when loading fails.
 */
package com.lormevan.consumer.home.v2.view;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.OyoIcon;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.GradientData;
import com.lormevan.consumer.home.v2.model.HomeHeaderV4ViewModel;
import com.lormevan.consumer.home.v2.model.IconActionCta;
import com.lormevan.consumer.home.v2.model.configs.CitySectionV2Config;
import com.lormevan.consumer.home.v2.model.configs.GradientDrawableWithAngle;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.IHomeHeaderConfig;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.List;

import unnamed.BaseHeaderLayout;
import unnamed.HomeHeaderBinding;
import unnamed.HomeHeaderContract;
import com.lormevan.consumer.home.v2.presenters.HomeHeaderPresenter;
import unnamed.HomeHeaderViewDefaults;
import unnamed.ImageLoader;
import unnamed.AppUtils;
import androidx.core.util.Pair;
import unnamed.IconCodes;
import unnamed.DrawerListener;
import unnamed.DrawableUtils;
import unnamed.BackgroundExecutor;
import unnamed.Logger;
import unnamed.VersionConfigManager;
import unnamed.ResourceUtils;

public class HomeHeaderView extends BaseHeaderLayout implements View.OnClickListener,
        HomeHeaderContract {

    /**
     * Minimum accumulated scroll, in pixels, before a header update is posted; read from a
     * dimension resource once when the class loads.
     */
    public static final int SCROLL_THRESHOLD = ResourceUtils.getDimenPx(R.dimen.dimen_100dp);
    /**
     * Fixed at construction from VersionConfigManager; selects the header style and the fallback
     * logo and menu icon color used later.
     */
    public final boolean useNewHeader;

    /**
     * Must be assigned before the view is attached to a window, since onAttachedToWindow, onClick
     * and the forwarding setters dereference it.
     */
    public HomeHeaderPresenter presenter;
    /**
     * Stays zero until updateScrollState reads the search bar width and this view's height; while
     * either is zero, incoming scroll is not accumulated.
     */
    public float measuredWidth = 0;
    public float measuredHeight = 0;

    public HomeHeaderBinding binding;
    /**
     * Null until the first setScrolledUp call, so that first call always plays an animation; later
     * calls with the same value are ignored.
     */
    public Boolean scrolledUp;

    /**
     * True when the last updateScrollState call had dx equal to zero; the posted update reads it
     * when it runs, not when it was posted.
     */
    public boolean atTop = true;
    /**
     * Running sum of scroll deltas since the last posted update; signs cancel, so scrolling one
     * way and back by the same amount leaves it unchanged.
     */
    public int accumulatedScroll;
    /**
     * Sum handed from accumulateScroll to the posted runnable.
     */
    public int scrollDelta;
    /**
     * Kept as one instance so the executor can cancel a pending post of it before reposting.
     */
    public Runnable scrollUpdater = this::runScrollUpdate;

    public HomeHeaderView(Context context) {
        this(context, null);
    }

    public HomeHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        useNewHeader = VersionConfigManager.getInstance().isNewThemeEnabled();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates with attachToRoot true, so the layout's views become children of this view and
        // the binding exposes them.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_home_v2_expanded_toolbar, this, true);

        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        // Old style gets a gradient background, background and logo placeholders and a white menu
        // icon; new style gets a white background, the app logo, a black menu icon and an extra
        // icon.
        if (!useNewHeader) {
            binding.headerContainer.setBackgroundResource(R.drawable.home_v2_toolbar_bg_gradient);
            loadPlaceholderImage(binding.ivHetHeaderBg, R.drawable.ic_home_header_bg);
            loadPlaceholderImage(binding.ivHetLogo, R.drawable.ic_oyo_logo);

            binding.ivHetNavigationImage.applyIcon(IconCodes.getIcon(1119));
            binding.ivHetNavigationImage.setColor(Color.WHITE);
        } else {
            loadPlaceholderImage(binding.ivHetLogo, R.drawable.app_icon_home);
            binding.headerContainer.setBackgroundColor(Color.WHITE);
            binding.ivHetNavigationImage.applyIcon(IconCodes.getIcon(1119));
            binding.ivHetNavigationImage.setColor(Color.BLACK);
            binding.ivHetIcon.setIcon(IconCodes.getIcon(3038));
        }

        // Only the menu button and search bar route clicks through onClick; the right icon gets
        // its own listener in setupRightIcon.
        binding.btnHetNavigationMenu.setOnClickListener(this);
        binding.itvHetSearchBar.setOnClickListener(this);
    }

    public final void setScrolledUp(boolean scrolledUp) {
        // Example: after setScrolledUp(true), another true returns here without replaying
        // playScrollUp, while a false then plays playScrollDown.
        if (this.scrolledUp != null && this.scrolledUp == scrolledUp) {
            return;
        }
        this.scrolledUp = scrolledUp;
        Logger.debug("HomeHeaderView", "completeAnimation: scrolledUp = " + scrolledUp);
        if (scrolledUp) {
            binding.headerContainer.playScrollUp();
        } else {
            binding.headerContainer.playScrollDown();
        }
    }

    public void setFeatureEnabled(boolean isEnabled) {
        presenter.setReady(isEnabled);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.start();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.itv_het_search_bar:
                // Pairs the search bar view with the name "searchBar" and passes it, the current
                // hint text and the source "home_header" to the presenter.
                Pair sharedSearchBar = Pair.create(binding.itvHetSearchBar,
                        "searchBar");
                presenter.openSearch(binding.tvHetSearchHint.getText().toString(), null,
                        sharedSearchBar, "home_header");
                break;
            case R.id.btn_het_navigation_menu:
                presenter.onMenuClicked();
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.stop();
    }

    /**
     * Loads no URL; the same drawable resource is set as both placeholder and error image.
     */
    public final void loadPlaceholderImage(final UrlImageView imageView, final int photo) {
        Drawable placeHolder = ResourceUtils.getDrawable(imageView.getContext(), photo);
        ImageLoader.with(imageView.getContext())
                .setPlaceholder(placeHolder)
                .error(ResourceUtils.getDrawable(imageView.getContext(), photo))
                .into(imageView)
                .submit();
    }

    @Override
    public void setBannerText(String bannerText) {
        HomeHeaderViewDefaults.setBannerText(this, bannerText);
    }

    @Override
    public void setLoading(boolean toShow) {
    }

    @Override
    public void setSearchHint(String searchHint, List<String> searchHintList, int animationDelay, boolean enableAnimation, int loopCount, int durationFromVc) {
        // When AppUtils reports the list null or empty, searchHint is shown as static text;
        // otherwise the list is animated and searchHint is not used.
        if (AppUtils.isNullOrEmpty(searchHintList)) {
            binding.tvHetSearchHint.setText(searchHint);
            return;
        }
        applyAnimationData(searchHintList, loopCount, durationFromVc);
    }

    public final void applyAnimationData(List<String> textData, int frameDelay,
                                    int durationFromVc) {
        int size = textData.size();
        // Copied into a presized array in list order because setAnimationData takes a String
        // array.
        final String[] data = new String[size];
        textData.toArray(data);

        // Zero means use the default: durationFromVc 0 gives 2000 and frameDelay 0 gives 500,
        // while for example a frameDelay of 300 is kept as 300.
        long duration = durationFromVc == 0 ? 2000 : durationFromVc;
        long frameDuration = frameDelay == 0 ? 500 : frameDelay;
        binding.tvHetSearchHint.setAnimationData(data, duration, frameDuration);
    }

    @Override
    public void setHeaderConfig(IHomeHeaderConfig headerConfig) {
        HomeHeaderViewDefaults.setHeaderConfig(this, headerConfig);
    }

    @Override
    public void setBackgroundImage(String backgroundImage, int defaultResId) {
        loadImageWithFallback(binding.ivHetHeaderBg, backgroundImage, defaultResId);
    }

    @Override
    public void setLogoUrl(String logoUrl) {
        // Fallback logo matches the one the constructor shows for the same header style.
        int defaultStringResId = useNewHeader ? R.drawable.app_icon_home : R.drawable.ic_oyo_logo;
        loadImageWithFallback(binding.ivHetLogo, logoUrl, defaultStringResId);
    }

    public final void loadImageWithFallback(final UrlImageView imageView, String url, final int placeholder) {
        // On failure the listener posts a fresh placeholder load to the view's message queue
        // rather than starting it inside the callback, and returning true marks the failure as
        // handled by this listener.
        RequestListener<Object> listener = new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
                post(() -> retryLoadIcon(imageView, placeholder));
                return true;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
                // False lets the loaded image be displayed normally.
                return false;
            }

            private void retryLoadIcon(UrlImageView imageView, int placeholder) {
                loadPlaceholderImage(imageView, placeholder);
            }
        };
        ImageLoader.with(imageView.getContext())
                .load(url)
                .error(ResourceUtils.getDrawable(imageView.getContext(), placeholder))
                .listener(listener)
                .into(imageView)
                .submit();
    }

    @Override
    public void setHeaderBgGradient(GradientDrawableWithAngle drawableWithAngle) {
        HomeHeaderViewDefaults.setHeaderBgGradient(this, drawableWithAngle);
    }

    @Override
    public void setBgGradient(GradientData gradientData) {
        // Two-color gradient from start to end color along the given orientation; it replaces
        // whatever background the constructor set.
        GradientDrawable drawable = DrawableUtils.createGradientDrawable(
                new int[]{gradientData.getStartColor(), gradientData.getEndColor()},
                gradientData.getOrientation());
        binding.headerContainer.setBackground(drawable);
    }

    @Override
    public void setTitle(String startText, String endText, boolean shouldSetTitle) {
        HomeHeaderViewDefaults.setTitle(this, startText, endText, shouldSetTitle);
    }

    @Override
    public void setSearchBarElevation(Float searchBarElevation) {
        HomeHeaderViewDefaults.setSearchBarElevation(this, searchBarElevation);
    }

    @Override
    public void setSubtitle(String subtitle, boolean shouldSetSubtitle) {
        HomeHeaderViewDefaults.setSubtitle(this, subtitle, shouldSetSubtitle);
    }

    public void updateScrollState(int dy, int dx) {
        // atTop is updated on every call, including ones that only capture measurements.
        atTop = dx == 0;
        // Until both measurements are non-zero, each call just re-reads them and its dy is
        // dropped; measured sizes stay zero until a layout pass has run.
        if (measuredWidth == 0 || measuredHeight == 0) {
            measuredWidth = binding.itvHetSearchBar.getMeasuredWidth();
            measuredHeight = getMeasuredHeight();
            return;
        }
        accumulateScroll(dy);
    }

    @Override
    public void setupMenuIcon(IconActionCta iconActionCta) {
        OyoIcon icon = iconActionCta.getIcon();
        binding.ivHetNavigationImage.applyIcon(icon);
        // A missing or unparseable color falls back to the theme's menu icon color set in the
        // constructor.
        int color = AppUtils.parseColorWithDefault(iconActionCta.getIconColor(),
                useNewHeader ? Color.BLACK : Color.WHITE);
        binding.ivHetNavigationImage.setColor(color);
    }

    @Override
    public void setupRightIcon(IconActionCta iconActionCta) {
        binding.ivHetRightIcon.setIcon(iconActionCta.getIcon());
        // White is the default in both header styles.
        int defaultColor = ResourceUtils.getColor(R.color.white);
        binding.ivHetRightIcon.setColor(AppUtils.parseColorWithDefault(iconActionCta.getIconColor(), defaultColor));
        // The click goes straight to the presenter's navigator with the CTA's action URL, not
        // through onClick.
        binding.ivHetRightIcon.setOnClickListener(v -> onRightIconClick(iconActionCta, v));
    }

    private void onRightIconClick(IconActionCta iconActionCta, View v) {
        presenter.homeNavigator.openUrl(iconActionCta.getActionUrl());
    }

    // Once the scroll gathered before this delta reaches the threshold, a header update is posted
    public final void accumulateScroll(int dy) {
        accumulatedScroll = accumulatedScroll + dy;
        if (Math.abs(accumulatedScroll - dy) < SCROLL_THRESHOLD) {
            return;
        }
        // The triggering delta is included: with an earlier sum equal to the threshold and dy of
        // 5, scrollDelta becomes the threshold plus 5 and the sum restarts at zero.
        scrollDelta = accumulatedScroll;
        accumulatedScroll = 0;
        // Cancelling before reposting with a 16 ms delay means a second crossing within that delay
        // replaces the pending update, which reads the latest scrollDelta when it runs.
        BackgroundExecutor.getInstance().cancel(scrollUpdater);
        BackgroundExecutor.getInstance().postDelayed(scrollUpdater, 16);
    }

    private void runScrollUpdate() {
        handleScrollUp(scrollDelta, atTop);
    }

    public final void handleScrollUp(int dy, boolean atTop) {
        Logger.debug("HomeHeaderView", "completeAnimation: scrollUp dy = " + dy);
        // Positive dy means scrolled up, negative means down, and zero changes nothing. Example:
        // dy 120 plays the scroll-up animation; dy -120 plays scroll-down only when atTop is true,
        // otherwise the header keeps its state.
        Boolean scrolledUp = dy < 0 ? Boolean.FALSE : dy > 0 ? Boolean.TRUE : null;
        if (scrolledUp == null) {
            return;
        }
        if (scrolledUp) {
            setScrolledUp(true);
        } else if (atTop) {
            setScrolledUp(false);
        }
    }

    @Override
    public void setDrawerListener(DrawerListener listener) {
        presenter.setDrawerListener(listener);
    }

    public void setHeaderWidgetConfig(HomeHeaderWidgetConfig headerWidgetConfig) {
        presenter.setHeaderConfig(headerWidgetConfig);
    }

    @Override
    public void resetHeader() {
        HomeHeaderViewDefaults.resetHeader(this);
    }

    @Override
    public void showHeaderModel(HomeHeaderV4ViewModel headerV4ViewModel) {
        HomeHeaderViewDefaults.showHeaderModel(this, headerV4ViewModel);
    }

    @Override
    public void setBackgroundUrl(String imageUrl) {
        HomeHeaderViewDefaults.setBackgroundUrl(this, imageUrl);
    }

    /**
     * Left empty, so this header shows no widgets or city section.
     */
    @Override
    public void showWidgets(List<OyoWidgetConfig> oyoWidgets, Context parentCtx) {
    }

    @Override
    public void showCitySection(CitySectionV2Config cityConfig) {
    }
}
