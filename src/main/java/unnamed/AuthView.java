package unnamed;

/** The sign-in host as AuthPresenter drives it. */
public interface AuthView {
    void showError(boolean isLoginFlow, String message);
}
