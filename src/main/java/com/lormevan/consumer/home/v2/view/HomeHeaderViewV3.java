package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.GradientData;
import com.lormevan.consumer.home.v2.model.HomeHeaderV4ViewModel;
import com.lormevan.consumer.home.v2.model.IconActionCta;
import com.lormevan.consumer.home.v2.model.configs.CitySectionV2Config;
import com.lormevan.consumer.home.v2.model.configs.GradientDrawableWithAngle;
import com.lormevan.consumer.home.v2.model.configs.IHomeHeaderConfig;
import com.lormevan.consumer.home.v2.model.configs.RightIconCTA;
import com.lormevan.consumer.home.v2.presenters.HomeHeaderPresenter;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.Collections;
import java.util.List;

import unnamed.AppUtils;
import unnamed.DrawerListener;
import unnamed.HomeHeaderContract;
import unnamed.HomeHeaderViewDefaults;
import unnamed.ImageLoader;
import unnamed.ResourceUtils;
import unnamed.StringUtils;

/**
 * The home header of the v3 home page: menu, logo and right icon above a search box with its
 * text, dates and guests (the v4 header widget's model). Taps go to the injected presenter, and
 * the dates and guests picked come back through it.
 */
public class HomeHeaderViewV3 extends Hilt_HomeHeaderViewV3 implements HomeHeaderContract, View.OnClickListener {

    public HomeHeaderPresenter presenter;
    public final OyoSmartIconImageView menuIcon;
    public final UrlImageView logo;
    public final OyoSmartIconImageView rightIcon;
    public final OyoTextView title;
    public final OyoTextView subtitle;
    public final OyoTextView searchText;
    public final OyoTextView dates;
    public final OyoTextView pax;
    public final View searchButton;

    public HomeHeaderViewV3(Context context) {
        this(context, null, 0);
    }

