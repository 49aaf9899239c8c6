package unnamed;

import com.lormevan.consumer.search.results.request.SearchRequest;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;

/** Puts a recent search back into a results search. */
public final class SearchRequestMapper {
    public static final Companion Companion = new Companion();

    private SearchRequestMapper() {
    }

    public static final class Companion {
        /** The request's text, city and place go into the builder; its dates stay the builder's. */
        public void applyTo(SearchRequest request, SearchResultInitData.Builder builder) {
            if (request == null) {
                return;
            }
            builder.searchText = request.searchText;
            if (request.cityId != null) {
                builder.filterStoreBuilder.setCityId(request.cityId);
            }
            if (request.cityName != null) {
                builder.filterStoreBuilder.setCityName(request.cityName);
            }
            builder.filterStoreBuilder.setPlaceId(request.placeId);
            builder.filterStoreBuilder.setCoordinate(request.latitude, request.longitude);
        }
    }
}
