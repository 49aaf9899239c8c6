package unnamed;

import com.lormevan.consumer.developer_options.model.Endpoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's endpoints: "api", the API host (ApiEndpoints' base URL) and the path its calls are
 * under. The current ones carry the overrides that the developer options saved (EndpointCache).
 */
public final class EndpointRepositoryHolder {
    private static final EndpointRepositoryHolder INSTANCE = new EndpointRepositoryHolder();

    public static EndpointRepositoryHolder getInstance() {
        return INSTANCE;
    }

    public List<Endpoint> getAllEndpoints() {
        List<Endpoint> endpoints = new ArrayList<>();
        endpoints.add(JsonUtils.fromJsonString("{\"key\":\"api\",\"path\":\"/api/v2/\"}", Endpoint.class));
        endpoints.get(0).setBaseUrl(ApiEndpoints.getDefaultBaseUrl());
        return endpoints;
    }

    public List<Endpoint> getCurrentEndpoints() {
        List<Endpoint> endpoints = getAllEndpoints();
        for (Endpoint override : EndpointCache.getInstance().load()) {
            for (int i = 0; i < endpoints.size(); i++) {
                if (endpoints.get(i).getKey().equals(override.getKey())) {
                    endpoints.set(i, override);
                }
            }
        }
        return endpoints;
    }
}
