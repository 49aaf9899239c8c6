package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.hotel_v2.model.AmenitiesDetailDataModel;
import com.lormevan.consumer.hotel_v2.model.HotelDataForAmenityPage;
import com.lormevan.consumer.hotel_v2.model.common.HeaderAnchorable;

/** The amenities screen's presenter: the screen's calls, and the answers of AmenitiesApi. */
public interface HotelAmenitiesContract {
    void setArguments(Integer hotelId, String checkInDate, String checkOutDate, Integer categoryId,
            HotelDataForAmenityPage pageData);

    void start();

    void stop();

    void onHeaderSelected(HeaderAnchorable headerAnchorable);

    void onAmenitiesLoaded(AmenitiesDetailDataModel data);

    void onAmenitiesError(int code, ServerErrorModel error);
}
