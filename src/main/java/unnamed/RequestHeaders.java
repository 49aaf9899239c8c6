package unnamed;

import com.lormevan.consumer.utils.AppKeyStore;

/**
 * Headers that API requests carry. The API key is the one AppKeyStore returns.
 */
public final class RequestHeaders {

    private RequestHeaders() {
    }

    public static HeaderMap<String, String> getDefaultHeaders() {
        HeaderMap<String, String> headers = new HeaderMap<>();
        headers.put("Accept", "application/json");
        headers.put("x-api-key", AppKeyStore.INSTANCE.getOyoApiKey());
        return headers;
    }

    /** The default headers and the signed-in user's access token. */
    public static HeaderMap<String, String> getAuthHeaders() {
        HeaderMap<String, String> headers = getDefaultHeaders();
        headers.put("access_token", SessionManager.getInstance().getToken());
        return headers;
    }
}