    public HomeHeaderViewV3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHeaderViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.home_header_v3, this, true);
        menuIcon = findViewById(R.id.iv_hhv3_menu);
        logo = findViewById(R.id.iv_hhv3_logo);
        rightIcon = findViewById(R.id.iv_hhv3_right_icon);
        title = findViewById(R.id.tv_hhv3_title);
        subtitle = findViewById(R.id.tv_hhv3_subtitle);
        searchText = findViewById(R.id.tv_hhv3_search);
        dates = findViewById(R.id.tv_hhv3_dates);
        pax = findViewById(R.id.tv_hhv3_pax);
        searchButton = findViewById(R.id.btn_hhv3_search);
        for (View view : new View[]{menuIcon, logo, rightIcon, searchText, dates, pax, searchButton}) {
            view.setOnClickListener(this);
        }
    }

    /** The calendar's dates and the picker's guests come back to the presenter. */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.setListeners(presenter::onDatesSelected, presenter::onPaxSelected);
        presenter.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.stop();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_hhv3_menu) {
            presenter.onMenuClicked();
        } else if (id == R.id.iv_hhv3_logo) {
            presenter.onCenterImageClicked();
        } else if (id == R.id.iv_hhv3_right_icon) {
            presenter.onRightIconClicked();
        } else if (id == R.id.tv_hhv3_search) {
            presenter.onSearchBarClicked();
        } else if (id == R.id.tv_hhv3_dates) {
            presenter.onDatesClicked();
        } else if (id == R.id.tv_hhv3_pax) {
            presenter.onPaxClicked();
        } else if (id == R.id.btn_hhv3_search) {
            presenter.onSearchClicked();
        }
    }

    /** The header widgets that the home page hands over go to the presenter, which binds them. */
    @Override
    public void setHeaderConfig(IHomeHeaderConfig headerConfig) {
        if (headerConfig instanceof OyoWidgetConfig) {
            presenter.onWidgetsLoaded(Collections.singletonList((OyoWidgetConfig) headerConfig));
        }
    }

    @Override
    public void showHeaderModel(HomeHeaderV4ViewModel model) {
        title.setText(model.getTitle());
        subtitle.setText(model.getSubtitle());
        subtitle.setVisibility(StringUtils.isEmpty(model.getSubtitle()) ? GONE : VISIBLE);
        searchText.setHint(model.getHint());
        searchText.setText(model.getSearchText());
        setDates(StringUtils.isEmpty(model.getDate()) ? ResourceUtils.getString(R.string.dates) : model.getDate());
        setPaxText(presenter.buildPaxText(model.getPax()));
        RightIconCTA cta = model.getRightActionCta();
        rightIcon.setVisibility(cta == null || StringUtils.isEmpty(cta.getIcon()) ? GONE : VISIBLE);
        if (cta != null && !StringUtils.isEmpty(cta.getIcon())) {
            rightIcon.setIcon(cta.getIcon());
            rightIcon.setColor(AppUtils.parseColorWithDefault(cta.getIconColor(), Color.BLACK));
        }
        if (!StringUtils.isEmpty(model.getCenterImageUrl())) {
            setLogoUrl(model.getCenterImageUrl());
        }
    }

    @Override
    public void setDates(String text) {
        dates.setText(text);
    }

    @Override
    public void setPaxText(String text) {
        pax.setText(text);
    }

    /** A focused text goes on at once: the presenter opens the calendar next. */
    @Override
    public void setSearchText(String text, boolean focus) {
        searchText.setText(text);
    }

    @Override
    public void setSearchBarEnabled(boolean enabled) {
        searchText.setEnabled(enabled);
        searchButton.setEnabled(enabled);
    }

    @Override
    public void applyEvent(String hint, String actionUrl, boolean focus) {
        presenter.onSearchTextSelected(hint, actionUrl, focus);
    }

    @Override
    public void setLogoUrl(String logoUrl) {
        ImageLoader.with(getContext()).load(logoUrl).placeholder(R.drawable.ic_oyo_logo_red).into(logo).submit();
    }

    @Override
    public void setupMenuIcon(IconActionCta iconActionCta) {
        menuIcon.setIcon(iconActionCta.getIcon());
        menuIcon.setColor(AppUtils.parseColorWithDefault(iconActionCta.getIconColor(), Color.BLACK));
    }

    @Override
    public void setupRightIcon(IconActionCta iconActionCta) {
        rightIcon.setVisibility(VISIBLE);
        rightIcon.setIcon(iconActionCta.getIcon());
        rightIcon.setColor(AppUtils.parseColorWithDefault(iconActionCta.getIconColor(), Color.BLACK));
    }

    @Override
    public void hideSideMenu() {
        menuIcon.setVisibility(GONE);
    }

    @Override
    public void setDrawerListener(DrawerListener listener) {
        presenter.setDrawerListener(listener);
    }

    @Override
    public void setSearchHint(String searchHint, List<String> searchHintList, int animationDelay,
                              boolean enableAnimation, int loopCount, int durationFromVc) {
        searchText.setHint(searchHint);
    }

    @Override
    public void setLoading(boolean toShow) {
    }

    @Override
    public void showWidgets(List<OyoWidgetConfig> oyoWidgets, Context parentCtx) {
        presenter.onWidgetsLoaded(oyoWidgets);
    }

    @Override
    public void showCitySection(CitySectionV2Config cityConfig) {
    }

    @Override
    public void setBannerText(String bannerText) {
        HomeHeaderViewDefaults.setBannerText(this, bannerText);
    }

    @Override
    public void setBackgroundImage(String backgroundImage, int defaultResId) {
    }

    @Override
    public void setHeaderBgGradient(GradientDrawableWithAngle drawableWithAngle) {
        HomeHeaderViewDefaults.setHeaderBgGradient(this, drawableWithAngle);
    }

    @Override
    public void setBgGradient(GradientData gradientData) {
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
    public void setSubtitle(String subtitleText, boolean shouldSetSubtitle) {
        HomeHeaderViewDefaults.setSubtitle(this, subtitleText, shouldSetSubtitle);
    }

    @Override
    public void resetHeader() {
        HomeHeaderViewDefaults.resetHeader(this);
    }

    @Override
    public void setBackgroundUrl(String imageUrl) {
        HomeHeaderViewDefaults.setBackgroundUrl(this, imageUrl);
    }
}
