package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.HotelCouponVM;

/** Loads the hotel's coupon page (its offers) from the URL that the page's coupon entry names. */
public class CouponApi extends BaseRequestManager {

    public void fetchCoupons(String url, final CouponsPresenter presenter) {
        startRequest(new ApiRequestBuilder<>(HotelCouponVM.class).get()
                .url(ApiEndpoints.absoluteUrl(url))
                .tag(getRequestTag())
                .listener(new ResponseListener<HotelCouponVM>() {
                    @Override
                    public void onResponse(HotelCouponVM response) {
                        presenter.showCoupons(response == null ? new HotelCouponVM() : response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        presenter.onCouponsError(error == null ? 0 : error.code, error);
                    }
                }).build());
    }
}
