/*
 * Builds AppLifeCycleEvents messages through the AppLifeCycleEventsKt.Dsl wrapper. Each function
 * makes a builder, wraps it with Dsl.Companion._create, runs the caller's block against that Dsl
 * and returns _dsl._build(). _initializeappLifeCycleEvents starts from a new builder. copy starts
 * from events.toBuilder(), so any field the block leaves alone keeps its value from events.
 */
package com.renvelia.behavioralbiometrics.data.remote.protoModels;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AppLifeCycleEventsKtKt {
    public static final AppLifeCycleEvents _initializeappLifeCycleEvents(Function1<? super AppLifeCycleEventsKt.Dsl, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        AppLifeCycleEventsKt.Dsl.Companion companion = AppLifeCycleEventsKt.Dsl.Companion;
        AppLifeCycleEvents.Builder newBuilder = AppLifeCycleEvents.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder()");
        AppLifeCycleEventsKt.Dsl _dsl = companion._create(newBuilder);
        block.invoke(_dsl);
        return _dsl._build();
    }

    public static final AppLifeCycleEvents copy(AppLifeCycleEvents events, Function1<? super AppLifeCycleEventsKt.Dsl, Unit> block) {
        Intrinsics.checkNotNullParameter(events, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        AppLifeCycleEventsKt.Dsl.Companion companion = AppLifeCycleEventsKt.Dsl.Companion;
        // The events message itself is left unchanged; the block edits only this new builder, and
        // the changes appear only in the returned message.
        GeneratedMessageLite.Builder toBuilder = events.toBuilder();
        Intrinsics.checkNotNullExpressionValue(toBuilder, "this.toBuilder()");
        AppLifeCycleEventsKt.Dsl _dsl = companion._create((AppLifeCycleEvents.Builder) toBuilder);
        block.invoke(_dsl);
        return _dsl._build();
    }
}
