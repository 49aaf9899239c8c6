package unnamed;

import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryViewVm;

import java.util.List;

/** The dates, rooms and category picker of the modification page. */
public interface ModificationView {
    void setRoomsListener(RoomsListener listener);

    void setDateListener(DateListener listener);

    void setRoomsSelectionListener(RoomsSelectionListener listener);

    void setCategoryListener(CategoryListener listener);

    void setGuestCountListener(GuestCountListener listener);

    void setTrackingListener(TrackingListener listener);

    void setEditMode(boolean editMode);

    void setDoneEnabled(boolean enabled);

    void setRoomCategories(RoomCategoryViewVm roomCategoryVm, int minRooms, int maxRooms);

    void updateRoomCategories(RoomCategoryViewVm roomCategoryVm, int minRooms, int maxRooms);

    void setRoomImages(List<String> images);
}
