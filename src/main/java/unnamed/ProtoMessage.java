package unnamed;

import java.io.IOException;

public abstract class ProtoMessage {

    /**
     * Returns the cached serialized size of this message.
     */
    public abstract int getCachedSize();

    /**
     * Merges the fields read from {@code input} into this message.
     */
    public abstract ProtoMessage mergeFrom(MessageInput input);

    /**
     * Parses {@code data} as a message of this type and merges it into this message.
     */
    public ProtoMessage mergeFrom(byte[] data) {
        // A null array throws NullPointerException here, before any parsing starts.
        return mergeFrom(data, 0, data.length);
    }

    /**
     * Parses the given range of {@code data} as a message of this type and merges it into this message.
     */
    public ProtoMessage mergeFrom(byte[] data, int offset, int length) {
        try {
            try {
                if (false) {
                    throw (com.xiaomi.push.d) null;
                }
                MessageInput input = MessageInput.wrap(data, offset, length);
                mergeFrom(input);
                // After merging, the last tag read must be 0. A parse that stopped on another tag
                // is rejected by the input instead of being returned as complete.
                input.checkLastTag(0);
                return this;
            } catch (com.xiaomi.push.d e5) {
                throw e5;
            } catch (IOException unused) {
                // The input is an in-memory array, so an IOException is wrapped as unchecked and
                // the method signature stays free of checked exceptions.
                throw new RuntimeException("Reading from a byte array threw an IOException (should never happen).");
            }
        } catch (Throwable thrown) {
            // Every Throwable is rethrown unchanged, including com.xiaomi.push.d. Callers can
            // receive that checked exception even though nothing declares it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes this message to {@code output}.
     */
    public abstract void writeTo(com.xiaomi.push.c output) throws IOException;

    /**
     * Serializes the message into the given range of {@code data}.
     */
    public void writeToBytes(byte[] data, int offset, int length) {
        try {
            com.xiaomi.push.c output = com.xiaomi.push.c.p(data, offset, length);
            writeTo(output);
            output.J();
        } catch (IOException e5) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).");
        }
    }

    /**
     * Lets the input handle a field with the given tag that this message does not read itself.
     *
     * @param input The input to read from
     * @param tag   The tag of the field
     */
    public boolean parseUnknownField(MessageInput input, int tag) {
        return input.skipField(tag);
    }

    /**
     * Serializes the message to a new byte array.
     */
    public byte[] toByteArray() {
        // The array is sized from getSerializedSize, so writeToBytes gets exactly the range the
        // encoding needs. A size that differs from what writeTo emits breaks serialization.
        byte[] bytes = new byte[getSerializedSize()];
        writeToBytes(bytes, 0, bytes.length);
        return bytes;
    }

    /**
     * Computes the number of bytes needed to encode this message.
     */
    public abstract int getSerializedSize();

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable is thrown as is, not wrapped.
        throw (T) thrown;
    }
}
