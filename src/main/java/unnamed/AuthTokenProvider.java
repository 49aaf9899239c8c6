package unnamed;

/**
 * The signed-in user's access token, which the app's own web pages get as a header or query
 * parameter (null for a guest).
 */
public final class AuthTokenProvider {

    private AuthTokenProvider() {
    }

    public static String getAccessToken() {
        return SessionManager.getInstance().getToken();
    }
}
