package unnamed;

import com.lormevan.consumer.core.auth.model.LoginOption;
import com.lormevan.consumer.social_login.SecondaryAuthOptionInitConfig;
import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2;

import java.util.List;

/** What the sign-in presenters ask of the screen that hosts them. */
public interface LandingNavigator {
    void showLoading();

    void hideLoading();

    /** The options that this app can show, in order; null when none is left. */
    List<LoginOption> parseLoginOptions(List<LoginOption> loginOptions);

    void showCountryPicker(SecondaryAuthOptionInitConfig config,
                           PrimaryAuthOptionsFragment2.CountrySelectionListener listener);

    /** Closes whatever was opened over the first sign-in screen. */
    void reset();

    void updateCountrySelection(boolean enabled);
}
