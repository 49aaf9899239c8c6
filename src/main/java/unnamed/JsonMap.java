package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.lormevan.consumer.api.model.ServerErrorModel;

/** A JSON object of an answer, read by name; a name that is missing (or of another kind) reads null. */
public class JsonMap extends JsonValue {

    public JsonMap(JsonObject object) {
        super(object);
    }

    public JsonValue getValue(String name) {
        JsonElement value = element.getAsJsonObject().get(name);
        return value == null ? null : new JsonValue(value);
    }

    public JsonMap getObject(String name) {
        JsonValue value = getValue(name);
        return value == null ? null : value.asObject();
    }

    public JsonList getArray(String name) {
        JsonElement value = element.getAsJsonObject().get(name);
        return value != null && value.isJsonArray() ? new JsonList(value.getAsJsonArray()) : null;
    }

    /** Hands a request's Gson object answer to a listener that reads it as a JsonMap. */
    public static ResponseListener<JsonObject> listener(final ResponseListener<JsonMap> listener) {
        return new ResponseListener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                listener.onResponse(response == null ? null : new JsonMap(response));
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                listener.onErrorResponse(error);
            }
        };
    }
}
