package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.hotel_v2.model.AmenitiesDetailData;
import com.lormevan.consumer.hotel_v2.model.HotelDataForAmenityPage;

/** The amenities screen's (v2) presenter: the screen's calls, and the answers of AmenitiesV2Api. */
public interface HotelAmenitiesV2Contract {
    void setArguments(Integer hotelId, String hotelCode, HotelDataForAmenityPage pageData);

    void start();

    void onSearchQueryChanged(String query);

    void onAmenitiesLoaded(AmenitiesDetailData amenitiesDetailData);

    void onAmenitiesError(int code, ServerErrorModel error);
}
