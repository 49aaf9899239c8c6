package unnamed;

/** What the sign-in pages (AuthGenericViewFragment) ask of the screen's presenter: the user-id/password form's listener. */
public interface AuthPresenterContract {
    default AuthUserIdPasswordPresenter getUserIdPasswordPresenter() {
        return null;
    }

    default BureauLoginCallback getAuthAnalytics() {
        return null;
    }

    default SocialLoginListener getAuthResponseListener() {
        return null;
    }

    default com.lormevan.consumer.social_login.presenter.AuthPresenterContract.ForgotPasswordListener getErrorListener() {
        return null;
    }
}
