package com.lormevan.consumer.social_login.fragment.presenter;

import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.api.model.Country;

import unnamed.AdvertisingIds;
import unnamed.CountryRepository;
import unnamed.CountrySelectionPresenter;
import unnamed.CountrySelectionView;

/** The country list: every country the app knows; the one picked is kept as the user's country. */
public class CountrySelectionPresenterV2 extends BasePresenter implements CountrySelectionPresenter {
    private final CountrySelectionView view;

    public CountrySelectionPresenterV2(CountrySelectionView view) {
        this.view = view;
    }

    @Override
    public void start() {
        super.start();
        view.onCountriesLoaded(new CountryRepository().getCountries());
    }

    public void onCountrySelected(Country country) {
        AdvertisingIds.saveCountryIsoCode(country.getCountryIsoCode());
        AdvertisingIds.saveCountryCode(country.getCountryCode());
    }
}
