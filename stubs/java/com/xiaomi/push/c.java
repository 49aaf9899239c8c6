package com.xiaomi.push;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Stand-in for the Xiaomi push SDK's protobuf output codec (its obfuscated name is c): writes
 * message fields into a byte range, handing the encoding on to protobuf-lite's CodedOutputStream.
 * Only the members that unnamed.ProtoMessage and unnamed.PushMessage call.
 */
public final class c {
    private final CodedOutputStream output;

    private c(CodedOutputStream output) {
        this.output = output;
    }

    /** An output that writes into data[offset, offset + length). */
    public static c p(byte[] data, int offset, int length) {
        return new c(CodedOutputStream.newInstance(data, offset, length));
    }

    /** The encoded size of a string field. */
    public static int g(int fieldNumber, String value) {
        return CodedOutputStream.computeStringSize(fieldNumber, value);
    }

    /** Writes a string field. */
    public void x(int fieldNumber, String value) throws IOException {
        output.writeString(fieldNumber, value);
    }

    /** Fails unless the whole byte range was written. */
    public void J() {
        output.checkNoSpaceLeft();
    }
}
