// Stand-in for the Login with Amazon SDK's token factory (the SDK is not served).
package unnamed;

public final class AuthorizationTokenFactory {

    private AuthorizationTokenFactory() {
    }

    public static AuthorizationToken createToken(AuthorizationToken.TokenType type) {
        return new AuthorizationToken(type);
    }
}
