/*
 * Protocol-buffer lite message holding a key: a version number, encryption parameters and the key
 * bytes, as fields 1, 2 and 3. A builder copies the shared default instance on its first write,
 * then calls static helpers that set fields on the builder's own instance. dynamicMethod answers
 * the runtime's requests for new instances, builders, the field layout, the default instance and a
 * lazily created parser.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyEnvelope extends GeneratedMessageLite<KeyEnvelope, KeyEnvelope.Builder> implements MessageOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile ProtoParser<KeyEnvelope> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyEnvelope DEFAULT_INSTANCE = new KeyEnvelope();
    /**
     * Starts as ByteString.EMPTY rather than null, and the setter rejects null, so getKeyValue
     * never returns null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;
    private EncryptionParams params_;
    private int version_;

    static {
        // Registers the default instance so the lite runtime can find it by class when parsing or
        // building.
        GeneratedMessageLite.registerDefaultInstance(KeyEnvelope.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<KeyEnvelope, Builder> implements MessageOrBuilder {
        public Builder setKeyValue(ByteString byteString) {
            // Copies the message before the first change, so messages already built from this
            // builder are not altered.
            copyOnWrite();
            KeyEnvelope.setKeyValueOn(instance, byteString);
            return this;
        }

        public Builder setParams(EncryptionParams encryptionParams) {
            copyOnWrite();
            KeyEnvelope.setParamsOn(instance, encryptionParams);
            return this;
        }

        public Builder setVersion(int i) {
            copyOnWrite();
            KeyEnvelope.setVersionOn(instance, i);
            return this;
        }

        public Builder() {
            super(KeyEnvelope.getDefaultInstance());
        }
    }

    public final void setKeyValue(ByteString byteString) {
        // getClass() throws NullPointerException on null, so a null value is rejected before any
        // field changes.
        byteString.getClass();
        this.keyValue_ = byteString;
    }

    public final void setParams(EncryptionParams encryptionParams) {
        encryptionParams.getClass();
        this.params_ = encryptionParams;
    }

    public final void setVersion(int i) {
        this.version_ = i;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKeyValueOn(KeyEnvelope keyEnvelope, ByteString byteString) {
        keyEnvelope.setKeyValue(byteString);
    }

    public static void setParamsOn(KeyEnvelope keyEnvelope, EncryptionParams encryptionParams) {
        keyEnvelope.setParams(encryptionParams);
    }

    public static void setVersionOn(KeyEnvelope keyEnvelope, int i) {
        keyEnvelope.setVersion(i);
    }

    public static KeyEnvelope parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Parsing goes through the shared default instance and its lazily created parser.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    public EncryptionParams getParams() {
        EncryptionParams encryptionParams = this.params_;
        // An unset params field reads as the EncryptionParams default instance, never as null.
        return encryptionParams == null ? EncryptionParams.getDefaultInstance() : encryptionParams;
    }

    public int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyEnvelope();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                // Field names are listed in field-number order, and the runtime reads and writes
                // members by these names, so renaming a member needs the same change here.
                Object[] objects = {"version_", "params_", "keyValue_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on the volatile field creates a single parser even when
                // several threads ask for it at once.
                ProtoParser<KeyEnvelope> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyEnvelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as already initialized, so no required-field check runs.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any request not handled above is unsupported.
                throw new UnsupportedOperationException();
        }
    }

    public static KeyEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyEnvelope defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
