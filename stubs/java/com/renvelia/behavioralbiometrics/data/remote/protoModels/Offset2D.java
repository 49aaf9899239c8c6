// Stand-in for the behaviour SDK's Offset2D protobuf-lite message (a pointer's position or delta in
// PointerData). The code here sets and reads none of its fields, so it declares none: it is built, merged and
// carried as a whole. The first commit lacks it.
package com.renvelia.behavioralbiometrics.data.remote.protoModels;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Offset2D extends GeneratedMessageLite<Offset2D, Offset2D.Builder> implements MessageLiteOrBuilder {
    private static final Offset2D DEFAULT_INSTANCE;
    private static volatile Parser<Offset2D> PARSER;

    private Offset2D() {
    }

    public static Offset2D getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Offset2D prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Offset2D();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Offset2D> parser = PARSER;
                if (parser == null) {
                    synchronized (Offset2D.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Offset2D, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        Offset2D message = new Offset2D();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(Offset2D.class, message);
    }
}
