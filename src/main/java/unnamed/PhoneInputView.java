package unnamed;

import com.lormevan.consumer.core.api.model.Country;

/** The phone entry of the sign-in options, as its presenter (AuthOptionPresenterV2) drives it. */
public interface PhoneInputView {

    String getScreenName();

    void setCountryCodeConfig(Country country);

    void showCountry(Country country);

    void showError(boolean show, String message);
}
