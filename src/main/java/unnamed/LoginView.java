package unnamed;

import com.lormevan.consumer.auth.model.ForgotPasswordNextPageData;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.social_login.models.AuthenticateApiResponse;
import com.lormevan.consumer.social_login.otp.OTPBottomSheet;
import com.truecaller.android.sdk.TrueClient;
import com.truecaller.android.sdk.TrueProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The sign-in host as the sign-in options' presenter (AuthOptionPresenterV2) hands each option to it. */
public interface LoginView {

    void onAuthenticated(AuthenticateApiResponse response);

    void onForgotPasswordNext(ForgotPasswordNextPageData nextPageData);

    void startOtpVerification(User user, String screenName, long startTime,
                              OTPBottomSheet.OnContactEditListener contactEditListener, boolean isSamePhone);

    void onTruecallerProfile(TrueProfile profile, String mode);

    void onTruecallerLogin(TrueClient trueClient);

    void showPhoneLogin(boolean show, String screenName, User user);

    void onFacebookLogin();

    void onWeChatLogin();

    void showYoloLogin(Function0<Unit> retry);

    void onYoloUnavailable();

    void onLoginRedirect(String mode, String redirectionUrl, String redirectData);

    final class DefaultImpls {

        private DefaultImpls() {
        }

        /** showPhoneLogin with the arguments that the mask's bits leave out at their defaults (bit 4: no user). */
        public static void showPhoneLogin$default(LoginView view, boolean show, String screenName, User user, int mask,
                                                  Object marker) {
            view.showPhoneLogin(show, screenName, (mask & 4) != 0 ? null : user);
        }
    }
}
