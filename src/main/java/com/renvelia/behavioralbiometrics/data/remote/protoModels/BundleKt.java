/*
 * Wraps a Bundle.Builder in a Dsl object so callers can fill a Bundle message field by field and
 * then finish it with _build. A Dsl is obtained through Dsl.Companion._create, which takes an
 * existing builder. Every getter, setter and clear method reads or writes that one shared builder,
 * so a change made through any of them is visible to the others and to any other holder of the
 * builder. Scalar fields (client time, session and sub-session ids, id, index) get get/set/clear
 * triples. Each repeated field gets a getter that returns a DslItemList, plus add, addAll, indexed
 * set and clear methods; these take such a list as receiver but write straight to the builder.
 */
package com.renvelia.behavioralbiometrics.data.remote.protoModels;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DslItemList;
import unnamed.DslItemProxy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no state of its own: it holds only the INSTANCE singleton and the nested Dsl type, and the
 * private constructor means INSTANCE is the only instance.
 */
public final class BundleKt {
    public static final BundleKt INSTANCE = new BundleKt();

    private BundleKt() {
    }

    /**
     * Mutable front for one Bundle.Builder. It keeps no copies of field values, so each read
     * reflects the builder's state at the moment of the call.
     */
    public static final class Dsl {
        /**
         * Built with a null marker, which the Companion constructor ignores; this shared object is
         * how callers reach _create.
         */
        public static final Companion Companion = new Companion(null);
        /**
         * Final, so a Dsl stays bound to the builder it was created with. The builder is stored,
         * not copied, so whoever passed it in sees every mutation made here.
         */
        private final Bundle.Builder _builder;

        // The marker parameter only distinguishes this accessor from the private constructor.
        public Dsl(Bundle.Builder _builder, DefaultConstructorMarker marker) {
            this(_builder);
        }

        /**
         * Factory for Dsl instances; _create is the public route to one.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Rejects a null builder with a NullPointerException before wrapping it; the null
             * passed as marker is ignored by the Dsl constructor. For example,
             * _create(Bundle.newBuilder()) gives a Dsl over a fresh builder, and the message built
             * from it holds only the fields the caller then sets.
             */
            public final Dsl _create(Bundle.Builder builder) {
                Intrinsics.checkNotNullParameter(builder, "builder");
                return new Dsl(builder, null);
            }
        }

        /**
         * Stores the builder as is, with no null check; on the path through _create the builder
         * has already been checked.
         */
        private Dsl(Bundle.Builder _builder) {
            this._builder = _builder;
        }

        /**
         * Builds a Bundle from the builder's current contents. The result of build() is seen here
         * under the generic message base type, so it is null-checked and cast back to Bundle. The
         * Dsl stays usable afterwards, but later edits go into the builder, not into the Bundle
         * already returned, since built messages are immutable.
         */
        public final Bundle _build() {
            GeneratedMessageLite build = this._builder.build();
            Intrinsics.checkNotNullExpressionValue(build, "_builder.build()");
            return (Bundle) build;
        }

        /**
         * Reads client time straight from the builder; if nothing was set, the field's default
         * comes back.
         */
        public final long getClientTime() {
            return this._builder.getClientTime();
        }

        /**
         * Any long is accepted, negative ones included; no range or unit is checked here.
         */
        public final void setClientTime(long value) {
            this._builder.setClientTime(value);
        }

        /**
         * Resets only client time to its default; every other field keeps its value.
         */
        public final void clearClientTime() {
            this._builder.clearClientTime();
        }

        /**
         * The builder's result is checked for null, which would throw NullPointerException, so
         * callers get a non-null String. An unset id comes back as the field's default string.
         */
        public final String getSessionId() {
            String sessionId = this._builder.getSessionId();
            Intrinsics.checkNotNullExpressionValue(sessionId, "_builder.getSessionId()");
            return sessionId;
        }

        /**
         * A null value fails the check with NullPointerException before the builder is touched, so
         * the stored session id is unchanged after that failure.
         */
        public final void setSessionId(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setSessionId(value);
        }

        /**
         * The way to drop the session id, since setSessionId refuses null.
         */
        public final void clearSessionId() {
            this._builder.clearSessionId();
        }

        /**
         * Same non-null guarantee as getSessionId, applied to the sub-session id.
         */
        public final String getSubSessionId() {
            String subSessionId = this._builder.getSubSessionId();
            Intrinsics.checkNotNullExpressionValue(subSessionId, "_builder.getSubSessionId()");
            return subSessionId;
        }

