package unnamed;

import com.lormevan.consumer.developer_options.model.Endpoint;

import java.util.ArrayList;
import java.util.List;

/** Compares endpoints with the entries of the same key. */
public final class EndpointMatcher {
    private EndpointMatcher() {
    }

    /** Copies of the endpoints whose entry resolves to another base URL or path, carrying the entry's values. */
    public static List<Endpoint> getChangedEndpoints(List<Endpoint> endpoints, List<EndpointEntry> entries) {
        List<Endpoint> changed = new ArrayList<>();
        for (Endpoint endpoint : endpoints) {
            for (EndpointEntry entry : entries) {
                if (!entry.key.equals(endpoint.getKey())) {
                    continue;
                }
                String baseUrl = entry.getResolvedBaseUrl();
                String path = entry.getResolvedPath();
                if (!baseUrl.equals(endpoint.getBaseUrl()) || !path.equals(endpoint.getPath() == null ? "" : endpoint.getPath())) {
                    Endpoint copy = endpoint.clone();
                    copy.setBaseUrl(baseUrl);
                    copy.setPath(path);
                    changed.add(copy);
                }
            }
        }
        return changed;
    }
}
