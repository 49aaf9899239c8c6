/*
 * Forwards hotel bottom-sheet checkout data to a CheckoutDataSource: setInitialData passes the
 * data through, and getResponse returns the source's LiveData. When the source is null,
 * setInitialData does nothing and getResponse returns null, so callers must cope with a null
 * LiveData.
 */
package com.lormevan.consumer.hotel_v2.model.repository;

import androidx.lifecycle.LiveData;

import com.lormevan.consumer.hotel_v2.model.HotelBottomSheetData;
import com.lormevan.consumer.hotel_v2.model.datasource.CheckoutDataSource;

import unnamed.ApiResult;

public final class CheckoutDataRepositoryImp implements CheckoutDataRepository<HotelBottomSheetData> {

    public static final int $stable = 8;

    private final CheckoutDataSource<HotelBottomSheetData> checkoutDataSource;

    @Override
    public void setInitialData(HotelBottomSheetData data) {
        if (checkoutDataSource != null) {
            checkoutDataSource.setInitialData(data);
        }
    }

    public CheckoutDataRepositoryImp(CheckoutDataSource<HotelBottomSheetData> checkoutDataSource) {
        super();
        this.checkoutDataSource = checkoutDataSource;
    }

    @Override
    public LiveData<ApiResult<HotelBottomSheetData>> getResponse() {
        LiveData<ApiResult<HotelBottomSheetData>> data;
        if (checkoutDataSource != null) {
            data = checkoutDataSource.getData();
        } else {
            // With no data source there is no LiveData to hand back, so null is returned instead
            // of an empty stream.
            data = null;
        }
        return data;
    }

}