        /**
         * Same null rule as setSessionId: a null value throws before the builder is written.
         */
        public final void setSubSessionId(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setSubSessionId(value);
        }

        /**
         * Resets the sub-session id alone; the session id is untouched.
         */
        public final void clearSubSessionId() {
            this._builder.clearSubSessionId();
        }

        /**
         * Reads the bundle's own id, a separate field from the session and sub-session ids above.
         */
        public final String getId() {
            String id = this._builder.getId();
            Intrinsics.checkNotNullExpressionValue(id, "_builder.getId()");
            return id;
        }

        /**
         * Null is refused with NullPointerException; any non-null string is stored unchanged.
         */
        public final void setId(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setId(value);
        }

        public final void clearId() {
            this._builder.clearId();
        }

        /**
         * Returns the stored index exactly as set; nothing in this Dsl derives or increments it.
         */
        public final long getIndex() {
            return this._builder.getIndex();
        }

        /**
         * Any long is accepted; no bounds or ordering check is made against other values.
         */
        public final void setIndex(long value) {
            this._builder.setIndex(value);
        }

        public final void clearIndex() {
            this._builder.clearIndex();
        }

        /**
         * Wraps the builder's accelerometer list, null-checked first, in a new DslItemList on each
         * call. The returned object serves as the receiver for the methods below, which ignore its
         * contents and write to the builder directly.
         */
        public final DslItemList getAccelerometerData() {
            List<AccelerometerData> accelerometerDataList = this._builder.getAccelerometerDataList();
            Intrinsics.checkNotNullExpressionValue(accelerometerDataList, "_builder.getAccelerometerDataList()");
            return new DslItemList(accelerometerDataList);
        }

        /**
         * The dslList receiver is only null-checked, never read; the element is appended to the
         * builder's list. Adding the same message twice stores it twice, since no duplicate check
         * is made.
         */
        public final void addAccelerometerData(DslItemList<AccelerometerData, AccelerometerDataProxy> dslList, AccelerometerData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.addAccelerometerData(value);
        }

        /**
         * Same effect as addAccelerometerData: it repeats the null checks, then delegates to it,
         * so both routes append identically.
         */
        public final void plusAssignAccelerometerData(DslItemList<AccelerometerData, AccelerometerDataProxy> dslList, AccelerometerData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            addAccelerometerData(dslList, value);
        }

        /**
         * Appends the values in iteration order after any existing entries. For example, a builder
         * holding [a] plus values [b, c] ends with [a, b, c]. An empty iterable leaves the list as
         * it was.
         */
        public final void addAllAccelerometerData(DslItemList<AccelerometerData, AccelerometerDataProxy> dslList, Iterable<AccelerometerData> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            this._builder.addAllAccelerometerData(values);
        }

        /**
         * Delegates to addAllAccelerometerData after the same null checks.
         */
        public final void plusAssignAllAccelerometerData(DslItemList<AccelerometerData, AccelerometerDataProxy> dslList, Iterable<AccelerometerData> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            addAllAccelerometerData(dslList, values);
        }

        /**
         * Replaces the element at index in place. The index must address an existing element, so
         * this cannot grow the list; use add for that.
         */
        public final void setAccelerometerData(DslItemList<AccelerometerData, AccelerometerDataProxy> dslList, int index, AccelerometerData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setAccelerometerData(index, value);
        }

