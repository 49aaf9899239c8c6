package com.lormevan.consumer.calendar.viewmodel;

import com.lormevan.consumer.api.model.RoomLimitInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.core.api.model.TripTypeFiltersData;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategorySelectionVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomRestrictionVm;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

/**
 * What the calendar's rooms tab works on: the dates and room limits, the category choice, the
 * rooms and guests, the restrictions, the room limits in force and the trip type picked.
 */
public class RoomConfigPayload {

    private RoomDateVm roomDateVm;
    private RoomCategorySelectionVm roomCategorySelectionVm;
    private RoomsConfig roomsConfig;
    private final RoomRestrictionVm roomRestrictionVm;
    private SelectedRoomCategoryVm selectedRoomCategoryVm;
    private RoomLimitInfo roomLimitInfo;
    private boolean villa;
    private TripTypeFiltersData tripTypeFilters;

    public RoomConfigPayload(RoomDateVm roomDateVm, RoomCategorySelectionVm roomCategorySelectionVm,
                             RoomsConfig roomsConfig, RoomRestrictionVm roomRestrictionVm) {
        this.roomDateVm = roomDateVm;
        this.roomCategorySelectionVm = roomCategorySelectionVm;
        this.roomsConfig = roomsConfig;
        this.roomRestrictionVm = roomRestrictionVm;
    }

    public RoomDateVm getRoomDateVm() {
        return roomDateVm;
    }

    public void setRoomDateVm(RoomDateVm roomDateVm) {
        this.roomDateVm = roomDateVm;
    }

    public RoomCategorySelectionVm getRoomCategorySelectionVm() {
        return roomCategorySelectionVm;
    }

    public void setRoomCategorySelectionVm(RoomCategorySelectionVm roomCategorySelectionVm) {
        this.roomCategorySelectionVm = roomCategorySelectionVm;
    }

    public RoomsConfig getRoomsConfig() {
        return roomsConfig;
    }

    public void setRoomsConfig(RoomsConfig roomsConfig) {
        this.roomsConfig = roomsConfig;
    }

    public RoomRestrictionVm getRoomRestrictionVm() {
        return roomRestrictionVm;
    }

    public SelectedRoomCategoryVm getSelectedRoomCategoryVm() {
        return selectedRoomCategoryVm;
    }

    public void setSelectedRoomCategoryVm(SelectedRoomCategoryVm selectedRoomCategoryVm) {
        this.selectedRoomCategoryVm = selectedRoomCategoryVm;
    }

    public RoomLimitInfo getRoomLimitInfo() {
        return roomLimitInfo;
    }

    public void setRoomLimitInfo(RoomLimitInfo roomLimitInfo) {
        this.roomLimitInfo = roomLimitInfo;
    }

    /** Villas book with the date model's min/max room restriction. */
    public boolean isVilla() {
        return villa;
    }

    public void setVilla(boolean villa) {
        this.villa = villa;
    }

    public void setTripTypeFilters(TripTypeFiltersData tripTypeFilters) {
        this.tripTypeFilters = tripTypeFilters;
    }
}
