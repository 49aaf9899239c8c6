/*
 * Rebuilds the bottom sheet adapter from the current checkout live data value, then notifies.
 */
package com.lormevan.consumer.hotel_v2.model.datasource;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.HotelBottomSheetData;
import com.lormevan.consumer.hotel_v2.model.repository.CheckoutDataRepository;

public final class CheckoutDataUseCaseImp extends CheckoutDataUseCase<HotelBottomSheetData, OyoWidgetConfig> {
    public static final int $stable = 0;

    public CheckoutDataUseCaseImp(CheckoutDataRepository<HotelBottomSheetData> checkoutDataRepository) {
        super(checkoutDataRepository);
    }

    @Override // com.lormevan.consumer.hotel_v2.model.datasource.CheckoutDataUseCase
    public void execute(Object data) {
        setBottomSheetDataAdapter(new BottomSheetDataAdapterImp(getLiveData().getValue()));
        notifyData();
    }
}
