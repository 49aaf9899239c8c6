// Stand-in for the behaviour SDK's Kotlin DSL over AppLifeCycleEvents.Builder: _create wraps a builder, _build
// builds it. The first commit lacks it.
package com.renvelia.behavioralbiometrics.data.remote.protoModels;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

public final class AppLifeCycleEventsKt {
    private AppLifeCycleEventsKt() {
    }

    /**
     * Writes straight through to the one wrapped builder.
     */
    public static final class Dsl {
        public static final Companion Companion = new Companion();
        private final AppLifeCycleEvents.Builder _builder;

        private Dsl(AppLifeCycleEvents.Builder builder) {
            this._builder = builder;
        }

        public final AppLifeCycleEvents _build() {
            GeneratedMessageLite build = this._builder.build();
            Intrinsics.checkNotNullExpressionValue(build, "_builder.build()");
            return (AppLifeCycleEvents) build;
        }

        public static final class Companion {
            private Companion() {
            }

            public final Dsl _create(AppLifeCycleEvents.Builder builder) {
                Intrinsics.checkNotNullParameter(builder, "builder");
                return new Dsl(builder);
            }
        }
    }
}
