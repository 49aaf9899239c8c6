/*
 * Identifies the chosen room category by name, label, id and position.
 */
package com.lormevan.consumer.hotel_v2.model.vm;

public class SelectedRoomCategoryVm {
    public String name;
    public String label;
    public int id;
    public int position;

    /**
     * Returns a separate instance, so later field edits on either object do not affect the other.
     */
    public SelectedRoomCategoryVm copy() {
        SelectedRoomCategoryVm selectedRoomCategoryVm = new SelectedRoomCategoryVm();
        selectedRoomCategoryVm.name = name;
        selectedRoomCategoryVm.label = label;
        selectedRoomCategoryVm.id = id;
        selectedRoomCategoryVm.position = position;
        return selectedRoomCategoryVm;
    }
}
