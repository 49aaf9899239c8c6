package unnamed;

import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;
import com.lormevan.consumer.search_v2.domain.SearchData;

/** Keeps the dates and rooms that the calendar pager applied. */
public interface SearchDataStore {

    void saveSearchData(SearchData searchData);

    void savePageInitModel(HotelPageInitModel pageInitModel);
}
