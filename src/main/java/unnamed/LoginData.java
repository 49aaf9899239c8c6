package unnamed;

/**
 * A sign-in result that the sign-in presenter's contract shows (SocialLoginView.showLoginResult);
 * the sign-in host's presenter names it AuthProviderData: the provider's mode of a login to link.
 */
public class LoginData {
    public String mode;
    /** The link that waits for the provider's token (the link dialog's callback). */
    public LinkAccountCallback callback;
}
