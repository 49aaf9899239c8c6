/*
 * Serializer for Kotlin strings. It writes and reads the value as a primitive string and describes
 * it with a descriptor named kotlin.String of kind STRING.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class StringSerializer implements KSerializer<String> {
    /**
     * Stateless singleton; the descriptor is shared through a static field.
     */
    public static final StringSerializer INSTANCE = new StringSerializer();

    public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING.INSTANCE);

    @Override
    public String deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        // Writes the value as a primitive string.
        encoder.encodeString(value);
    }
}
