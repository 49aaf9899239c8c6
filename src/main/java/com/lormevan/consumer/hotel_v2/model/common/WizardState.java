/*
 * Mutable holder that tracks visibility, a changed flag and the current State. The state starts as
 * IMMUTABLE and both booleans start false. The setters only store values and do not link the
 * fields, so callers must set isStateChanged themselves whenever they change the state.
 */
package com.lormevan.consumer.hotel_v2.model.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public final class WizardState {
    public static final int $stable = 8;
    private boolean isStateChanged;
    private boolean visible;
    private State currentState = State.IMMUTABLE;

    public enum State {
        SELECTED,
        UNSELECTED,
        IMMUTABLE;

        private static final EnumEntries<State> ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<State> getEntries() {
            return ENTRIES;
        }
    }

    public final State getCurrentState() {
        return this.currentState;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final boolean isStateChanged() {
        return this.isStateChanged;
    }

    public final void setCurrentState(State currentState) {
        // Rejects null with an exception, so currentState is never null.
        Intrinsics.checkNotNullParameter(currentState, "<set-?>");
        this.currentState = currentState;
    }

    public final void setStateChanged(boolean isStateChanged) {
        this.isStateChanged = isStateChanged;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }
}
