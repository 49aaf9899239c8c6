/*
 * BaseModel subclass bundling the selected category, per-room guest details and the selection
 * options; pricing is shown by default while its loading flag starts false.
 */
package com.lormevan.consumer.hotel_v2.model.vm;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

public class RoomCategoryViewVm
extends BaseModel {
    public boolean shouldShowPricing = true;
    public boolean shouldShowPricingLoading;
    public SelectedRoomCategoryVm selectedRoomCategoryVm;
    public List<RoomViewDetailVm> roomViewDetailVms;
    public RoomCategorySelectionVm roomCategorySelectionVm;
}
