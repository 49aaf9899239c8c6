/*
 * A protobuf-style message with three optional string fields: token (field 1), description (field
 * 2) and payload (field 3). Each setter stores its value and raises a has-flag. writeTo and
 * getSerializedSize handle only flagged fields, and mergeFrom reads tags until the input ends.
 * getSerializedSize stores its total in cachedSize for getCachedSize.
 */
package unnamed;

import java.io.IOException;

public final class PushMessage extends ProtoMessage {
    public boolean hasToken;
    public String token;

    public boolean hasDescription;
    public String description;
    public boolean hasPayload;
    public String payload;

    /**
     * A value of -1 means no size has been computed yet; getSerializedSize replaces it.
     */
    public int cachedSize;

    public PushMessage() {
        // Fields start as empty strings with their has-flags false until a setter runs.
        token = "";
        description = "";
        payload = "";
        cachedSize = -1;
    }

    public static PushMessage parseFrom(byte[] buffer) {
        return (PushMessage) new PushMessage().mergeFrom(buffer);
    }

    @Override
    public int getCachedSize() {
        // A negative value means no size is stored yet, so the size is computed, which also stores
        // it.
        if (cachedSize < 0) {
            // Force the size to be calculated.
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public void writeTo(com.xiaomi.push.c output) throws IOException {
        // Presence, not value, decides output: a token explicitly set to "" is written, while the
        // default "" is not.
        if (hasToken()) {
            output.x(1, getToken());
        }
        if (hasDescription()) {
            output.x(2, getDescription());
        }
        if (hasPayload()) {
            output.x(3, getPayload());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasToken()) {
            size += com.xiaomi.push.c.g(1, getToken());
        }
        if (hasDescription()) {
            size += com.xiaomi.push.c.g(2, getDescription());
        }
        if (hasPayload()) {
            size += com.xiaomi.push.c.g(3, getPayload());
        }
        // Stored so that later getCachedSize calls skip the recount.
        cachedSize = size;
        return size;
    }

    @Override
    public PushMessage mergeFrom(MessageInput input) {
        while (true) {
            // Tags follow the protobuf wire format: the field number shifted left three bits, plus
            // wire type 2 for length-delimited values. So 10 is field 1, 18 is field 2 and 26 is
            // field 3, and tag 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown tags go to parseUnknownField; when it returns false, parsing stops
                    // and the partly filled message is returned.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    setToken(input.readString());
                    break;
                }
                case 18: {
                    setDescription(input.readString());
                    break;
                }
                case 26: {
                    setPayload(input.readString());
                    break;
                }
            }
        }
    }

    public PushMessage setToken(String value) {
        hasToken = true;
        token = value;
        return this;
    }

    public String getToken() {
        return token;
    }

    public boolean hasToken() {
        return hasToken;
    }

    public PushMessage setDescription(String value) {
        hasDescription = true;
        description = value;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasDescription;
    }

    public PushMessage setPayload(String value) {
        hasPayload = true;
        payload = value;
        return this;
    }

    public String getPayload() {
        return payload;
    }

    public boolean hasPayload() {
        return hasPayload;
    }
}
