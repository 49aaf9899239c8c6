/*
 * Keeps the country a user picks on the auth options screen together with its dialling code, ISO
 * code and name. Each lifecycle call goes to BasePresenter first.
 */
package com.lormevan.consumer.auth.presenters;

import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.api.model.Country;

import unnamed.IAuthOptionPresenter;

public class AuthOptionPresenter extends BasePresenter implements IAuthOptionPresenter {
    public String countryCode;
    public String countryIsoCode;
    public String countryName;
    public Country country;


    @Override
    public void onCountrySelected(Country countryObject) {
        this.country = countryObject;
        this.countryCode = countryObject.getCountryCode();
        this.countryName = countryObject.getCountryName();
        this.countryIsoCode = countryObject.getCountryIsoCode();


        countryName.equals(countryObject.getCountryName());
        // Spaces in the stored name become hyphens, so "New Zealand" is kept as "New-Zealand",
        // while the kept Country object still holds the original name.
        countryName = countryName.replace(' ', '-');
        throw null;
    }

    @Override
    public void start() {
        super.start();
        throw null;
    }

    @Override
    public void stop() {
        super.stop();
        throw null;
    }

    @Override
    public void pause() {
        super.pause();
        throw null;
    }
}
