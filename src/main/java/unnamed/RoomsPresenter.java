package unnamed;

import com.lormevan.consumer.api.model.GuestConfig;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.calendar.viewmodel.RoomConfigPayload;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryViewVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.ui.view.RoomCategoryView;

/** The calendar pager's rooms page as its presenter (calendar.presenters.CalendarPagerPresenter) drives it. */
public interface RoomsPresenter {

    void setRoomIndex(int roomIndex);

    RoomConfigPayload getRoomSelection();

    RoomsConfig getRoomsConfig();

    GuestConfig getGuestConfig();

    void updateRoomsData();

    void setPayload(RoomConfigPayload payload);

    void setImagesListener(RoomCategoryView.ImagesListener imagesListener);

    void onRoomDateChanged(RoomDateVm roomDateVm);

    void updateCategory(RoomCategoryViewVm roomCategoryVm, int index, int roomIndex);

    void selectCategory(RoomCategoryViewVm roomCategoryVm, int position, int roomIndex);

    void refresh();
}
