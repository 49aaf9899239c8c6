package unnamed;

/** One request for an integrity token; its callback hears when no token could be had. */
public class TokenRequest {
    private final TokenRequestCallback callback;

    public TokenRequest(TokenRequestCallback callback) {
        this.callback = callback;
    }

    public void fail(Exception e) {
        if (callback != null) {
            callback.onTokenRequestFailed(e);
        }
    }
}
