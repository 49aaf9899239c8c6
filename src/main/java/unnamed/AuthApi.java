package unnamed;

/** Sends the sign-in forms' requests to the URLs that their CTAs carry. */
public class AuthApi extends BaseRequestManager {

    static String url(String path) {
        return path.startsWith("http") ? path : ApiEndpoints.getBaseUrl() + path;
    }

    public <T> void post(Class<T> type, String path, String body, ResponseListener<T> listener) {
        startRequest(new ApiRequestBuilder<>(type).post().url(url(path)).body(body)
                .tag(getRequestTag()).listener(listener).build());
    }
}
