/*
 * Converts java.sql.Time to and from JSON strings in the 12-hour "hh:mm:ss a" form, with JSON null
 * mapped to null in both directions. FACTORY lets Gson pick this adapter for Time values.
 */
package unnamed;
import com.google.gson.Gson;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class TimeTypeAdapter extends TypeAdapter<Time> {
    /**
     * Returns a new adapter only when the raw type is exactly Time; subclasses do not match.
     * Otherwise it returns null, which makes Gson ask the next factory.
     */
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() == Time.class) {
                return (TypeAdapter<T>) new TimeTypeAdapter();
            }
            return null;
        }
    };
    public final DateFormat timeFormat;

    public TimeTypeAdapter() {
        // SimpleDateFormat uses the default locale and time zone, so the AM/PM text and the stored
        // milliseconds depend on device settings.
        this.timeFormat = new SimpleDateFormat("hh:mm:ss a");
    }

    @Override
    public Time read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String nextString = jsonReader.nextString();
        try {
            // SimpleDateFormat keeps mutable state, so both parse and format lock on this adapter.
            synchronized (this) {
                // Example: "07:30:15 PM" parses to 19:30:15. The date part comes from the
                // formatter's defaults, since the pattern has no date fields.
                return new Time(this.timeFormat.parse(nextString).getTime());
            }
        } catch (ParseException e) {
            // Unparseable text becomes a JsonSyntaxException that names the text and the JSON
            // path, with the ParseException as its cause.
            throw new JsonSyntaxException("Failed parsing '" + nextString + "' as SQL Time; at path " + jsonReader.getPreviousPath(), e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Time time) throws IOException {
        String format;
        if (time == null) {
            jsonWriter.nullValue();
            return;
        }
        synchronized (this) {
            format = this.timeFormat.format(time);
        }
        jsonWriter.value(format);
    }
}
