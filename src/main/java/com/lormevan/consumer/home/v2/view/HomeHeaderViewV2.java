/*
 * Alternate home-screen header that builds its binding lazily through BindingInitializer but reads
 * it in the constructor, so inflation happens during construction. The presenter is supplied
 * through setMPresenter and is started and stopped as the view attaches to and detaches from a
 * window. Menu clicks go to the presenter, and right icon clicks go to the presenter's navigator.
 * Contract setters either update the bound views directly, hand off to HomeHeaderViewDefaults with
 * this view, or do nothing. Logo loading falls back to a local drawable by posting a placeholder
 * load when the URL fails.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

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
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.List;

import com.lormevan.consumer.home.v2.presenters.HomeHeaderPresenter;
import kotlin.Lazy;
import unnamed.HomeHeaderViewDefaults;
import unnamed.HomeHeaderContract;
import unnamed.ImageLoader;
import unnamed.ResourceUtils;
import unnamed.HomeHeaderBinding;
import unnamed.IconCodes;
import unnamed.DrawerListener;
import kotlin.LazyKt;
import unnamed.AppUtils;

public final class HomeHeaderViewV2 extends Hilt_HomeHeaderViewV2 implements View.OnClickListener,
    HomeHeaderContract {

  public HomeHeaderPresenter presenter;
  /**
   * Kotlin Lazy holding the HomeHeaderBinding; the first getValue runs BindingInitializer, and
   * later calls return the same binding.
   */
  public final Lazy binding$delegate;


  public HomeHeaderViewV2(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    // Must be assigned before any getBinding call; the first getBinding below inflates the layout
    // into this view.
    this.binding$delegate = LazyKt.lazy(new com.lormevan.consumer.home.v2.view.BindingInitializer(context, this));
    UrlImageView urlImageView = getBinding().ivHetLogo;
    // This style always uses this logo and a black menu icon, with no style switch as in
    // HomeHeaderView.
    int logoResId = R.drawable.ic_oyo_logo_red;
    loadPlaceholderImage(urlImageView, logoResId);
    getBinding().ivHetNavigationImage.setColor(Color.BLACK);
    OyoSmartIconImageView oyoSmartIconImageView = getBinding().ivHetNavigationImage;
    oyoSmartIconImageView.setIcon(IconCodes.getIcon(1119));
    // Only the menu button is routed through onClick; no search bar listener is registered here.
    getBinding().btnHetNavigationMenu.setOnClickListener(this);
  }

  private final HomeHeaderBinding getBinding() {
    Object value = this.binding$delegate.getValue();
    return (HomeHeaderBinding) value;
  }

  /**
   * Sets the resource both as a drawable placeholder and by id, and loads no URL.
   */
  public final void loadPlaceholderImage(final UrlImageView urlImageView, final int placeHolder) {
    Drawable drawable = ResourceUtils.getDrawable(urlImageView.getContext(), placeHolder);
    ImageLoader.with(urlImageView.getContext()).setPlaceholder(drawable).placeholder(placeHolder).into(urlImageView).submit();
  }

  public final void loadImageWithFallback(final UrlImageView urlImageView, String url,
      final int placeholder) {
    // On failure the listener posts the placeholder load to the view's queue through the static
    // helpers and returns true to mark the failure handled; a successful load returns false so it
    // displays normally.
    ImageLoader.with(urlImageView.getContext()).load(url).placeholder(placeholder).listener(new RequestListener<Object>() {
      public static void retryLoadIcon(HomeHeaderViewV2 homeHeaderViewV2, UrlImageView urlImageView, int placeholder) {
        HomeHeaderViewV2.retryImageLoad(homeHeaderViewV2, urlImageView, placeholder);
      }

      @Override
      public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        HomeHeaderViewV2 homeHeaderViewV2 = HomeHeaderViewV2.this;
        homeHeaderViewV2.post(() -> retryLoadIcon(homeHeaderViewV2, urlImageView, placeholder));
        return true;
      }

      @Override
      public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        return false;
      }
    }).into(urlImageView).submit();
  }

  /**
   * Static click target for setupRightIcon; it throws if no presenter has been set, since
   * getMPresenter then returns null.
   */
  public static final void onRightIconClicked$lambda$4(HomeHeaderViewV2 homeHeaderViewV2, IconActionCta iconActionCta, View view) {
    homeHeaderViewV2.getMPresenter().homeNavigator.openUrl(iconActionCta.getActionUrl());
  }

  public static final void retryImageLoad(HomeHeaderViewV2 homeHeaderViewV2, UrlImageView urlImageView, int placeholder) {
    homeHeaderViewV2.loadPlaceholderImage(urlImageView, placeholder);
  }


  /**
   * Left empty, so this header shows no widgets.
   */
  @Override
  public void showWidgets(List<OyoWidgetConfig> oyoWidgets, Context parentCtx) {
  }

  @Override
  public void showCitySection(CitySectionV2Config cityConfig) {
  }

  @Override
  public void setLoading(boolean toShow) {
  }

  @Override
  public void setLogoUrl(String logoUrl) {
    UrlImageView urlImageView = getBinding().ivHetLogo;
    loadImageWithFallback(urlImageView, logoUrl, R.drawable.ic_oyo_logo_red);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Throws if setMPresenter was not called before the view is attached.
    getMPresenter().start();
  }

  @Override
  public void onClick(View view) {
    // Only the menu button is handled; other clicks are ignored.
    if (view.getId() == R.id.btn_het_navigation_menu) {
      getMPresenter().onMenuClicked();
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    getMPresenter().stop();
  }

  public final void setMPresenter(HomeHeaderPresenter homeHeaderPresenter) {
    this.presenter = homeHeaderPresenter;
  }

  /**
   * Returns the field as is, null when unset; callers here dereference it without checking.
   */
  public final HomeHeaderPresenter getMPresenter() {
    HomeHeaderPresenter homeHeaderPresenter = this.presenter;
    if (homeHeaderPresenter != null) {
      return homeHeaderPresenter;
    }
    return null;
  }

  /**
   * Empty in this header, so the background image is never changed.
   */
  @Override
  public void setBackgroundImage(String imageUrl, int defaultResId) {
  }

  @Override
  public void setTitle(String startText, String endText, boolean shouldSetTitle) {
    HomeHeaderViewDefaults.setTitle(this, startText, endText, shouldSetTitle);
  }

  @Override
  public void setSubtitle(String subtitle, boolean shouldSetSubtitle) {
    HomeHeaderViewDefaults.setSubtitle(this, subtitle, shouldSetSubtitle);
  }

  @Override
  public void setBackgroundUrl(String imageUrl) {
    HomeHeaderViewDefaults.setBackgroundUrl(this, imageUrl);
  }

  @Override
  public void setHeaderConfig(IHomeHeaderConfig headerConfig) {
    HomeHeaderViewDefaults.setHeaderConfig(this, headerConfig);
  }

  @Override
  public void setHeaderBgGradient(GradientDrawableWithAngle drawableWithAngle) {
    HomeHeaderViewDefaults.setHeaderBgGradient(this, drawableWithAngle);
  }

  @Override
  public void setSearchHint(String searchHint, List<String> searchHintList, int animationDelay,
      boolean enableAnimation, int loopCount, int durationFromVc) {
    // Unlike HomeHeaderView, the hint text and its animation are handled entirely by the shared
    // helper.
    HomeHeaderViewDefaults.setSearchHint(this, searchHint, searchHintList, animationDelay, enableAnimation, loopCount, durationFromVc);
  }

  /**
   * Empty, so the background keeps its layout default.
   */
  @Override
  public void setBgGradient(GradientData gradientData) {
  }

  @Override
  public void setSearchBarElevation(Float searchBarElevation) {
    HomeHeaderViewDefaults.setSearchBarElevation(this, searchBarElevation);
  }

  @Override
  public void setupMenuIcon(IconActionCta iconActionCta) {
    OyoIcon icon = iconActionCta.getIcon();
    OyoSmartIconImageView oyoSmartIconImageView = getBinding().ivHetNavigationImage;
    oyoSmartIconImageView.setIcon(icon);
    // Black regardless of the CTA's icon color.
    oyoSmartIconImageView.setColor(ResourceUtils.getColor(R.color.black));
  }

  @Override
  public void setupRightIcon(final IconActionCta rightIcon) {
    OyoSmartIconImageView oyoSmartIconImageView = getBinding().ivHetRightIcon;
    oyoSmartIconImageView.setIcon(rightIcon.getIcon());
    // The listener captures this CTA; a later setupRightIcon call replaces both the icon and the
    // listener.
    oyoSmartIconImageView.setOnClickListener(view -> onRightIconClicked$lambda$4(this, rightIcon, view));
    // Black is used when AppUtils cannot get a color from the CTA's value.
    oyoSmartIconImageView.setColor(AppUtils.parseColorWithDefault(rightIcon.getIconColor(), ResourceUtils.getColor(R.color.black)));
  }

  @Override
  public void setDrawerListener(DrawerListener listener) {
    getMPresenter().setDrawerListener(listener);
  }

  public void setHeaderWidgetConfig(HomeHeaderWidgetConfig headerWidgetConfig) {
    getMPresenter().setHeaderConfig(headerWidgetConfig);
  }

  @Override
  public void setBannerText(String bannerText) {
    HomeHeaderViewDefaults.setBannerText(this, bannerText);
  }

  @Override
  public void resetHeader() {
    HomeHeaderViewDefaults.resetHeader(this);
  }

  @Override
  public void showHeaderModel(HomeHeaderV4ViewModel headerV4ViewModel) {
    HomeHeaderViewDefaults.showHeaderModel(this, headerV4ViewModel);
  }


  /**
   * Both shorter constructors pass defStyleAttr 0 to the three-argument one, so every instance
   * runs the same setup.
   */
  public HomeHeaderViewV2(Context context) {
    this(context, null, 0);
  }

  public HomeHeaderViewV2(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }
}
