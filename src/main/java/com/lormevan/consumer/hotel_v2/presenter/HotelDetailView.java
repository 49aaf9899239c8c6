/*
 * Defines the contract a hotel detail screen's presenter must meet: it combines the lifecycle
 * presenter contract with the hotel API listeners and the page listener, and adds actions for
 * coupons, bottom sheets, scrolling, reviews and loading state. The four lifecycle methods are
 * bound to Android lifecycle events through annotations, so an observer registered on a lifecycle
 * drives them without explicit calls.
 */
package com.lormevan.consumer.hotel_v2.presenter;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.developer_options.model.ExtraResponseInfo;
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat;
import com.lormevan.consumer.hotel_v2.RoomCategoriesPageConfig;
import com.lormevan.consumer.hotel_v2.model.HotelActivityResultModel;
import com.lormevan.consumer.hotel_v2.model.HotelBottomSheetData;
import com.lormevan.consumer.hotel_v2.model.HotelDetailRefreshRequest;
import com.lormevan.consumer.hotel_v2.model.TagData;
import com.lormevan.consumer.hotel_v2.model.common.HeaderAnchorable;
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData;

import java.util.HashMap;

import unnamed.EventsManager;
import unnamed.HotelApiInteractor;
import unnamed.HotelPageListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LifecyclePresenter;
import kotlin.Pair;

public interface HotelDetailView extends LifecyclePresenter, HotelApiInteractor.ExtraInfoListener, HotelApiInteractor.HotelDetailListener, HotelApiInteractor.HotelInfoListener, HotelPageListener {

    /**
     * Holds a static default body for setExtraResponseInfo, which takes the presenter as an
     * explicit argument, checks that the info is not null, and forwards both to the default in
     * ExtraInfoListener.
     */
    public static final class DefaultImpls {
        public static void setExtraResponseInfo(HotelDetailView hotelDetailView, ExtraResponseInfo extraResponseInfo) {
            Intrinsics.checkNotNullParameter(extraResponseInfo, "extraResponseInfo");
            HotelApiInteractor.ExtraInfoListener.DefaultImpls.setExtraResponseInfo(hotelDetailView, extraResponseInfo);
        }
    }

    void applyCoupon(Coupon coupon, EventsManager eventsManager);

    HotelBottomSheetData getBottomSheetData();

    Hotel getHotel2();

    Intent getIntent();

    void handleActivityResult(HotelActivityResultModel hotelActivityResultModel);

    void hideProgress();

    void openRoomCategories(RoomCategoriesPageConfig roomCategoriesPageConfig);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    /**
     * start runs on ON_CREATE and stop on ON_DESTROY rather than on ON_START and ON_STOP, so each
     * fires once per lifecycle, while pause and resume can fire repeatedly.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void stop();

    void onBackPressed();

    void refreshHeader();

    void refreshHotel(HotelDetailRefreshRequest hotelDetailRefreshRequest);

    void setLoading(boolean z);

    void showBottomSheet(boolean show, BaseBottomSheetDialogFragmentCompat dialogFragment);

    void showCoupons(Pair<Coupon, TagData> coupon, EventsManager eventsManager);

    void showReview(ReviewData reviewData, HashMap<Integer, Boolean> map);

    void showUser(User user);

    void scrollToHeader(HeaderAnchorable header);

    Integer getPendingPosition();

    void scrollToPosition(int position);

    void showEmptyState();

    int getSelectedTab();

    EventsManager getSortState();

    void updateRange(int from, int to);

    void showRetry();
}
