package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of one analytics event, in the order they were put; a key put again keeps its
 * place and takes the new value.
 */
public class AnalyticsParams {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public AnalyticsParams put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public Map<String, Object> toMap() {
        return values;
    }
}
