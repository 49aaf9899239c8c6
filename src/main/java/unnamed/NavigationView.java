package unnamed;

import com.lormevan.consumer.auth.model.ForgotPasswordNextPageData;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.social_login.models.AuthenticateApiResponse;
import com.lormevan.consumer.social_login.otp.OTPBottomSheet;
import com.truecaller.android.sdk.TrueClient;
import com.truecaller.android.sdk.TrueProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen that navigates on its own; the sign-in presenter's contract (SocialLoginView) is one.
 * The sign-in host's presenter (AuthActivityPresenterV2) takes the host's choices here: a sign-in
 * option, a phone number, a provider's answer; the sign-in pages' presenter has none of them.
 */
public interface NavigationView extends LoginView {
    default void setTrueClient(TrueClient trueClient) {
    }

    default void onSourceSelected(String source) {
    }

    default void onLoginSourceSelected(String source, String loggedInUserId) {
    }

    default void onForgotPasswordNextPage(ForgotPasswordNextPageData data) {
    }

    default void finishWithMessage(String message) {
    }

    default void showOneTapSheet() {
    }

    default void setGoogleSignInCallback(Function0<Unit> googleSignIn) {
    }

    default void onAuthenticated(AuthenticateApiResponse response) {
    }

    default void onPhoneNumberReceived(User user, String screenName, long startTime,
                                       OTPBottomSheet.AuthStatusCallback authStatus, boolean deleteMessage) {
    }

    default void showOtpSheet(boolean modeSwitch, String screenName, User user) {
    }

    default void onFacebookLoginSelected() {
    }

    default void onWeChatLoginSelected() {
    }

    default void onBureauAuthRequested(String mode, String redirectionUrl, String otpVerificationToken) {
    }

    default void onTruecallerProfile(TrueProfile trueProfile, String mode) {
    }

    @Override
    default void onForgotPasswordNext(ForgotPasswordNextPageData nextPageData) {
        onForgotPasswordNextPage(nextPageData);
    }

    @Override
    default void startOtpVerification(User user, String screenName, long startTime,
                                      OTPBottomSheet.OnContactEditListener contactEditListener, boolean isSamePhone) {
        onPhoneNumberReceived(user, screenName, startTime, contactEditListener == null ? null : contactEditListener::onContactEdit,
                isSamePhone);
    }

    @Override
    default void onTruecallerLogin(TrueClient trueClient) {
        setTrueClient(trueClient);
    }

    @Override
    default void showPhoneLogin(boolean show, String screenName, User user) {
        showOtpSheet(show, screenName, user);
    }

    @Override
    default void onFacebookLogin() {
        onFacebookLoginSelected();
    }

    @Override
    default void onWeChatLogin() {
        onWeChatLoginSelected();
    }

    @Override
    default void showYoloLogin(Function0<Unit> retry) {
        setGoogleSignInCallback(retry);
    }

    @Override
    default void onYoloUnavailable() {
        showOneTapSheet();
    }

    @Override
    default void onLoginRedirect(String mode, String redirectionUrl, String redirectData) {
        onBureauAuthRequested(mode, redirectionUrl, redirectData);
    }
}