        /**
         * Removes every accelerometer entry; the other repeated fields and the scalars keep their
         * values.
         */
        public final void clearAccelerometerData(DslItemList<AccelerometerData, AccelerometerDataProxy> dslList) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            this._builder.clearAccelerometerData();
        }

        /**
         * Returned as a raw DslItemList over the builder's gyroscope list; the gyroscope methods
         * below expect it with GyroscopeDataProxy as the second type argument.
         */
        public final DslItemList getGyroscopeData() {
            List<GyroscopeData> gyroscopeDataList = this._builder.getGyroscopeDataList();
            Intrinsics.checkNotNullExpressionValue(gyroscopeDataList, "_builder.getGyroscopeDataList()");
            return new DslItemList(gyroscopeDataList);
        }

        /**
         * Appends to the gyroscope list only; the receiver is checked for null and otherwise
         * unused.
         */
        public final void addGyroscopeData(DslItemList<GyroscopeData, GyroscopeDataProxy> dslList, GyroscopeData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.addGyroscopeData(value);
        }

        /**
         * Delegates to addGyroscopeData after repeating its null checks.
         */
        public final void plusAssignGyroscopeData(DslItemList<GyroscopeData, GyroscopeDataProxy> dslList, GyroscopeData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            addGyroscopeData(dslList, value);
        }

        /**
         * Bulk append in iteration order; a null iterable throws NullPointerException before the
         * builder changes.
         */
        public final void addAllGyroscopeData(DslItemList<GyroscopeData, GyroscopeDataProxy> dslList, Iterable<GyroscopeData> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            this._builder.addAllGyroscopeData(values);
        }

        public final void plusAssignAllGyroscopeData(DslItemList<GyroscopeData, GyroscopeDataProxy> dslList, Iterable<GyroscopeData> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            addAllGyroscopeData(dslList, values);
        }

        /**
         * Index-based replace on the gyroscope list; its length stays the same.
         */
        public final void setGyroscopeData(DslItemList<GyroscopeData, GyroscopeDataProxy> dslList, int index, GyroscopeData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setGyroscopeData(index, value);
        }

        /**
         * Empties only the gyroscope list.
         */
        public final void clearGyroscopeData(DslItemList<GyroscopeData, GyroscopeDataProxy> dslList) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            this._builder.clearGyroscopeData();
        }

        /**
         * Each call builds a new wrapper, so two calls give distinct DslItemList objects over the
         * same key-press list.
         */
        public final DslItemList getKeyPressData() {
            List<KeyPressData> keyPressDataList = this._builder.getKeyPressDataList();
            Intrinsics.checkNotNullExpressionValue(keyPressDataList, "_builder.getKeyPressDataList()");
            return new DslItemList(keyPressDataList);
        }

        /**
         * Appends one key-press entry. Entries keep insertion order, and that is their order in
         * the built Bundle.
         */
        public final void addKeyPressData(DslItemList<KeyPressData, KeyPressDataProxy> dslList, KeyPressData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.addKeyPressData(value);
        }

        public final void plusAssignKeyPressData(DslItemList<KeyPressData, KeyPressDataProxy> dslList, KeyPressData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            addKeyPressData(dslList, value);
        }

        /**
         * Appends each key-press value in turn; duplicates within values, or ones matching
         * existing entries, are all kept.
         */
        public final void addAllKeyPressData(DslItemList<KeyPressData, KeyPressDataProxy> dslList, Iterable<KeyPressData> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            this._builder.addAllKeyPressData(values);
        }

        public final void plusAssignAllKeyPressData(DslItemList<KeyPressData, KeyPressDataProxy> dslList, Iterable<KeyPressData> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            addAllKeyPressData(dslList, values);
        }

        /**
         * Overwrites one key-press entry; a null value is refused by the check before the write.
         */
        public final void setKeyPressData(DslItemList<KeyPressData, KeyPressDataProxy> dslList, int index, KeyPressData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setKeyPressData(index, value);
        }

        /**
         * Drops all key presses; a following add starts the list again at position 0.
         */
        public final void clearKeyPressData(DslItemList<KeyPressData, KeyPressDataProxy> dslList) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            this._builder.clearKeyPressData();
        }

        /**
         * Wraps the pointer list for use as the receiver of the pointer methods below.
         */
        public final DslItemList getPointerData() {
            List<PointerData> pointerDataList = this._builder.getPointerDataList();
            Intrinsics.checkNotNullExpressionValue(pointerDataList, "_builder.getPointerDataList()");
            return new DslItemList(pointerDataList);
        }

        /**
         * The receiver is only null-checked; the value goes straight into the builder's pointer
         * list.
         */
        public final void addPointerData(DslItemList<PointerData, PointerDataProxy> dslList, PointerData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.addPointerData(value);
        }

        public final void plusAssignPointerData(DslItemList<PointerData, PointerDataProxy> dslList, PointerData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            addPointerData(dslList, value);
        }

        /**
         * For example, two values added to a list of three give five entries, the new ones at
         * positions 3 and 4.
         */
        public final void addAllPointerData(DslItemList<PointerData, PointerDataProxy> dslList, Iterable<PointerData> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            this._builder.addAllPointerData(values);
        }

        public final void plusAssignAllPointerData(DslItemList<PointerData, PointerDataProxy> dslList, Iterable<PointerData> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            addAllPointerData(dslList, values);
        }

        /**
         * Positions count from 0; with three entries, the valid indexes are 0 to 2.
         */
        public final void setPointerData(DslItemList<PointerData, PointerDataProxy> dslList, int index, PointerData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setPointerData(index, value);
        }

        /**
         * Clears the pointer list without touching any other field.
         */
        public final void clearPointerData(DslItemList<PointerData, PointerDataProxy> dslList) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            this._builder.clearPointerData();
        }

        /**
         * Fresh DslItemList over the builder's frame-rate list; its contents are not used by the
         * methods below.
         */
        public final DslItemList getFrameRateEvent() {
            List<FrameRateEvent> frameRateEventList = this._builder.getFrameRateEventList();
            Intrinsics.checkNotNullExpressionValue(frameRateEventList, "_builder.getFrameRateEventList()");
            return new DslItemList(frameRateEventList);
        }

        /**
         * Appends a single frame-rate event after the existing ones.
         */
        public final void addFrameRateEvent(DslItemList<FrameRateEvent, FrameRateEventProxy> dslList, FrameRateEvent value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.addFrameRateEvent(value);
        }

        public final void plusAssignFrameRateEvent(DslItemList<FrameRateEvent, FrameRateEventProxy> dslList, FrameRateEvent value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            addFrameRateEvent(dslList, value);
        }

        /**
         * Appends all given frame-rate events in iteration order.
         */
        public final void addAllFrameRateEvent(DslItemList<FrameRateEvent, FrameRateEventProxy> dslList, Iterable<FrameRateEvent> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            this._builder.addAllFrameRateEvent(values);
        }

        public final void plusAssignAllFrameRateEvent(DslItemList<FrameRateEvent, FrameRateEventProxy> dslList, Iterable<FrameRateEvent> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            addAllFrameRateEvent(dslList, values);
        }

        /**
         * Swaps the event at an existing index for value; the count is unchanged.
         */
        public final void setFrameRateEvent(DslItemList<FrameRateEvent, FrameRateEventProxy> dslList, int index, FrameRateEvent value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setFrameRateEvent(index, value);
        }

        /**
         * Removes all frame-rate events.
         */
        public final void clearFrameRateEvent(DslItemList<FrameRateEvent, FrameRateEventProxy> dslList) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            this._builder.clearFrameRateEvent();
        }

        /**
         * Wraps the focus-change list; the null check guards the Kotlin-side non-null contract.
         */
        public final DslItemList getFocusChangeData() {
            List<FocusChangeData> focusChangeDataList = this._builder.getFocusChangeDataList();
            Intrinsics.checkNotNullExpressionValue(focusChangeDataList, "_builder.getFocusChangeDataList()");
            return new DslItemList(focusChangeDataList);
        }

        /**
         * One focus-change entry is appended; the receiver list is not consulted.
         */
        public final void addFocusChangeData(DslItemList<FocusChangeData, FocusChangeDataProxy> dslList, FocusChangeData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.addFocusChangeData(value);
        }

        public final void plusAssignFocusChangeData(DslItemList<FocusChangeData, FocusChangeDataProxy> dslList, FocusChangeData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            addFocusChangeData(dslList, value);
        }

        /**
         * Bulk append of focus-change entries; an empty values leaves the list unchanged.
         */
        public final void addAllFocusChangeData(DslItemList<FocusChangeData, FocusChangeDataProxy> dslList, Iterable<FocusChangeData> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            this._builder.addAllFocusChangeData(values);
        }

        public final void plusAssignAllFocusChangeData(DslItemList<FocusChangeData, FocusChangeDataProxy> dslList, Iterable<FocusChangeData> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            addAllFocusChangeData(dslList, values);
        }

        /**
         * Replaces the focus-change entry at index; value must be non-null.
         */
        public final void setFocusChangeData(DslItemList<FocusChangeData, FocusChangeDataProxy> dslList, int index, FocusChangeData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setFocusChangeData(index, value);
        }

        /**
         * Empties only the focus-change list.
         */
        public final void clearFocusChangeData(DslItemList<FocusChangeData, FocusChangeDataProxy> dslList) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            this._builder.clearFocusChangeData();
        }

        /**
         * Wraps the click list for the click methods below.
         */
        public final DslItemList getClickData() {
            List<ClickData> clickDataList = this._builder.getClickDataList();
            Intrinsics.checkNotNullExpressionValue(clickDataList, "_builder.getClickDataList()");
            return new DslItemList(clickDataList);
        }

        /**
         * Appends one click entry at the end of the list.
         */
        public final void addClickData(DslItemList<ClickData, ClickDataProxy> dslList, ClickData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.addClickData(value);
        }

        public final void plusAssignClickData(DslItemList<ClickData, ClickDataProxy> dslList, ClickData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            addClickData(dslList, value);
        }

        /**
         * Appends clicks in iteration order. For example, with [c1] stored, adding [c2, c3] gives
         * [c1, c2, c3].
         */
        public final void addAllClickData(DslItemList<ClickData, ClickDataProxy> dslList, Iterable<ClickData> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            this._builder.addAllClickData(values);
        }

        public final void plusAssignAllClickData(DslItemList<ClickData, ClickDataProxy> dslList, Iterable<ClickData> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            addAllClickData(dslList, values);
        }

        /**
         * Overwrites the click at index; the index must already exist.
         */
        public final void setClickData(DslItemList<ClickData, ClickDataProxy> dslList, int index, ClickData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setClickData(index, value);
        }

        /**
         * Removes every click entry.
         */
        public final void clearClickData(DslItemList<ClickData, ClickDataProxy> dslList) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            this._builder.clearClickData();
        }

        /**
         * Wraps the viewport-scroll list in a new DslItemList.
         */
        public final DslItemList getViewportScrollData() {
            List<ViewportScrollData> viewportScrollDataList = this._builder.getViewportScrollDataList();
            Intrinsics.checkNotNullExpressionValue(viewportScrollDataList, "_builder.getViewportScrollDataList()");
            return new DslItemList(viewportScrollDataList);
        }

        /**
         * Appends one viewport-scroll entry; no check on its contents is made here.
         */
        public final void addViewportScrollData(DslItemList<ViewportScrollData, ViewportScrollDataProxy> dslList, ViewportScrollData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.addViewportScrollData(value);
        }

        public final void plusAssignViewportScrollData(DslItemList<ViewportScrollData, ViewportScrollDataProxy> dslList, ViewportScrollData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            addViewportScrollData(dslList, value);
        }

        /**
         * Appends scroll entries in iteration order after the existing ones.
         */
        public final void addAllViewportScrollData(DslItemList<ViewportScrollData, ViewportScrollDataProxy> dslList, Iterable<ViewportScrollData> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            this._builder.addAllViewportScrollData(values);
        }

        public final void plusAssignAllViewportScrollData(DslItemList<ViewportScrollData, ViewportScrollDataProxy> dslList, Iterable<ViewportScrollData> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            addAllViewportScrollData(dslList, values);
        }

        /**
         * Replaces the scroll entry at an existing index.
         */
        public final void setViewportScrollData(DslItemList<ViewportScrollData, ViewportScrollDataProxy> dslList, int index, ViewportScrollData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setViewportScrollData(index, value);
        }

        /**
         * Clears scroll entries only; viewport-size events are a separate list.
         */
        public final void clearViewportScrollData(DslItemList<ViewportScrollData, ViewportScrollDataProxy> dslList) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            this._builder.clearViewportScrollData();
        }

        /**
         * Wraps the input-change list in a new DslItemList.
         */
        public final DslItemList getInputChangeData() {
            List<InputChangeData> inputChangeDataList = this._builder.getInputChangeDataList();
            Intrinsics.checkNotNullExpressionValue(inputChangeDataList, "_builder.getInputChangeDataList()");
            return new DslItemList(inputChangeDataList);
        }

        /**
         * Appends one input-change entry; the receiver list is only null-checked.
         */
        public final void addInputChangeData(DslItemList<InputChangeData, InputChangeDataProxy> dslList, InputChangeData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.addInputChangeData(value);
        }

        public final void plusAssignInputChangeData(DslItemList<InputChangeData, InputChangeDataProxy> dslList, InputChangeData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            addInputChangeData(dslList, value);
        }

        /**
         * Bulk append of input-change entries, keeping their iteration order.
         */
        public final void addAllInputChangeData(DslItemList<InputChangeData, InputChangeDataProxy> dslList, Iterable<InputChangeData> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            this._builder.addAllInputChangeData(values);
        }

        public final void plusAssignAllInputChangeData(DslItemList<InputChangeData, InputChangeDataProxy> dslList, Iterable<InputChangeData> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            addAllInputChangeData(dslList, values);
        }

        /**
         * Index-based replace within the input-change list.
         */
        public final void setInputChangeData(DslItemList<InputChangeData, InputChangeDataProxy> dslList, int index, InputChangeData value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setInputChangeData(index, value);
        }

        /**
         * Empties only the input-change list.
         */
        public final void clearInputChangeData(DslItemList<InputChangeData, InputChangeDataProxy> dslList) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            this._builder.clearInputChangeData();
        }

        /**
         * Wraps the app lifecycle list; its elements are AppLifeCycleEvents messages, which can be
         * built with the AppLifeCycleEventsKtKt functions.
         */
        public final DslItemList getAppLifeCycleEvents() {
            List<AppLifeCycleEvents> appLifeCycleEventsList = this._builder.getAppLifeCycleEventsList();
            Intrinsics.checkNotNullExpressionValue(appLifeCycleEventsList, "_builder.getAppLifeCycleEventsList()");
            return new DslItemList(appLifeCycleEventsList);
        }

        /**
         * Appends one lifecycle event; a message made with _initializeappLifeCycleEvents or copy
         * can be passed directly.
         */
        public final void addAppLifeCycleEvents(DslItemList<AppLifeCycleEvents, AppLifeCycleEventsProxy> dslList, AppLifeCycleEvents value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.addAppLifeCycleEvents(value);
        }

        public final void plusAssignAppLifeCycleEvents(DslItemList<AppLifeCycleEvents, AppLifeCycleEventsProxy> dslList, AppLifeCycleEvents value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            addAppLifeCycleEvents(dslList, value);
        }

        /**
         * Appends lifecycle events in iteration order; null values throw before any write.
         */
        public final void addAllAppLifeCycleEvents(DslItemList<AppLifeCycleEvents, AppLifeCycleEventsProxy> dslList, Iterable<AppLifeCycleEvents> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            this._builder.addAllAppLifeCycleEvents(values);
        }

        public final void plusAssignAllAppLifeCycleEvents(DslItemList<AppLifeCycleEvents, AppLifeCycleEventsProxy> dslList, Iterable<AppLifeCycleEvents> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            addAllAppLifeCycleEvents(dslList, values);
        }

        /**
         * Replaces the lifecycle event at an existing index; use copy on the old one to change a
         * single field and store the result here.
         */
        public final void setAppLifeCycleEvents(DslItemList<AppLifeCycleEvents, AppLifeCycleEventsProxy> dslList, int index, AppLifeCycleEvents value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setAppLifeCycleEvents(index, value);
        }

        /**
         * Removes all lifecycle events.
         */
        public final void clearAppLifeCycleEvents(DslItemList<AppLifeCycleEvents, AppLifeCycleEventsProxy> dslList) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            this._builder.clearAppLifeCycleEvents();
        }

        /**
         * Wraps the viewport-size list in a new DslItemList.
         */
        public final DslItemList getViewportSizeEvents() {
            List<ViewportSizeEvents> viewportSizeEventsList = this._builder.getViewportSizeEventsList();
            Intrinsics.checkNotNullExpressionValue(viewportSizeEventsList, "_builder.getViewportSizeEventsList()");
            return new DslItemList(viewportSizeEventsList);
        }

        /**
         * Appends one viewport-size event at the end.
         */
        public final void addViewportSizeEvents(DslItemList<ViewportSizeEvents, ViewportSizeEventsProxy> dslList, ViewportSizeEvents value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.addViewportSizeEvents(value);
        }

        public final void plusAssignViewportSizeEvents(DslItemList<ViewportSizeEvents, ViewportSizeEventsProxy> dslList, ViewportSizeEvents value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            addViewportSizeEvents(dslList, value);
        }

        /**
         * Bulk append of viewport-size events in iteration order.
         */
        public final void addAllViewportSizeEvents(DslItemList<ViewportSizeEvents, ViewportSizeEventsProxy> dslList, Iterable<ViewportSizeEvents> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            this._builder.addAllViewportSizeEvents(values);
        }

        public final void plusAssignAllViewportSizeEvents(DslItemList<ViewportSizeEvents, ViewportSizeEventsProxy> dslList, Iterable<ViewportSizeEvents> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            addAllViewportSizeEvents(dslList, values);
        }

        /**
         * Replaces the viewport-size event at an existing index.
         */
        public final void setViewportSizeEvents(DslItemList<ViewportSizeEvents, ViewportSizeEventsProxy> dslList, int index, ViewportSizeEvents value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setViewportSizeEvents(index, value);
        }

        /**
         * Clears viewport-size events only.
         */
        public final void clearViewportSizeEvents(DslItemList<ViewportSizeEvents, ViewportSizeEventsProxy> dslList) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            this._builder.clearViewportSizeEvents();
        }

        /**
         * Wraps the permission-event list; the last repeated field this Dsl exposes.
         */
        public final DslItemList getPermissionEvents() {
            List<PermissionEvents> permissionEventsList = this._builder.getPermissionEventsList();
            Intrinsics.checkNotNullExpressionValue(permissionEventsList, "_builder.getPermissionEventsList()");
            return new DslItemList(permissionEventsList);
        }

        /**
         * Appends one permission event; the receiver is not read.
         */
        public final void addPermissionEvents(DslItemList<PermissionEvents, PermissionEventsProxy> dslList, PermissionEvents value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.addPermissionEvents(value);
        }

        public final void plusAssignPermissionEvents(DslItemList<PermissionEvents, PermissionEventsProxy> dslList, PermissionEvents value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            addPermissionEvents(dslList, value);
        }

        /**
         * Appends permission events in iteration order; duplicates are kept.
         */
        public final void addAllPermissionEvents(DslItemList<PermissionEvents, PermissionEventsProxy> dslList, Iterable<PermissionEvents> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            this._builder.addAllPermissionEvents(values);
        }

        public final void plusAssignAllPermissionEvents(DslItemList<PermissionEvents, PermissionEventsProxy> dslList, Iterable<PermissionEvents> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            addAllPermissionEvents(dslList, values);
        }

        /**
         * Overwrites the permission event at index; value must be non-null.
         */
        public final void setPermissionEvents(DslItemList<PermissionEvents, PermissionEventsProxy> dslList, int index, PermissionEvents value) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setPermissionEvents(index, value);
        }

        /**
         * Empties only the permission-event list.
         */
        public final void clearPermissionEvents(DslItemList<PermissionEvents, PermissionEventsProxy> dslList) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            this._builder.clearPermissionEvents();
        }

        /**
         * Empty marker type that only fills the second type argument of DslItemList for the
         * pointer methods; its private constructor keeps other code from creating instances.
         */
        public static final class PointerDataProxy extends DslItemProxy {
            private PointerDataProxy() {
            }
        }

        /**
         * Type-argument marker for the key-press methods; never holds data.
         */
        public static final class KeyPressDataProxy extends DslItemProxy {
            private KeyPressDataProxy() {
            }
        }

        /**
         * Marker tying a DslItemList to the focus-change methods.
         */
        public static final class FocusChangeDataProxy extends DslItemProxy {
            private FocusChangeDataProxy() {
            }
        }

        /**
         * Marker for the viewport-scroll methods.
         */
        public static final class ViewportScrollDataProxy extends DslItemProxy {
            private ViewportScrollDataProxy() {
            }
        }

        /**
         * Marker for the permission-event methods.
         */
        public static final class PermissionEventsProxy extends DslItemProxy {
            private PermissionEventsProxy() {
            }
        }

        /**
         * Marker for the viewport-size methods.
         */
        public static final class ViewportSizeEventsProxy extends DslItemProxy {
            private ViewportSizeEventsProxy() {
            }
        }

        /**
         * Marker for the app lifecycle methods.
         */
        public static final class AppLifeCycleEventsProxy extends DslItemProxy {
            private AppLifeCycleEventsProxy() {
            }
        }

        /**
         * Marker for the click methods.
         */
        public static final class ClickDataProxy extends DslItemProxy {
            private ClickDataProxy() {
            }
        }

        /**
         * Marker for the input-change methods.
         */
        public static final class InputChangeDataProxy extends DslItemProxy {
            private InputChangeDataProxy() {
            }
        }

        /**
         * Marker for the frame-rate methods.
         */
        public static final class FrameRateEventProxy extends DslItemProxy {
            private FrameRateEventProxy() {
            }
        }

        /**
         * Marker for the accelerometer methods.
         */
        public static final class AccelerometerDataProxy extends DslItemProxy {
            private AccelerometerDataProxy() {
            }
        }

        /**
         * Marker for the gyroscope methods.
         */
        public static final class GyroscopeDataProxy extends DslItemProxy {
            private GyroscopeDataProxy() {
            }
        }
    }
}
