package unnamed;

/** A JSON text, as a CTA's extra data hands it on to be read as a model (JsonUtils.fromJson). */
public class JsonBody {
    private final String json;

    public JsonBody(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json;
    }
}
