package unnamed;

import com.lormevan.consumer.api.model.GuestConfig;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

import java.util.Date;

/** The calendar pager's collaborators until its host sets real ones: each call does nothing. */
public class DefaultDependencies extends GaTracker implements BookingService, RoomSearchService, DateChangeListener,
        RoomSelectionListener, RoomCategoryListener {

    @Override
    public void book(int roomIndex, SearchDate checkIn, SearchDate checkOut, boolean flexibleDates,
            RoomsConfig roomsConfig, GuestConfig guestConfig) {
    }

    @Override
    public void cancel() {
    }

    @Override
    public void searchRooms(int filterType, SearchDate checkIn, SearchDate checkOut, RoomsConfig roomsConfig,
            GuestConfig guestConfig) {
    }

    @Override
    public void onDateChanged(Date date) {
    }

    @Override
    public void onRoomSelected(RoomsConfig roomsConfig, SelectedRoomCategoryVm roomCategoryVm) {
    }

    @Override
    public void onCategorySelected(SelectedRoomCategoryVm roomCategoryVm) {
    }

    @Override
    public void track(GaDimensionMap dimensionMap, String event, int eventCount) {
    }
}
