/*
 * Wraps a PointerData.Builder in a mutable facade. Each setter, getter, has-check and clear call
 * forwards one to one to that builder, so callers can fill in fields step by step and then call
 * _build for the finished message. Kotlin Intrinsics checks reject null reference arguments before
 * the builder is touched, and they assert that the builder's reference results are not null.
 */
package com.renvelia.behavioralbiometrics.data.remote.protoModels;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PointerDataKt {
    /**
     * The single shared instance; the private constructor at the end of the class stops any other
     * from being created.
     */
    public static final PointerDataKt INSTANCE = new PointerDataKt();

    public static final class Dsl {
        /**
         * The builder that every call forwards to. _build does not replace or reset it, so set
         * calls made after _build still act on this same builder.
         */
        private final PointerData.Builder _builder;
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private Companion() {
            }

            /**
             * Rejects a null builder with a Kotlin null-parameter exception before any Dsl exists.
             */
            public final Dsl _create(PointerData.Builder builder) {
                Intrinsics.checkNotNullParameter(builder, "builder");
                return new Dsl(builder, null);
            }
        }

        private Dsl(PointerData.Builder builder) {
            this._builder = builder;
        }

        /**
         * The marker argument is ignored; this overload only passes the builder to the private
         * constructor.
         */
        public Dsl(PointerData.Builder builder, DefaultConstructorMarker defaultConstructorMarker) {
            this(builder);
        }

        /**
         * Builds from the current builder state and casts the result back to PointerData; the null
         * check applies to the returned message.
         */
        public final PointerData _build() {
            GeneratedMessageLite build = this._builder.build();
            Intrinsics.checkNotNullExpressionValue(build, "_builder.build()");
            return (PointerData) build;
        }

        /**
         * Sets delta_ back to null, so hasDelta becomes false and getDelta falls back to
         * Offset2D's default instance.
         */
        public final void clearDelta() {
            this._builder.clearDelta();
        }

        public final void clearDeterminedAt() {
            this._builder.clearDeterminedAt();
        }

        public final void clearDevice() {
            this._builder.clearDevice();
        }

        public final void clearOrientation() {
            this._builder.clearOrientation();
        }

        public final void clearPosition() {
            this._builder.clearPosition();
        }

        public final void clearPressure() {
            this._builder.clearPressure();
        }

        public final void clearPressureRange() {
            this._builder.clearPressureRange();
        }

        public final void clearRadiusMajor() {
            this._builder.clearRadiusMajor();
        }

        public final void clearRadiusMinor() {
            this._builder.clearRadiusMinor();
        }

        public final void clearTarget() {
            this._builder.clearTarget();
        }

        public final void clearToolType() {
            this._builder.clearToolType();
        }

        /**
         * Never null: when delta is unset it returns Offset2D's default instance, so only hasDelta
         * distinguishes an unset field from one holding default values.
         */
        public final Offset2D getDelta() {
            Offset2D delta = this._builder.getDelta();
            Intrinsics.checkNotNullExpressionValue(delta, "_builder.getDelta()");
            return delta;
        }

        public final long getDeterminedAt() {
            return this._builder.getDeterminedAt();
        }

        public final long getDevice() {
            return this._builder.getDevice();
        }

        public final double getOrientation() {
            return this._builder.getOrientation();
        }

        public final Offset2D getPosition() {
            Offset2D position = this._builder.getPosition();
            Intrinsics.checkNotNullExpressionValue(position, "_builder.getPosition()");
            return position;
        }

        public final double getPressure() {
            return this._builder.getPressure();
        }

        public final ClosedRange getPressureRange() {
            ClosedRange pressureRange = this._builder.getPressureRange();
            Intrinsics.checkNotNullExpressionValue(pressureRange, "_builder.getPressureRange()");
            return pressureRange;
        }

        public final double getRadiusMajor() {
            return this._builder.getRadiusMajor();
        }

        public final double getRadiusMinor() {
            return this._builder.getRadiusMinor();
        }

        /**
         * Never null: the field starts as an empty string and setTarget refuses null.
         */
        public final String getTarget() {
            String target = this._builder.getTarget();
            Intrinsics.checkNotNullExpressionValue(target, "_builder.getTarget()");
            return target;
        }

        public final String getToolType() {
            String toolType = this._builder.getToolType();
            Intrinsics.checkNotNullExpressionValue(toolType, "_builder.getToolType()");
            return toolType;
        }

        public final boolean hasDelta() {
            return this._builder.hasDelta();
        }

        public final boolean hasPosition() {
            return this._builder.hasPosition();
        }

        /**
         * Checks only for null, so it is true even after setPressureRange is given ClosedRange's
         * default instance.
         */
        public final boolean hasPressureRange() {
            return this._builder.hasPressureRange();
        }

        /**
         * Replaces any earlier delta outright, unlike PointerData.mergeDelta, which combines the
         * fields of the old and new values.
         */
        public final void setDelta(Offset2D value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setDelta(value);
        }

        /**
         * Primitive value, so no null check is needed; any long is stored unchanged, including
         * zero, which matches the cleared state.
         */
        public final void setDeterminedAt(long j) {
            this._builder.setDeterminedAt(j);
        }

        public final void setDevice(long j) {
            this._builder.setDevice(j);
        }

        public final void setOrientation(double d) {
            this._builder.setOrientation(d);
        }

        public final void setPosition(Offset2D value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setPosition(value);
        }

        /**
         * Stored as given; nothing here checks the value against the separate pressureRange field.
         */
        public final void setPressure(double d) {
            this._builder.setPressure(d);
        }

        public final void setPressureRange(ClosedRange value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setPressureRange(value);
        }

        public final void setRadiusMajor(double d) {
            this._builder.setRadiusMajor(d);
        }

        public final void setRadiusMinor(double d) {
            this._builder.setRadiusMinor(d);
        }

        /**
         * Stores the string as given; the UTF-8 check applies only to the builder's byte-based
         * setTargetBytes, which is not used here.
         */
        public final void setTarget(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setTarget(value);
        }

        public final void setToolType(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setToolType(value);
        }
    }

    private PointerDataKt() {
    }
}
