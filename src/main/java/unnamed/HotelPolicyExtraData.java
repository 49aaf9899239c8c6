package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.lormevan.consumer.hotel_v2.model.common.CTAExtraData;
import java.io.IOException;

/**
 * The free-form JSON object that a CTA carries (policy bullets, price breakups, request bodies).
 * It is a JsonElement that Gson writes as its object, and it parcels as JSON text. Fields of this
 * type (or of CTAExtraData) are read through {@link Adapter}.
 */
public class HotelPolicyExtraData extends JsonElement implements CTAExtraData {
    private final JsonObject json;

    public HotelPolicyExtraData() {
        this(new JsonObject());
    }

    public HotelPolicyExtraData(JsonObject json) {
        this.json = json;
    }

    public void add(String key, JsonElement value) {
        json.add(key, value);
    }

    public void addProperty(String key, String value) {
        json.addProperty(key, value);
    }

    public void put(String key, String value) {
        addProperty(key, value);
    }

    public JsonElement getElement(String key) {
        return json.get(key);
    }

    @Override
    public boolean isJsonObject() {
        return true;
    }

    @Override
    public JsonObject getAsJsonObject() {
        return json;
    }

    @Override
    public boolean isObject() {
        return true;
    }

    @Override
    public String asObject() {
        return json.toString();
    }

    @Override
    public HotelPolicyExtraData deepCopy() {
        return new HotelPolicyExtraData(json.deepCopy());
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof HotelPolicyExtraData && ((HotelPolicyExtraData) o).json.equals(json));
    }

    @Override
    public int hashCode() {
        return json.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json.toString());
    }

    public static final Parcelable.Creator<HotelPolicyExtraData> CREATOR = new Parcelable.Creator<HotelPolicyExtraData>() {
        @Override
        public HotelPolicyExtraData createFromParcel(Parcel source) {
            return new HotelPolicyExtraData(JsonParser.parseString(source.readString()).getAsJsonObject());
        }

        @Override
        public HotelPolicyExtraData[] newArray(int size) {
            return new HotelPolicyExtraData[size];
        }
    };

    /** Reads a JSON object into a HotelPolicyExtraData (anything else reads as null). */
    public static final class Adapter extends TypeAdapter<HotelPolicyExtraData> {
        @Override
        public void write(JsonWriter out, HotelPolicyExtraData value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.jsonValue(value.json.toString());
            }
        }

        @Override
        public HotelPolicyExtraData read(JsonReader in) throws IOException {
            JsonElement element = JsonParser.parseReader(in);
            return element.isJsonObject() ? new HotelPolicyExtraData(element.getAsJsonObject()) : null;
        }
    }
}
