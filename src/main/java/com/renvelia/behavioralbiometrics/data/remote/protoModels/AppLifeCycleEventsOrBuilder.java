/*
 * Read-only accessors for a lifecycle event: its status as a String or as raw ByteString bytes,
 * plus the long determinedAt value.
 */
package com.renvelia.behavioralbiometrics.data.remote.protoModels;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AppLifeCycleEventsOrBuilder extends MessageLiteOrBuilder {
    String getAppLifeCycleStatus();

    ByteString getAppLifeCycleStatusBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    long getDeterminedAt();

    @Override
    boolean isInitialized();
}
