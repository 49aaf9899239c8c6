package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.developer_options.model.Endpoint;

import java.util.List;

/** The endpoint overrides that the developer options saved, kept in the app's preferences until the next save. */
public final class EndpointCache {
    private static final EndpointCache INSTANCE = new EndpointCache();
    private static final String KEY = "endpoint_overrides";

    public static EndpointCache getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences preferences() {
        return AppController.getInstance().getSharedPreferences("dev_options_endpoints", Context.MODE_PRIVATE);
    }

    public void save(List<Endpoint> endpoints) {
        preferences().edit().putString(KEY, JsonUtils.toJsonList(endpoints)).commit();
    }

    public List<Endpoint> load() {
        return JsonUtils.parseList(preferences().getString(KEY, "[]"), Endpoint.class);
    }
}
