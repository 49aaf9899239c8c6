/*
 * Keeps one mutable RoomConfigPayload as the state that every handler shares, and turns
 * room-count, date and category updates into view and router calls. setPayload has to come before
 * start or any handler, because nearly every method reads the payload without a null check.
 * setPageType and setCategoryListener should come before setUpCategorySection, which reads both.
 * Category updates pass from onRoomCategoriesUpdated through the count and availability checks
 * into the payload, then on to pricing (a single price view or the category pager), and end with
 * the router's onCategoryUpdated.
 */
package com.lormevan.consumer.calendar.presenters;

import com.lormevan.consumer.api.model.RoomLimitInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.calendar.viewmodel.RoomConfigPayload;
import com.lormevan.consumer.core.api.model.TripData;
import com.lormevan.consumer.core.api.model.TripTypeFiltersData;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategorySelectionVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryViewVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;
import com.lormevan.consumer.ui.view.RoomCategoryView;

import java.util.List;

import unnamed.RoomsConfigUtils;
import unnamed.RoomConfigCallback;
import unnamed.RoomConfigView;
import unnamed.RoomConfigPresenterContract;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.RoomConfigRouter;

/**
 * Presenter for {@link RoomConfigView}
 */
public class RoomConfigPresenter extends BasePresenter implements RoomConfigPresenterContract {

    public final RoomConfigView view;
    public final RoomConfigRouter router;
    /**
     * Shared state for all handlers; it stays null until setPayload is called.
     */
    public RoomConfigPayload payload;
    public RoomCategoryView.ImagesListener categoryListener;
    public RoomConfigCallback callback;
    /**
     * In setUpInitialView, values 3, 4 and 5 show the category view straight away instead of the
     * loading state.
     */
    public int pageType;

    public RoomConfigPresenter(RoomConfigView view, RoomConfigRouter router) {
        this.view = view;
        this.router = router;
    }

    @Override
    public void start() {
        super.start();
        // Copies the limit info from the date model into the payload, where updateRoomLimitView
        // reads it; this needs a payload that already has a RoomDateVm.
        saveRoomLimitInfo(payload.getRoomDateVm().roomLimitInfo);
    }

    @Override
    public void setUpCategorySection() {
        if (payload.getRoomCategorySelectionVm() != null) {
            List<RoomCategoryVm> roomCategoryVmList = payload.getRoomCategorySelectionVm().roomCategoryVmList;
            if (AppUtils.isNullOrEmpty(roomCategoryVmList)) {
                setUpInitialView(payload.getRoomCategorySelectionVm().initialLoad);
            } else if (roomCategoryVmList.size() == 1) {
                setUpSingleCategory();
            } else {
                setUpRoomCategoryList();
            }
        } else {
            setUpInitialView(false);
        }
    }

    @Override
    public void onRoomsConfigChanged(RoomsConfig roomConfig) {
        // The config is stored first so that updateRoomLimitView compares against the new room
        // count.
        payload.setRoomsConfig(roomConfig);
        updateRoomLimitView();
        router.onRoomsConfigChanged(roomConfig, payload.getSelectedRoomCategoryVm());
    }

    @Override
    public void updateRoomLimitView() {
        RoomLimitInfo limitInfo = payload.getRoomLimitInfo();
        if (limitInfo != null && !StringUtils.isEmpty(limitInfo.messagePAH) && limitInfo.allowedRoomsForPAH < payload.getRoomsConfig().getRoomCount()) {
            view.setUpRoomLimitsView(limitInfo.messagePAH);
        } else {
            view.setRoomLimitViewVisibility(false);
        }
    }

    @Override
    public void onRoomDateChanged(RoomDateVm roomDateVm) {
        payload.setRoomDateVm(roomDateVm);
        // The villa flag follows the date model's min/max restriction and is read later when
        // category views are set up.
        payload.setVilla(roomDateVm.isWithMinMaxRestriction);
        saveRoomLimitInfo(roomDateVm.roomLimitInfo);
    }

