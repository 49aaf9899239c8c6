package unnamed;

import com.lormevan.consumer.core.auth.model.LoginOption;
import com.lormevan.consumer.social_login.presenter.PhoneInputCallbacks;
import com.lormevan.consumer.social_login.presenter.WhatsAppListener;
import com.truecaller.android.sdk.ITrueCallback;
import com.truecaller.android.sdk.TrueClient;

/** What the sign-in options' screen asks of its presenter (AuthOptionPresenterV2). */
public interface AuthOptionContract extends Presenter {

    void setLoginView(LoginView loginView);

    void onTruecallerClicked(TrueClient trueClient);

    void onLoginModeSelected(String loginHint, String mode, String redirectionUrl, String redirectData);

    void onEmailLoginSelected(LoginOption loginOption);

    ITrueCallback getTruecallerCallback();

    WhatsAppListener getWhatsAppListener();

    PhoneInputCallbacks getPhoneInputListener();
}
