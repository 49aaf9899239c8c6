/*
 * A bottom-sheet state that stores the type string passed to its constructor and returns it from
 * getType.
 */
package com.lormevan.consumer.hotel_v2.model;

public final class HotelImagesBottomSheetState extends HDPBottomSheetState {
    private final String type;

    public HotelImagesBottomSheetState(String type) {
        super(null);
        this.type = type;
    }

    @Override // com.lormevan.consumer.hotel_v2.model.HDPBottomSheetState
    public String getType() {
        return this.type;
    }
}