    @Override
    public void onRoomCategoriesUpdated(RoomCategoryViewVm roomCategoryViewVm, int roomCountDiff, int minRooms) {
        int categoryId = 0;
        // This must run before the payload's selection model is replaced, because
        // handleCategoryCountChange compares the incoming list size against the stored one.
        updateCategoryState(roomCategoryViewVm, roomCountDiff, minRooms);
        if (payload.getSelectedRoomCategoryVm() != null) {
            categoryId = payload.getSelectedRoomCategoryVm().id;
        }
        // While pricing loads, the stored selection model is kept and the router gets the current
        // selected id, or 0 when nothing is selected.
        if (roomCategoryViewVm.shouldShowPricingLoading) {
            updatePricing(true, false);
            updateSelectedCategory(categoryId, true, false);
        } else {
            if (roomCategoryViewVm.roomCategorySelectionVm != null) {
                payload.setRoomCategorySelectionVm(roomCategoryViewVm.roomCategorySelectionVm);
            }
            if (roomCategoryViewVm.selectedRoomCategoryVm != null) {
                payload.setSelectedRoomCategoryVm(roomCategoryViewVm.selectedRoomCategoryVm.copy());
                categoryId = roomCategoryViewVm.selectedRoomCategoryVm.id;
            }
            updatePricing(false, roomCategoryViewVm.shouldShowPricing);
            updateSelectedCategory(categoryId, false, roomCategoryViewVm.shouldShowPricing);
        }
    }

    public final void updateCategoryState(RoomCategoryViewVm viewVm, int roomCountDiff, int minRooms) {
        // Without a selection model in the update, confirm is disabled and no count or
        // availability warnings are shown.
        if (viewVm.roomCategorySelectionVm != null) {
            handleCategoryCountChange(viewVm, roomCountDiff, minRooms);
            checkAvailability(viewVm);
        } else {
            router.setConfirmEnabled(false);
        }
    }

    public final void handleCategoryCountChange(RoomCategoryViewVm viewVm, int roomCountDiff, int minRooms) {
        // Compares new and old category counts; with no old selection model there is nothing to
        // compare.
        if (payload.getRoomCategorySelectionVm() == null) {
            return;
        }
        // The difference is new minus old. For example, 4 stored and 3 incoming gives -1, so the
        // router is told and warning type 1 is shown. With 5 incoming, only the router is told.
        // Equal sizes do nothing.
        int roomDiff = viewVm.roomCategorySelectionVm.roomCategoryVmList.size() - payload.getRoomCategorySelectionVm().roomCategoryVmList.size();
        if (roomDiff != 0) {
            updateCategoryCounts(viewVm, roomCountDiff, minRooms);
        }
        if (roomDiff < 0) {
            view.showRoomCountWarning(1, RoomsConfigUtils.getCount(payload.getRoomsConfig()));
        }
    }

    public final void checkAvailability(RoomCategoryViewVm viewVm) {
        int remainingRoomCount = 0;
        // With no selected category there is nothing to look up, so the count stays 0.
        SelectedRoomCategoryVm selection = payload.getSelectedRoomCategoryVm();
        RoomCategoryVm selectedVm = selection == null ? null : viewVm.roomCategorySelectionVm.roomCategoryViewVmMap.get(selection.id);
        if (selectedVm != null) {
            remainingRoomCount = selectedVm.availableRooms;
        }
        // Warning type 2 and a disabled confirm happen only for 0 < available < requested. For
        // example, 2 available with 3 rooms warns with 2. A count of 0, including a category
        // missing from the map, enables confirm.
        if (remainingRoomCount > 0 && remainingRoomCount < payload.getRoomsConfig().getRoomCount()) {
            view.showRoomCountWarning(2, remainingRoomCount);
            router.setConfirmEnabled(false);
        } else {
            router.setConfirmEnabled(true);
        }
    }

