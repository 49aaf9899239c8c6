package unnamed;

import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;
import com.lormevan.consumer.search_v2.domain.SearchData;

/** Told when a page picks a search to run, or a hotel to open. */
public interface PageInitListener {
    void onSearchDataSelected(SearchData searchData);

    void openHotelPage(HotelPageInitModel hotelPageInitModel);
}
