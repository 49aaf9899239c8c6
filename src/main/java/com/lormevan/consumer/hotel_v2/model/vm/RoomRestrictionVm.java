/*
 * Occupancy message and child-selection flag for a room.
 */
package com.lormevan.consumer.hotel_v2.model.vm;

public class RoomRestrictionVm
    implements Cloneable {
    public String occupancyMessage;
    public boolean canSelectChildren;

    /**
     * Copies both fields into a new instance by hand rather than through clone(); the message
     * String reference is shared.
     */
    public RoomRestrictionVm copyOf() {
        RoomRestrictionVm roomRestrictionVm = new RoomRestrictionVm();
        roomRestrictionVm.occupancyMessage = occupancyMessage;
        roomRestrictionVm.canSelectChildren = canSelectChildren;
        return roomRestrictionVm;
    }
}
