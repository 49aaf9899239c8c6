package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.HotelCouponVM;

/** Loads the coupons of a widget's data URL (the hotel page's footer coupon). */
public class CouponFetcher extends BaseRequestManager {

    public interface Callback {
        void onSuccess(HotelCouponVM data);

        void onError(int errorCode, ServerErrorModel error);
    }

    public void fetch(String url, final Callback callback) {
        startRequest(new ApiRequestBuilder<>(HotelCouponVM.class).get()
                .url(ApiEndpoints.absoluteUrl(url))
                .tag(getRequestTag())
                .listener(new ResponseListener<HotelCouponVM>() {
                    @Override
                    public void onResponse(HotelCouponVM response) {
                        callback.onSuccess(response == null ? new HotelCouponVM() : response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onError(error == null ? 0 : error.code, error);
                    }
                }).build());
    }
}
