package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategorySelectionVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryViewVm;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

/** Where the room-config presenter hands the user's choices on (its host screen). */
public interface RoomConfigRouter {

    void onRoomsConfigChanged(RoomsConfig roomsConfig, SelectedRoomCategoryVm selectedCategory);

    void setConfirmEnabled(boolean enabled);

    void onCategoryUpdated(RoomCategorySelectionVm selectionVm, int categoryId, boolean isLoading, boolean showPricing);

    void onCategoryCountChanged(RoomCategoryViewVm viewVm, int priceCountDiff, int minRooms);

    void trackEvent(GaDimensionMap dimensionMap, String action, int requestCode);

    void onConfirm();

    void openCategory(SelectedRoomCategoryVm selectedCategory);

    void setCategoryState(boolean showCategoryView, boolean categoriesLoaded);

    void showCategorySection(boolean show);

    void close();
}
