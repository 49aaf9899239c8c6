package unnamed;

import java.util.LinkedHashMap;

/** The properties of one named event, in the order that they were put. */
public class TrackingProperties extends LinkedHashMap<String, Object> {

    public TrackingProperties putString(String key, String value) {
        put(key, value);
        return this;
    }
}
