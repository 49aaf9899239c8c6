package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.calendar.viewmodel.RoomConfigPayload;
import com.lormevan.consumer.core.api.model.TripData;
import com.lormevan.consumer.core.api.model.TripTypeFiltersData;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryViewVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;
import com.lormevan.consumer.ui.view.RoomCategoryView;

import java.util.List;

/** What the room-config view asks of its presenter (calendar.presenters.RoomConfigPresenter). */
public interface RoomConfigPresenterContract extends Presenter {

    void setUpCategorySection();

    void onRoomsConfigChanged(RoomsConfig roomConfig);

    void updateRoomLimitView();

    void onRoomDateChanged(RoomDateVm roomDateVm);

    void onRoomCategoriesUpdated(RoomCategoryViewVm roomCategoryViewVm, int roomCountDiff, int minRooms);

    void updateRoomCategoryData(RoomCategoryViewVm roomCategoryViewVm, int minRooms, int maxRooms);

    RoomConfigCallback getCallback();

    void setCallback(RoomConfigCallback callback);

    void setTripTypeFilters(TripTypeFiltersData filtersData);

    void updateSelectedCategory(int id, boolean isLoading, boolean showPricing);

    void setPageType(int type);

    RoomConfigPayload getPayload();

    void setPayload(RoomConfigPayload payload);

    void setTripData(List<TripData> tripData, boolean isLoading);

    void trackEvent(GaDimensionMap dimensionMap, String action, int requestCode);

    RoomsConfig getRoomsConfig();

    void onConfirmClicked();

    SelectedRoomCategoryVm getSelectedRoomCategory();

    void setCategoryListener(RoomCategoryView.ImagesListener listener);

    void openSelectedCategory();

    void onCategorySelected(RoomCategoryVm categoryVm, int position);

    void close();
}
