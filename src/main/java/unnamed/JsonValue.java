package unnamed;

import com.google.gson.JsonElement;

/** A value of a JSON answer, as the screens that read answers by name call it (a Gson element). */
public class JsonValue {
    protected final JsonElement element;

    public JsonValue(JsonElement element) {
        this.element = element;
    }

    public boolean isObject() {
        return element.isJsonObject();
    }

    public JsonMap asObject() {
        return element.isJsonObject() ? new JsonMap(element.getAsJsonObject()) : null;
    }

    public String asString() {
        return element.isJsonNull() ? null : element.getAsString();
    }
}
