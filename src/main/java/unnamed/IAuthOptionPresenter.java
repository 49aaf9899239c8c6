package unnamed;

import com.lormevan.consumer.core.api.model.Country;

/** Presenter of the sign-in options screen: the country picked for the phone number. */
public interface IAuthOptionPresenter extends Presenter {
    void onCountrySelected(Country country);
}