    @Override
    public void updateRoomCategoryData(RoomCategoryViewVm roomCategoryViewVm, int minRooms, int maxRooms) {
        // The selection model is overwritten even when the incoming one is null. The selected
        // category is replaced only when a new one is given.
        payload.setRoomCategorySelectionVm(roomCategoryViewVm.roomCategorySelectionVm);
        if (!AppUtils.isNullOrEmpty(roomCategoryViewVm.roomViewDetailVms)) {
            RoomDateVm roomDateVm = payload.getRoomDateVm();
            // The room view details are written into the date model the payload already holds, so
            // that model must be non-null; the min/max room writes below need it as well.
            roomDateVm.roomViewDetailVms = roomCategoryViewVm.roomViewDetailVms;
            payload.setRoomDateVm(roomDateVm);
        }
        if (roomCategoryViewVm.selectedRoomCategoryVm != null) {
            payload.setSelectedRoomCategoryVm(roomCategoryViewVm.selectedRoomCategoryVm);
        }
        payload.getRoomDateVm().minRooms = minRooms;
        payload.getRoomDateVm().maxRooms = maxRooms;
    }

    @Override
    public RoomConfigCallback getCallback() {
        return this.callback;
    }

    @Override
    public void setTripTypeFilters(TripTypeFiltersData filtersData) {
        payload.setTripTypeFilters(filtersData);
    }

    @Override
    public void updateSelectedCategory(int id, boolean isLoading, boolean showPricing) {
        // The router receives the payload's stored selection model, so callers must update the
        // payload before calling this.
        router.onCategoryUpdated(payload.getRoomCategorySelectionVm(), id, isLoading, showPricing);
    }

    @Override
    public void setPageType(int type) {
        pageType = type;
    }

    @Override
    public RoomConfigPayload getPayload() {
        return payload;
    }

