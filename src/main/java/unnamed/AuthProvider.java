package unnamed;

/** The sign-in provider that the sign-in presenter's contract hands out (SocialLoginView.getAuthProvider). */
public class AuthProvider {
}
