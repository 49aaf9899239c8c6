/*
 * Abstract base for bottom-sheet states that report a type string; subclasses pass null to the
 * public marker constructor.
 */
package com.lormevan.consumer.hotel_v2.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HDPBottomSheetState {
    public static final int $stable = 0;

    private HDPBottomSheetState() {
    }

    public abstract String getType();

    public HDPBottomSheetState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
