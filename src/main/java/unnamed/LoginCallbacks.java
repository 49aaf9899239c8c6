package unnamed;

import com.lormevan.consumer.auth.model.ForgotPasswordNextPageData;
import com.lormevan.consumer.social_login.models.AuthenticateApiResponse;

/** Told what an option of the sign-in screen did: signed in, went on to forgot password, or was chosen. */
public interface LoginCallbacks {

    void onAuthenticated(AuthenticateApiResponse response);

    void onForgotPasswordNext(ForgotPasswordNextPageData nextPageData);

    void onLoginSource(String source);
}
