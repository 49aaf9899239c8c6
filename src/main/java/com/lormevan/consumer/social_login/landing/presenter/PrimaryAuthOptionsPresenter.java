/*
 * Routes the primary sign-in options screen's events to analytics and to the navigator held by the
 * base landing presenter. The constructor keeps the view and passes the navigator to the base
 * class. Each handler logs its analytics event before it touches the navigator or the view.
 */
package com.lormevan.consumer.social_login.landing.presenter;

import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LandingAnalyticsHelper;
import unnamed.LandingNavigator;
import unnamed.PrimaryAuthOptionsMvpPresenter;
import unnamed.PrimaryAuthOptionsMvpView;

public final class PrimaryAuthOptionsPresenter extends BaseLandingPresenterV2 implements PrimaryAuthOptionsMvpPresenter {
    public PrimaryAuthOptionsMvpView view;

    public PrimaryAuthOptionsPresenter(PrimaryAuthOptionsMvpView view, LandingNavigator navigator) {
        super(navigator);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.view = view;
    }

    @Override
    public void openCountryPicker(String screenName, PrimaryAuthOptionsFragment2.CountrySelectionListener countryChangeListener) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(countryChangeListener, "countryChangeListener");
        getAnalytics().logCountryPickerOpened();
        // The screen name and the true flag go into the secondary config, and the listener goes to
        // the navigator unchanged.
        getNavigator2().showCountryPicker(createSecondaryConfig(screenName, true), countryChangeListener);
    }

    @Override
    public void showLoginOptions() {
        LandingAnalyticsHelper.logScreenViewed(getAnalytics(), getScreenName(), null, false, 4, null);
        // The navigator is reset after the screen-view log and before the config is built and
        // bound to the view.
        getNavigator2().reset();
        this.view.bindAuthOptionsConfig(buildAuthOptionsConfig());
    }

    @Override
    public String getScreenName() {
        // The screen name comes from the view, so the analytics calls in this class use whatever
        // name the view gives.
        return this.view.getScreenName();
    }

    @Override
    public void onCountryChanged(String currentCountry) {
        Intrinsics.checkNotNullParameter(currentCountry, "currentCountry");
        getAnalytics().logCountryChanged(currentCountry);
        // Only whether country selection is enabled goes to the navigator; the new country itself
        // goes only to analytics.
        getNavigator2().updateCountrySelection(isCountrySelectionEnabled());
    }

    @Override
    public void onCountryLanguageClicked(String countryName) {
        // Unlike the other handlers' arguments, countryName is not null-checked, so it reaches
        // analytics as given.
        getAnalytics().logCountryLanguageClicked(countryName);
    }
}
