package unnamed;

import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2;

/** The presenter of the primary sign-in screen (PrimaryAuthOptionsFragment2). */
public interface PrimaryAuthOptionsMvpPresenter extends LandingPresenter {
    void start();

    void openCountryPicker(String screenName, PrimaryAuthOptionsFragment2.CountrySelectionListener countryChangeListener);

    void onCountryLanguageClicked(String countryName);
}
