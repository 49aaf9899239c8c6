package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.core.api.model.TripData;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomRestrictionVm;
import com.lormevan.consumer.ui.view.RoomCategoryView;

import java.util.List;
import java.util.Map;

/** The room-config screen as its presenter (calendar.presenters.RoomConfigPresenter) drives it. */
public interface RoomConfigView {

    void setUpRoomLimitsView(String message);

    void setRoomLimitViewVisibility(boolean visible);

    void showRoomCountWarning(int type, int count);

    void setTripData(List<TripData> tripData, boolean isLoading);

    void setCategoryPricing(boolean isLoading, Map<Integer, RoomCategoryVm> categories);

    void setCategoryViewPager(int position);

    void setLoadingState(boolean isLoading, boolean needsShimmer);

    void setUpCategoryView(RoomsConfig roomsConfig, RoomDateVm roomDateVm, RoomRestrictionVm roomRestrictionVm,
            RoomCategoryVm categoryVm, RoomCategoryView.ImagesListener imagesListener, boolean isVilla,
            String categoryLabel, String priceText);

    void setUpRoomCategories(List<RoomCategoryVm> categories, int position, RoomsConfig roomsConfig,
            int selectedCategoryId, RoomDateVm roomDateVm, RoomRestrictionVm roomRestrictionVm,
            RoomCategoryView.ImagesListener imagesListener, boolean isVilla);

    boolean hasSinglePriceView();

    void showPriceLoading();

    void showPrice(boolean showPricing, String priceText);
}
