/*
 * Callback for clicks on an indexed date section or on the guest-room section.
 */
package com.lormevan.consumer.hotel_v2.model.bindingmodels;

public interface DateGuestClickListener {
    void onDateSectionClick(int index);

    void onGuestRoomSectionClick();
}
