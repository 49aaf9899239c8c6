package unnamed;

import com.lormevan.consumer.api.model.ReferralDataResponse;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.hotel_v2.model.common.PreferredModeResponse;

/**
 * What the hotel page's widgets, sheets and requests tell the page (HotelPagePresenter hears them);
 * the page's widget plugins (HotelMrcWidget) take the same type and hear none of them.
 */
public interface HotelWidgetCallbacks {

    default void onPageVisible() {
    }

    default void onReferralDataLoaded(ReferralDataResponse referralData) {
    }

    default void onPreferredModeResponse(PreferredModeResponse paymentModeResponse) {
    }

    default void showServerErrorDialog(ServerErrorModel serverError, int retryType) {
    }
}
