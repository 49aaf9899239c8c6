package unnamed;

/** Turns an API path into a full URL on the app's API host (ApiEndpoints' base URL setting). */
public final class ApiEndpointsResolver {
    private static final ApiEndpointsResolver INSTANCE = new ApiEndpointsResolver();

    private ApiEndpointsResolver() {
    }

    public static ApiEndpointsResolver getInstance() {
        return INSTANCE;
    }

    /** A full URL stays as it is; a path is put on the base URL. */
    public String resolveUrl(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return ApiEndpoints.getBaseUrl() + (path.startsWith("/") ? path : "/" + path);
    }
}
