/*
 * Guest limits for one room: minimum, maximum, visible maximum, plus its restriction details.
 */
package com.lormevan.consumer.hotel_v2.model.vm;

public class RoomViewDetailVm {
    public int minGuestsPerRoom;
    public int maxGuestsPerRoom;
    public int visibleMaxGuestsPerRoom;
    public RoomRestrictionVm roomRestrictionVm;
}