    @Override
    public void setCallback(RoomConfigCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setTripData(List<TripData> tripData, boolean isLoading) {
        view.setTripData(tripData, isLoading);
    }

    @Override
    public void trackEvent(GaDimensionMap dimensionMap, String action, int requestCode) {
        router.trackEvent(dimensionMap, action, requestCode);
    }

    @Override
    public RoomsConfig getRoomsConfig() {
        return payload.getRoomsConfig();
    }

    @Override
    public void onConfirmClicked() {
        router.onConfirm();
    }

    @Override
    public SelectedRoomCategoryVm getSelectedRoomCategory() {
        return payload.getSelectedRoomCategoryVm();
    }

    @Override
    public void setCategoryListener(RoomCategoryView.ImagesListener listener) {
        categoryListener = listener;
    }

    @Override
    public void openSelectedCategory() {
        router.openCategory(payload.getSelectedRoomCategoryVm());
    }

    @Override
    public void setPayload(RoomConfigPayload payload) {
        this.payload = payload;
    }

    @Override
    public void onCategorySelected(RoomCategoryVm categoryVm, int position) {
        // An existing selection object is changed in place instead of being replaced, so anything
        // holding that same object sees the new id and position. Name and label both take the
        // category title.
        SelectedRoomCategoryVm selectedVm = payload.getSelectedRoomCategoryVm();
        if (selectedVm == null) {
            selectedVm = new SelectedRoomCategoryVm();
        }
        selectedVm.id = categoryVm.id;
        selectedVm.position = position;
        selectedVm.name = categoryVm.title;
        selectedVm.label = categoryVm.title;
        payload.setSelectedRoomCategoryVm(selectedVm);
    }

    public final void updateCategoryPager(boolean isLoading) {
        RoomCategorySelectionVm viewVm = payload.getRoomCategorySelectionVm();
        SelectedRoomCategoryVm selectedVm = payload.getSelectedRoomCategoryVm();
        if (viewVm == null || selectedVm == null) {
            return;
        }
        if (isLoading) {
            view.setCategoryPricing(true, viewVm.roomCategoryViewVmMap);
        } else {
            view.setCategoryPricing(false, viewVm.roomCategoryViewVmMap);
            // A stored position beyond the list, such as 4 with 3 categories, falls back to
            // selecting the first category at position 0 before the pager is moved.
            if (selectedVm.position >= viewVm.roomCategoryVmList.size()) {
                onCategorySelected(viewVm.roomCategoryVmList.get(0), 0);
            }
            view.setCategoryViewPager(selectedVm.position);
        }
    }

    public final void updateCategoryCounts(RoomCategoryViewVm viewVm, int priceCountDiff, int minRooms) {
        router.onCategoryCountChanged(viewVm, priceCountDiff, minRooms);
    }

    public void updateLoadingState(boolean isLoading, boolean needsShimmer) {
        view.setLoadingState(isLoading, needsShimmer);
    }

    @Override
    public void close() {
        router.close();
    }

    public final void showCategoryView() {
        String selectedCategoryLabel = payload.getSelectedRoomCategoryVm() != null ? payload.getSelectedRoomCategoryVm().label : null;
        // No category or price text is passed here; only the selected category's label, if any, is
        // shown.
        view.setUpCategoryView(payload.getRoomsConfig(), payload.getRoomDateVm(), payload.getRoomRestrictionVm(), null, categoryListener, payload.isVilla(),
                selectedCategoryLabel, null);
    }

    public final void setUpInitialView(boolean initialLoad) {
        // These page types show the category view without waiting for categories
        if (pageType == 4 || pageType == 3 || pageType == 5) {
            router.setCategoryState(true, false);
            showCategoryView();
            return;
        }
        // An initial load turns the loading state off, and a later load turns it on. In both cases
        // the category section is hidden and confirm is disabled until categories arrive.
        updateLoadingState(!initialLoad, false);
        router.showCategorySection(false);
        router.setConfirmEnabled(false);
    }

    public final void setUpRoomCategoryList() {
        int position = 0;
        List<RoomCategoryVm> categoryVmList = payload.getRoomCategorySelectionVm().roomCategoryVmList;
        SelectedRoomCategoryVm selection = payload.getSelectedRoomCategoryVm();
        // Linear search for the selected id. For example, ids [7, 9, 12] with selection 9 give
        // position 1, while selection 5 or none gives 3 and the router then gets id 7.
        for (RoomCategoryVm categoryVm : categoryVmList) {
            if (selection != null && categoryVm.id == selection.id) {
                break;
            }
            position++;
        }
        // With no selection the id passed is 0; position may equal the size here, unlike in the
        // call below.
        view.setUpRoomCategories(categoryVmList, position, payload.getRoomsConfig(), selection != null ? selection.id : 0,
                payload.getRoomDateVm(), payload.getRoomRestrictionVm(), categoryListener, payload.isVilla());
        router.setCategoryState(false, true);
        updateSelectedCategory(categoryVmList.get(position == categoryVmList.size() ? 0 : position).id, false, true);
    }

    public final void setUpSingleCategory() {
        updateLoadingState(false, false);
        router.setCategoryState(false, true);
        // The single category's title and price text are passed to the view, and its id is
        // reported to the router as the selection.
        RoomCategoryVm categoryVm = payload.getRoomCategorySelectionVm().roomCategoryVmList.get(0);
        view.setUpCategoryView(payload.getRoomsConfig(), payload.getRoomDateVm(), payload.getRoomRestrictionVm(), categoryVm, categoryListener, payload.isVilla(),
                categoryVm.title, categoryVm.priceText);
        updateSelectedCategory(categoryVm.id, false, true);
    }

    public void saveRoomLimitInfo(RoomLimitInfo limitInfo) {
        payload.setRoomLimitInfo(limitInfo);
    }

    public final void updatePricing(boolean isLoading, boolean showPricing) {
        // Without a non-empty category list there is nothing to price, so both the price view and
        // the pager stay untouched.
        if (payload.getRoomCategorySelectionVm() == null ||
                AppUtils.isNullOrEmpty(payload.getRoomCategorySelectionVm().roomCategoryVmList)) {
            return;
        }
        // The view decides the layout: a single price view shows the first category's price, and
        // otherwise the category pager is refreshed.
        if (view.hasSinglePriceView()) {
            updatePriceView(isLoading, showPricing);
        } else {
            updateCategoryPager(isLoading);
        }
    }

    public final void updatePriceView(boolean isLoading, boolean shouldShowPricing) {
        if (isLoading) {
            view.showPriceLoading();
        } else {
            view.showPrice(shouldShowPricing, payload.getRoomCategorySelectionVm().roomCategoryVmList.get(0).priceText);
        }
    }
}
