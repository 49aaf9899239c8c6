/*
 * State for choosing a room category: title texts, categories both as a list and keyed by integer,
 * the rooms config and an initial-load flag.
 */
package com.lormevan.consumer.hotel_v2.model.vm;

import com.lormevan.consumer.api.model.RoomsConfig;

import java.util.List;
import java.util.Map;

public class RoomCategorySelectionVm {
    public String title;
    public String subTitle;
    public Map<Integer, RoomCategoryVm> roomCategoryViewVmMap;
    public List<RoomCategoryVm> roomCategoryVmList;
    public RoomsConfig roomsConfig;
    public boolean initialLoad;
}
