package unnamed;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/**
 * Reads the fields of a {@link ProtoMessage} from a byte range, on protobuf-lite's CodedInputStream.
 * Malformed input is thrown as com.xiaomi.push.d, which ProtoMessage.mergeFrom hands on.
 */
public final class MessageInput {
    private final CodedInputStream input;

    private MessageInput(CodedInputStream input) {
        this.input = input;
    }

    public static MessageInput wrap(byte[] data, int offset, int length) {
        return new MessageInput(CodedInputStream.newInstance(data, offset, length));
    }

    /** The next field's tag, or 0 at the end of the input. */
    public int readTag() {
        try {
            return input.readTag();
        } catch (IOException e) {
            throw MessageInput.<RuntimeException>invalid(e);
        }
    }

    public String readString() {
        try {
            return input.readString();
        } catch (IOException e) {
            throw MessageInput.<RuntimeException>invalid(e);
        }
    }

    /** Skips the field with this tag; false when the tag ends a group. */
    public boolean skipField(int tag) {
        try {
            return input.skipField(tag);
        } catch (IOException e) {
            throw MessageInput.<RuntimeException>invalid(e);
        }
    }

    public void checkLastTag(int value) throws IOException {
        try {
            input.checkLastTagWas(value);
        } catch (IOException e) {
            throw new com.xiaomi.push.d(e.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T invalid(IOException e) throws T {
        throw (T) new com.xiaomi.push.d(e.getMessage());
    }
}
