package com.renvelia.behavioralbiometrics.data.remote.protoModels;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import unnamed.ProtoMessageOrBuilder;

/**
 * Read view shared by the message and its builder, so callers can inspect either one the same way.
 */
public interface AppLifeCycleEventsOrBuilder extends ProtoMessageOrBuilder {
    String getAppLifeCycleStatus();

    /**
     * Gives the raw bytes of the status string as they are held for the wire.
     */
    ByteString getAppLifeCycleStatusBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * A long field; it reads zero when never set.
     */
    long getDeterminedAt();

    @Override
    boolean isInitialized();
}
