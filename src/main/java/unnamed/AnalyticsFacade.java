package unnamed;

import com.lormevan.stubs.TelemetryBackend;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Logs an analytics event that a web page sends: its type (the tracker it names), its name and its data. */
public class AnalyticsFacade {

    public void logEvent(String type, String event, JSONObject data) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        if (data != null) {
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, data.opt(key));
            }
        }
        TelemetryBackend.logEvent(event, params);
    }
}
