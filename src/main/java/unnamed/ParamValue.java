package unnamed;

import com.google.gson.JsonElement;

/** One value of a key/value payload, read as the type its caller expects (see ParamExtKt). */
public final class ParamValue {
    private final JsonElement element;

    public ParamValue(JsonElement element) {
        this.element = element;
    }

    public JsonElement getElement() {
        return element;
    }
}
