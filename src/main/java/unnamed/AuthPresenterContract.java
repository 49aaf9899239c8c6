package unnamed;

/** What the sign-in pages (AuthGenericViewFragment) ask of the screen's presenter: the user-id/password form's listener. */
public interface AuthPresenterContract {
    AuthUserIdPasswordPresenter getUserIdPasswordPresenter();
}
