package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.hotel_v2.model.AmenitiesDetailDataModel;

/** The amenities page of a hotel for a stay, answered to the screen's presenter. */
public class AmenitiesApi extends BaseRequestManager {

    @Override
    public String getRequestTag() {
        return AmenitiesApi.class.getSimpleName();
    }

    /** categoryId is the room category whose amenities come first; -1 for none. */
    public void fetchAmenities(final HotelAmenitiesContract listener, int hotelId, String checkInDate, String checkOutDate,
            Integer categoryId) {
        startApiRequest(new ApiRequestBuilder<>(AmenitiesDetailDataModel.class)
                .get()
                .url(ApiEndpoints.getHotelAmenitiesUrl(hotelId, checkInDate, checkOutDate, categoryId))
                .listener(new ResponseListener<AmenitiesDetailDataModel>() {
                    @Override
                    public void onResponse(AmenitiesDetailDataModel response) {
                        listener.onAmenitiesLoaded(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        listener.onAmenitiesError(error != null ? error.code : 0, error);
                    }
                }).tag(getRequestTag())
                .build());
    }
}
