package unnamed;

import com.lormevan.consumer.search.results.request.SearchRequest;

/** Tells a city search from a place (locality) search. */
public class SearchRequestMatcher {
    public boolean isCity(SearchRequest request) {
        return request != null && "city".equalsIgnoreCase(request.searchType);
    }
}
