package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * The free-form "additional_data" object of a payment option, sent back with the option's
 * analytics and payment params; it reads and writes as the JSON object itself.
 */
@JsonAdapter(AdditionalData.Adapter.class)
public class AdditionalData extends AnalyticsEvent {

    static final class Adapter extends TypeAdapter<AdditionalData> {
        @Override
        public void write(JsonWriter out, AdditionalData value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            Streams.write(JsonParser.parseString(value.toString()), out);
        }

        @Override
        public AdditionalData read(JsonReader in) throws IOException {
            JsonElement element = Streams.parse(in);
            if (element == null || !element.isJsonObject()) {
                return null;
            }
            AdditionalData data = new AdditionalData();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                data.add(entry.getKey(), entry.getValue());
            }
            return data;
        }
    }
}
