/*
 * Bottom-sheet state that carries only a type string, set once at construction and returned by
 * getType.
 */
package com.lormevan.consumer.hotel_v2.model;

import kotlin.jvm.internal.Intrinsics;

public final class AmenityBottomSheetState extends HDPBottomSheetState {
    public static final int $stable = 0;
    private final String type;

    public AmenityBottomSheetState(String str) {
        // Goes through the parent's public marker constructor, since its no-argument one is
        // private.
        super(null);
        Intrinsics.checkNotNullParameter(str, "type");
        this.type = str;
    }

    @Override // com.lormevan.consumer.hotel_v2.model.HDPBottomSheetState
    public String getType() {
        return this.type;
    }
}
