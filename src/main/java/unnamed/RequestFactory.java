/*
 * Builds an ApiRequest from a URL and its string parameters.
 */
package unnamed;

import java.util.Map;

public interface RequestFactory {
    public ApiRequest request(String url, Map<String, String> params);
}
