/*
 * Serves a HotelBottomSheetData that is set from outside: a success result when one is set, a
 * failure when none has been.
 */
package com.lormevan.consumer.hotel_v2.model.datasource;

import androidx.lifecycle.LiveData;

import com.lormevan.consumer.hotel_v2.model.HotelBottomSheetData;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ApiResult;
import unnamed.MutableStateLiveData;
import unnamed.BaseRequestManager;

public final class CheckoutDataSourceImp extends BaseRequestManager implements CheckoutDataSource<HotelBottomSheetData> {
    public static final int $stable = 8;

    /**
     * Written by both setInitialData and setHotelBottomSheetData. Null means there is nothing to
     * serve.
     */
    private HotelBottomSheetData hotelBottomSheetData;

    @Override // com.lormevan.consumer.hotel_v2.model.datasource.CheckoutDataSource
    public LiveData<ApiResult<HotelBottomSheetData>> getData() {
        MutableStateLiveData mutableStateLiveData;
        ApiResult.Factory factory;
        if (this.hotelBottomSheetData == null) {
            mutableStateLiveData = new MutableStateLiveData(ApiResult.factory.failure(null));
        } else {
            factory = ApiResult.factory;
            HotelBottomSheetData hotelBottomSheetData = this.hotelBottomSheetData;
            // The null check above already rules out null here. This call only asserts it again.
            Intrinsics.checkNotNull(hotelBottomSheetData);
            mutableStateLiveData = new MutableStateLiveData<>(factory.success(hotelBottomSheetData));
        }
        return mutableStateLiveData;
    }

    @Override // com.lormevan.consumer.hotel_v2.model.datasource.CheckoutDataSource
    public void setInitialData(HotelBottomSheetData data) {
        this.hotelBottomSheetData = data;
    }

    public final HotelBottomSheetData getHotelBottomSheetData() {
        return this.hotelBottomSheetData;
    }

    public final void setHotelBottomSheetData(HotelBottomSheetData hotelBottomSheetData) {
        this.hotelBottomSheetData = hotelBottomSheetData;
    }
}
