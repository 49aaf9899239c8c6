/*
 * A protobuf-lite message on Tink's shaded runtime with two int fields: version_ as field 1 and
 * keySize_ as field 2. The runtime calls dynamicMethod to create instances and builders, build
 * message info, and get the default instance and a shared parser. parseFrom delegates to
 * GeneratedMessageLite, seeded with DEFAULT_INSTANCE. The static block registers that instance
 * during class initialization, so it runs before any static method can be called.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class KeySizeMessage extends GeneratedMessageLite<KeySizeMessage, KeySizeMessage.Builder>
        implements MessageLiteOrBuilder {

    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    private static volatile Parser<KeySizeMessage> PARSER;

    public static KeySizeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeySizeMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Each runtime request maps to one case. Any kind not listed falls through to the
        // UnsupportedOperationException below.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new KeySizeMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects =
                        new Object[] {
                                "version_",
                                "keySize_",
                        };
                String info =
                        "";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile PARSER lets readers outside the lock
                // see a built parser, and the locked recheck stops two threads from each creating
                // one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeySizeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized. The matching SET request does nothing
                // and returns null.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<
            KeySizeMessage, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            // Builders start from the shared default instance.
            super(DEFAULT_INSTANCE);
        }
    }

    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private int keySize_;

    public int getKeySize() {
        return keySize_;
    }

    private static final KeySizeMessage DEFAULT_INSTANCE;
    static {
        // Registration lets GeneratedMessageLite look up the default instance by class, which
        // parsing and builders need.
        DEFAULT_INSTANCE = new KeySizeMessage();
        GeneratedMessageLite.registerDefaultInstance(KeySizeMessage.class, DEFAULT_INSTANCE);
    }

}
