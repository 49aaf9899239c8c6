/*
 * Bottom sheet state that passes null to its parent constructor and reports the type string it was
 * built with.
 */
package com.lormevan.consumer.hotel_v2.model;

public final class RatingReviewBottomSheetState extends HDPBottomSheetState {
    public static final int $stable = 0;
    private final String type;

    public RatingReviewBottomSheetState(String type) {
        super(null);
        this.type = type;
    }

    @Override // com.lormevan.consumer.hotel_v2.model.HDPBottomSheetState
    public String getType() {
        return this.type;
    }
}
