/*
 * Protocol buffer lite message with an int version (field 1) and a ByteString key value (field 2),
 * on the shaded protobuf runtime. The runtime drives it through dynamicMethod. The message info
 * names the fields for parsing and serialization. A shared default instance is the prototype for
 * builders and parsers. The Builder changes a private copy through the static apply helpers.
 */
package unnamed;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKeyValue extends GeneratedMessageLite<VersionedKeyValue, VersionedKeyValue.Builder> implements MessageLiteOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    /**
     * Created lazily on GET_PARSER with double-checked locking; volatile makes the parser visible
     * to other threads once it is published.
     */
    private static volatile Parser<VersionedKeyValue> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Shared prototype; registering it in the static block lets the runtime find it by class.
     */
    private static final VersionedKeyValue DEFAULT_INSTANCE = new VersionedKeyValue();
    /**
     * Getters return these values when a field was never set or parsed.
     */
    private int version_ = 0;
    private ByteString keyValue_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VersionedKeyValue, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(VersionedKeyValue.getDefaultInstance());
        }

        public Builder setKeyValue(ByteString value) {
            // copyOnWrite gives the builder its own instance before any change, so messages
            // already built from it keep their values.
            copyOnWrite();
            VersionedKeyValue.applyKeyValue(instance, value);
            return this;
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            VersionedKeyValue.applyVersion(instance, value);
            return this;
        }
    }

    public static void applyKeyValue(VersionedKeyValue message, ByteString value) {
        message.setKeyValue(value);
    }

    public static void applyVersion(VersionedKeyValue message, int value) {
        message.setVersion(value);
    }

    public final void setKeyValue(ByteString value) {
        // getClass() on null throws NullPointerException, so a null key value is rejected before
        // it is stored.
        value.getClass();
        this.keyValue_ = value;
    }

    public final void setVersion(int value) {
        this.version_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // These names must stay in step with the declared fields, since the runtime binds
                // to them by name.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1, meaning initialized, without checking any field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored when the runtime records the initialized state.
                return null;
            case GET_PARSER:
                Parser<VersionedKeyValue> parser = PARSER;
                // Lock-free fast path; the second check under the class lock stops two threads
                // from each creating a parser.
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // createBuilder goes through NEW_BUILDER, so the builder starts from the default instance.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException; fields missing from the bytes keep
        // their defaults.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    public int getVersion() {
        return this.version_;
    }
}
