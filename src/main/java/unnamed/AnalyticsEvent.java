package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Set;

/**
 * A free-form JSON object: request bodies and event payloads built key by key, and responses
 * that are read as plain JSON. It reads and writes as the JSON object itself, and
 * {@link #toString()} gives that JSON.
 */
@JsonAdapter(AnalyticsEvent.Adapter.class)
public class AnalyticsEvent {
    private final JsonObject json;

    public AnalyticsEvent() {
        this(new JsonObject());
    }

    private AnalyticsEvent(JsonObject json) {
        this.json = json;
    }

    /** A named event whose payload is what the builder holds. */
    public AnalyticsEvent(PayloadBuilder payloadBuilder) {
        this(((AnalyticsEvent) payloadBuilder).json);
    }

    /** The name a named event is sent under; a plain payload has none. */
    public String getEventName() {
        return null;
    }

    /** A named event's priority; a plain payload has none. */
    public int getPriority() {
        return 0;
    }

    public void add(String key, JsonElement value) {
        json.add(key, value);
    }

    public void addProperty(String key, String value) {
        json.addProperty(key, value);
    }

    public void addProperty(String key, Number value) {
        json.addProperty(key, value);
    }

    public void addProperty(String key, Boolean value) {
        json.addProperty(key, value);
    }

    public AnalyticsEvent putString(String key, String value) {
        json.addProperty(key, value);
        return this;
    }

    public AnalyticsEvent putNumber(String key, Number value) {
        json.addProperty(key, value);
        return this;
    }

    public AnalyticsEvent putBoolean(String key, Boolean value) {
        json.addProperty(key, value);
        return this;
    }

    /** The offer's label as analytics report it; null when it has none. */
    public String getAnalyticsLabel() {
        return json.has("analytics_label") && !json.get("analytics_label").isJsonNull()
                ? json.get("analytics_label").getAsString() : null;
    }

    public AnalyticsEvent putObject(String key, AnalyticsEvent value) {
        json.add(key, value == null ? null : value.json);
        return this;
    }

    public boolean has(String key) {
        return json.has(key);
    }

    /** The nested object under {@code key}, changes to which change this one; null when it is not an object. */
    public AnalyticsEvent getObject(String key) {
        JsonElement value = json.get(key);
        return value != null && value.isJsonObject() ? new AnalyticsEvent(value.getAsJsonObject()) : null;
    }

    /** The value under {@code key}, null when the key is absent. */
    public ParamValue getValue(String key) {
        JsonElement value = json.get(key);
        return value == null ? null : new ParamValue(value);
    }

    public Set<String> getKeys() {
        return json.keySet();
    }

    @Override
    public String toString() {
        return json.toString();
    }

    static final class Adapter extends TypeAdapter<AnalyticsEvent> {
        @Override
        public void write(JsonWriter out, AnalyticsEvent value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.jsonValue(value.json.toString());
            }
        }

        @Override
        public AnalyticsEvent read(JsonReader in) {
            JsonElement element = JsonParser.parseReader(in);
            return element.isJsonObject() ? new AnalyticsEvent(element.getAsJsonObject()) : null;
        }
    }
}
