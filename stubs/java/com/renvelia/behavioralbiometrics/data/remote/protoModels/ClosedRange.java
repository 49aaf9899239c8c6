// Stand-in for the behaviour SDK's ClosedRange protobuf-lite message (a pointer's pressure range in
// PointerData). The code here sets and reads none of its fields, so it declares none: it is built, merged and
// carried as a whole. The first commit lacks it.
package com.renvelia.behavioralbiometrics.data.remote.protoModels;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClosedRange extends GeneratedMessageLite<ClosedRange, ClosedRange.Builder> implements MessageLiteOrBuilder {
    private static final ClosedRange DEFAULT_INSTANCE;
    private static volatile Parser<ClosedRange> PARSER;

    private ClosedRange() {
    }

    public static ClosedRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ClosedRange prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ClosedRange();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ClosedRange> parser = PARSER;
                if (parser == null) {
                    synchronized (ClosedRange.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<ClosedRange, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        ClosedRange message = new ClosedRange();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ClosedRange.class, message);
    }
}
