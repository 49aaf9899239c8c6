package unnamed;

import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;
import com.lormevan.consumer.search_v2.domain.SearchData;

/** Told when a page picks a search to run, or a hotel to open (the calendar pager's SearchDataStore, under its names). */
public interface PageInitListener extends SearchDataStore {
    void onSearchDataSelected(SearchData searchData);

    void openHotelPage(HotelPageInitModel hotelPageInitModel);

    @Override
    default void saveSearchData(SearchData searchData) {
        onSearchDataSelected(searchData);
    }

    @Override
    default void savePageInitModel(HotelPageInitModel pageInitModel) {
        openHotelPage(pageInitModel);
    }
}
