/*
 * Wraps a UUID as an identifier whose text form is the UUID without dashes; both toString and JSON
 * serialization use that form. The nested deserializer reads the string back through the String
 * constructor, which accepts the dashless form, so serialized ids round-trip.
 */
package unnamed;

import io.sentry.ILogger;
import io.sentry.JsonDeserializer;
import io.sentry.JsonSerializable;
import io.sentry.ObjectReader;
import io.sentry.ObjectWriter;

import java.io.IOException;
import java.util.UUID;

public final class SentryId implements JsonSerializable {
    public final UUID uuid;
    public static final SentryId EMPTY_ID = new SentryId(new UUID(0, 0));

    public static final class SentryIdDeserializer implements JsonDeserializer<SentryId> {
        @Override
        public SentryId deserialize(ObjectReader reader, ILogger logger) throws Exception {
            return new SentryId(reader.nextString());
        }
    }

    public SentryId() {
        // The cast selects the UUID constructor over the String one, and passing null there
        // produces a random UUID.
        this((UUID) null);
    }

    public SentryId(final UUID uuid) {
        this.uuid = uuid == null ? UUID.randomUUID() : uuid;
    }

    public SentryId(final String sentryIdString) {
        this.uuid = parseId(io.sentry.util.StringUtils.normalizeUUID(sentryIdString));
    }

    /**
     * A 32-character input gets dashes inserted at 8, 13, 18 and 23, each index counting the
     * dashes already added, which gives the 8-4-4-4-12 layout of 36 characters. Any length other
     * than 32 or 36 throws, and malformed 36-character text fails inside UUID.fromString.
     */
    public final UUID parseId(final String stringToParse) {
        String id = stringToParse;
        if (id.length() == 32) {
            id = new StringBuilder(id)
                    .insert(8, "-")
                    .insert(13, "-")
                    .insert(18, "-")
                    .insert(23, "-")
                    .toString();
        }

        if (id.length() != 36) {
            throw new IllegalArgumentException(
                    "String representation of SentryId has either 32 (UUID no dashes) or 36 characters long (completed UUID). "
                            + "Received: "
                            + stringToParse);
        }

        return UUID.fromString(id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final SentryId sentryId = (SentryId) o;
        return uuid.compareTo(sentryId.uuid) == 0;
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }

    @Override
    public void serialize(final ObjectWriter writer, final ILogger logger) throws IOException {
        writer.value(toString());
    }

    @Override
    public String toString() {
        return io.sentry.util.StringUtils.normalizeUUID(uuid.toString()).replace("-", "");
    }
}
