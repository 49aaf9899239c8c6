package unnamed;

import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig;

/** Which hotel cards can be opened: only those of a known hotel. */
public final class HotelConfigFilter {

    public boolean isValid(SearchResultsHotelConfig config) {
        return config != null && config.getHotelId() != null && config.getHotelId() > 0;
    }
}
