package unnamed;

import com.google.gson.JsonArray;

/** A JSON array of an answer, read by index. */
public class JsonList {
    private final JsonArray array;

    public JsonList(JsonArray array) {
        this.array = array;
    }

    public int size() {
        return array.size();
    }

    public JsonValue get(int index) {
        return new JsonValue(array.get(index));
    }
}
