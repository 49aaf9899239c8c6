// Stand-in for the MoEngage SDK's event properties (not served here), under the name the app
// imports: the attributes an event carries.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class EventBundle {

    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public EventBundle putAttribute(String name, Object value) {
        attributes.put(name, value);
        return this;
    }

    public EventBundle put(String name, Object value) {
        return putAttribute(name, value);
    }

    public EventBundle putString(String name, String value) {
        return putAttribute(name, value);
    }

    public EventBundle putDouble(String name, Double value) {
        return putAttribute(name, value);
    }

    public EventBundle putBoolean(String name, boolean value) {
        return putAttribute(name, value);
    }

    /** The attributes as an Android Bundle (each value as its text). */
    public android.os.Bundle build() {
        android.os.Bundle bundle = new android.os.Bundle();
        for (Map.Entry<String, Object> attribute : attributes.entrySet()) {
            bundle.putString(attribute.getKey(), String.valueOf(attribute.getValue()));
        }
        return bundle;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
