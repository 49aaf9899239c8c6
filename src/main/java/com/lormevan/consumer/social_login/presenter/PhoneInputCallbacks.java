package com.lormevan.consumer.social_login.presenter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.app.AppCompatActivity;

import com.lormevan.consumer.core.api.model.Country;

import unnamed.EditPhoneListener;

/** What the phone entry reports to its presenter: the country chip tapped, a number hint asked for, a number sent. */
public interface PhoneInputCallbacks extends EditPhoneListener {

    void onCountrySelected(Country country);

    void onPhoneHintRequested(AppCompatActivity activity, ActivityResultLauncher<IntentSenderRequest> intentLauncher);

    void onPhoneSubmitted(String userPhoneNumber, String countryCode, String countryIsoCode);

    @Override
    default void onSubmit(String phone, String countryCode, String countryIsoCode) {
        onPhoneSubmitted(phone, countryCode, countryIsoCode);
    }

    @Override
    default void requestPhoneHint(AppCompatActivity activity, ActivityResultLauncher<IntentSenderRequest> launcher) {
        onPhoneHintRequested(activity, launcher);
    }

    @Override
    default void onCountryClick(Country country) {
        onCountrySelected(country);
    }
}
