package unnamed;

/** A sign-in result that the sign-in presenter's contract shows (SocialLoginView.showLoginResult). */
public class LoginData {
}
