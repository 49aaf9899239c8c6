package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.core.api.model.TripData;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomRestrictionVm;
import com.lormevan.consumer.ui.view.RoomCategoryView;

import java.util.List;
import java.util.Map;

/** The room config view (calendar.ui.RoomConfigViewV2) as its presenter (unnamed.RoomConfigPresenter) drives it. */
public interface RoomConfigViewContract {

    void updateTripTypes(List<TripData> list, boolean withTitle);

    void setCategoryViewPager(int selectedCategoryPosition);

    void setRoomLimitViewVisibility(boolean isVisible);

    void setUpCategoryView(RoomsConfig roomsConfig, RoomDateVm roomDate, RoomRestrictionVm roomRestrictionVm,
            RoomCategoryVm roomCategoryVm, RoomCategoryView.ImagesListener imagesListener, boolean isTravelMode,
            String zeroPAHMessage, String zeroPAHCtaText);

    void setUpRoomCategories(List<RoomCategoryVm> roomCategoryVmList, int currentTabPosition, RoomsConfig roomsConfig,
            int selectedId, RoomDateVm roomDateVm, RoomRestrictionVm roomRestriction,
            RoomCategoryView.ImagesListener imagesListener, boolean travelMode);

    void setUpRoomLimitsView(String messagePAH);

    boolean isPriceHidden();

    void showCategoryMessage(int type, int categoryId);

    void onCategoryMapUpdated(boolean updated, Map<Integer, RoomCategoryVm> roomCategoryVmMap);

    void hideCategoryViews();

    void setPriceText(boolean isPriceHidden, String priceText);

    void setEmptyStateVisibility(boolean isEmpty, boolean isDynamicHotel);

    void setRoomConfigLocked(boolean flag);

    void setPresenter(RoomConfigPresenter presenter);
}
