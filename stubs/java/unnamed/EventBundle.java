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

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
