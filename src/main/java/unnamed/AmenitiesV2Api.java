package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.hotel_v2.model.AmenitiesDetailData;

/** The amenities page (v2) of a hotel, answered to the screen's presenter. */
public class AmenitiesV2Api extends BaseRequestManager {

    @Override
    public String getRequestTag() {
        return AmenitiesV2Api.class.getSimpleName();
    }

    /** deepLinkUrl is the link that opened the screen; its query names the hotel and the stay. */
    public void fetchAmenities(final HotelAmenitiesV2Contract listener, String deepLinkUrl) {
        ApiRequest request = new ApiRequestBuilder<>(AmenitiesDetailData.class)
                .get()
                .url(ApiEndpoints.getHotelAmenitiesV2Url(deepLinkUrl))
                .listener(new ResponseListener<AmenitiesDetailData>() {
                    @Override
                    public void onResponse(AmenitiesDetailData response) {
                        listener.onAmenitiesLoaded(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        listener.onAmenitiesError(error != null ? error.code : 0, error);
                    }
                }).tag(getRequestTag())
                .build();
        startApiRequest(request);
    }
}
