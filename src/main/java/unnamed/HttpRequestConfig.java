/*
 * Holds a URL and header map for an HTTP request. The constructor rejects null arguments and turns
 * any URL parse failure into IllegalArgumentException.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.Map;

public final class HttpRequestConfig {

    public final URL url;
    public final Map<String, String> headers;

    public HttpRequestConfig(String url, Map<String, String> headers) {
        ArgChecks.requireNonNull(url, "url is required");
        ArgChecks.requireNonNull(headers, "headers is required");
        try {
            // A relative string fails inside toURL with IllegalArgumentException directly, while
            // an unknown scheme raises MalformedURLException, which is wrapped below.
            this.url = URI.create(url).toURL();
        } catch (final MalformedURLException ex) {
            throw new IllegalArgumentException("Failed to compose the Sentry's server URL.", ex);
        }
        // The map is stored as passed, so later changes by the caller show through getHeaders.
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public URL getUrl() {
        return url;
    }

}
