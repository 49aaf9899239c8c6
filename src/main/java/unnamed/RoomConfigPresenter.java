package unnamed;

import com.lormevan.consumer.core.api.model.TripData;
import com.lormevan.consumer.core.api.model.TripTypeFiltersData;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryVm;

import java.util.List;

/**
 * The room config presenter (calendar.presenters.RoomConfigPresenter) under the names that
 * calendar.ui.RoomConfigViewV2 calls it by.
 */
public class RoomConfigPresenter extends com.lormevan.consumer.calendar.presenters.RoomConfigPresenter
        implements TripTypeListener {

    public GaDimensionsProvider categoryDataProvider;

    public RoomConfigPresenter(RoomConfigView view, RoomConfigRouter router) {
        super(view, router);
    }

    public void onTripTypesChanged(List<TripData> tripData, boolean withTitle) {
        setTripData(tripData, withTitle);
    }

    public void onRoomCategorySelected(RoomCategoryVm categoryVm, int position) {
        onCategorySelected(categoryVm, position);
    }

    public void selectRoomCategory(int id, boolean isLoading, boolean showPricing) {
        updateSelectedCategory(id, isLoading, showPricing);
    }

    public GaDimensionsProvider getCategoryDataProvider() {
        return categoryDataProvider;
    }

    /** A category page swiped to: the rooms limit message follows the rooms of the new page. */
    public void onCategoryPageChanged() {
        updateRoomLimitView();
    }

    @Override
    public void onTripTypeSelected(TripTypeFiltersData filtersData) {
        setTripTypeFilters(filtersData);
    }
}
