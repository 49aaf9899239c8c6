package unnamed;

import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;

/** Opens a hotel's page. */
public interface HotelPageRouter {

    void openHotelPage(HotelPageInitModel hotelPageInitModel);
}
