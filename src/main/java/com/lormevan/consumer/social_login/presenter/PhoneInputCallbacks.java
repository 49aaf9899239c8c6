package com.lormevan.consumer.social_login.presenter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.app.AppCompatActivity;

import com.lormevan.consumer.core.api.model.Country;

/** What the phone entry reports to its presenter: the country chip tapped, a number hint asked for, a number sent. */
public interface PhoneInputCallbacks {

    void onCountrySelected(Country country);

    void onPhoneHintRequested(AppCompatActivity activity, ActivityResultLauncher<IntentSenderRequest> intentLauncher);

    void onPhoneSubmitted(String userPhoneNumber, String countryCode, String countryIsoCode);
}
