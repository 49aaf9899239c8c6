package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategorySelectionVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomRestrictionVm;
import com.lormevan.consumer.ui.view.RoomCategoryView;

/** What the calendar pager opens on: the stay's dates, rooms and the room being edited. */
public class CalendarPageInitParams {
    public RoomDateVm roomDate;
    public int roomIndex;
    public RoomRestrictionVm roomRestriction;
    public RoomCategoryView.ImagesListener imagesListener;
    public RoomCategorySelectionVm roomCategorySelectionVm;
    public RoomsConfig roomsConfig;
    public SearchDate checkIn;
    public SearchDate checkOut;
    public boolean flexible;
    public MicroStaySlot slot;

    public RoomDateVm getRoomDate() {
        return roomDate;
    }

    public int getRoomIndex() {
        return roomIndex;
    }

    public RoomRestrictionVm getRoomRestriction() {
        return roomRestriction;
    }

    public RoomCategoryView.ImagesListener getImagesListener() {
        return imagesListener;
    }

    public RoomCategorySelectionVm getRoomCategorySelectionVm() {
        return roomCategorySelectionVm;
    }

    public RoomsConfig getRoomsConfig() {
        return roomsConfig;
    }

    public SearchDate getCheckIn() {
        return checkIn;
    }

    public SearchDate getCheckOut() {
        return checkOut;
    }

    public boolean isFlexible() {
        return flexible;
    }

    public MicroStaySlot getSlot() {
        return slot;
    }
}
