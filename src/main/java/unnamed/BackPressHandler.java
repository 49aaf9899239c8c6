package unnamed;

import com.lormevan.consumer.hotel_v2.model.HotelBottomSheetData;

/** A parent screen of the checkout sheet that hands it the sheet's data. */
public interface BackPressHandler {

    HotelBottomSheetData getCheckoutData();
}
