// Stand-in for the behaviour SDK's AppLifeCycleEvents protobuf-lite message, as carried in a Bundle: 1
// determined_at (int64), 2 app_life_cycle_status (string, e.g. foreground or background). The first commit
// lacks it.
package com.renvelia.behavioralbiometrics.data.remote.protoModels;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class AppLifeCycleEvents extends GeneratedMessageLite<AppLifeCycleEvents, AppLifeCycleEvents.Builder> implements AppLifeCycleEventsOrBuilder {
    private static final AppLifeCycleEvents DEFAULT_INSTANCE;
    private static volatile Parser<AppLifeCycleEvents> PARSER;
    private long determinedAt_;
    private String appLifeCycleStatus_ = "";

    private AppLifeCycleEvents() {
    }

    public static AppLifeCycleEvents getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public String getAppLifeCycleStatus() {
        return appLifeCycleStatus_;
    }

    @Override
    public ByteString getAppLifeCycleStatusBytes() {
        return ByteString.copyFromUtf8(appLifeCycleStatus_);
    }

    @Override
    public long getDeterminedAt() {
        return determinedAt_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AppLifeCycleEvents();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"determinedAt_", "appLifeCycleStatus_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AppLifeCycleEvents> parser = PARSER;
                if (parser == null) {
                    synchronized (AppLifeCycleEvents.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<AppLifeCycleEvents, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        AppLifeCycleEvents message = new AppLifeCycleEvents();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(AppLifeCycleEvents.class, message);
    }
}
