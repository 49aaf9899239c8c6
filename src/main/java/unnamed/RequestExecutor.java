/*
 * Sends a request with headers and body, or prepares one for a URI.
 */
package unnamed;

import java.util.Map;

public interface RequestExecutor {
    String send(String uri, Map<String, String> headers, String content);

    PreparedRequest prepare(String originalUri, Map<String, String> destinationHeaders);
}
