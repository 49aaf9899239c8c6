/*
 * Inputs for picking dates and rooms: per-room guest details, the selected category, the latest
 * selectable check-in date, room limits and min/max room and guest bounds alongside an
 * isWithMinMaxRestriction flag.
 */
package com.lormevan.consumer.hotel_v2.model.vm;

import com.lormevan.consumer.api.model.RoomLimitInfo;

import java.util.Date;
import java.util.List;

public class RoomDateVm {
    public List<RoomViewDetailVm> roomViewDetailVms;
    public SelectedRoomCategoryVm selectedRoomCategoryVm;
    public Date maxSelectableCheckInDate;
    public RoomLimitInfo roomLimitInfo;
    public boolean isWithMinMaxRestriction;
    public int minGuestsPerRoom;
    public int maxRooms;
    public int minRooms;
}
