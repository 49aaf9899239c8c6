package com.lormevan.consumer.calendar.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lormevan.consumer.api.model.RoomLimitInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.calendar.viewmodel.RoomConfigPayload;
import com.lormevan.consumer.core.api.model.TripData;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomRestrictionVm;
import com.lormevan.consumer.ui.view.RoomCategoryView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import unnamed.RoomConfigView;

/** The pay-at-hotel limit: its message shows only while more rooms are asked than it allows. */
@RunWith(RobolectricTestRunner.class)
public class RoomConfigPresenterTest {

    private String limitMessage;
    private Boolean limitVisible;

    @Test
    public void showsThePayAtHotelLimitOnlyAboveIt() {
        RoomConfigPresenter presenter = new RoomConfigPresenter(new LimitView(), null);
        RoomLimitInfo limit = new RoomLimitInfo();
        limit.allowedRoomsForPAH = 2;
        limit.messagePAH = "Pay at hotel for up to 2 rooms";
        presenter.setPayload(new RoomConfigPayload(null, null, RoomsConfig.get(3, 3), null));
        presenter.saveRoomLimitInfo(limit);

        presenter.updateRoomLimitView();
        assertEquals("Pay at hotel for up to 2 rooms", limitMessage);
        assertNull(limitVisible);

        limitMessage = null;
        presenter.getPayload().setRoomsConfig(RoomsConfig.get(2, 2));
        presenter.updateRoomLimitView();
        assertNull(limitMessage);
        assertEquals(false, limitVisible);
    }

    private class LimitView implements RoomConfigView {
        @Override public void setUpRoomLimitsView(String message) { limitMessage = message; }
        @Override public void setRoomLimitViewVisibility(boolean visible) { limitVisible = visible; }
        @Override public void showRoomCountWarning(int type, int count) { }
        @Override public void setTripData(List<TripData> tripData, boolean isLoading) { }
        @Override public void setCategoryPricing(boolean isLoading, Map<Integer, RoomCategoryVm> categories) { }
        @Override public void setCategoryViewPager(int position) { }
        @Override public void setLoadingState(boolean isLoading, boolean needsShimmer) { }
        @Override public void setUpCategoryView(RoomsConfig roomsConfig, RoomDateVm roomDateVm, RoomRestrictionVm roomRestrictionVm,
                RoomCategoryVm categoryVm, RoomCategoryView.ImagesListener imagesListener, boolean isVilla,
                String categoryLabel, String priceText) { }
        @Override public void setUpRoomCategories(List<RoomCategoryVm> categories, int position, RoomsConfig roomsConfig,
                int selectedCategoryId, RoomDateVm roomDateVm, RoomRestrictionVm roomRestrictionVm,
                RoomCategoryView.ImagesListener imagesListener, boolean isVilla) { }
        @Override public boolean hasSinglePriceView() { return false; }
        @Override public void showPriceLoading() { }
        @Override public void showPrice(boolean showPricing, String priceText) { }
    }
}
