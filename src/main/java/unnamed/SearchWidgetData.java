package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/** A search landing widget's "data": its display attributes (e.g. max_display_number). */
public class SearchWidgetData {
    @SerializedName("attributes")
    private Attributes attributes;

    public SearchWidgetData(Attributes attributes) {
        this.attributes = attributes;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public static class Attributes extends HashMap<String, Object> {
        public Object getValue(String key) {
            return get(key);
        }
    }
}
