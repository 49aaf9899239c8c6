package unnamed;

import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;

import google.place.details.model.SearchLocation;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Triple;

/** Maps the params of a link or a recent search onto the builder of a search's init data. */
public final class SearchDataMapper {

    public static final SearchDataMapper INSTANCE = new SearchDataMapper();

    /** The type that a recent search of a hotel carries. */
    private static final int TYPE_HOTEL = 1001;

    private SearchDataMapper() {
    }

    /** The defaults form: mask bit 4 leaves the old location filters in place. */
    public static void applySearchParams$default(SearchDataMapper mapper, SearchResultInitData.Builder builder,
            SearchParams searchParams, boolean clearLocation, int mask, Object marker) {
        mapper.applySearchParams(builder, searchParams, (mask & 4) == 0 && clearLocation);
    }

    /**
     * Text, time slot and city of the params replace the builder's where they are set; every other
     * param becomes a filter of the search. clearLocation drops the old city, coordinate and place.
     */
    public void applySearchParams(SearchResultInitData.Builder builder, SearchParams searchParams, boolean clearLocation) {
        if (clearLocation) {
            builder.filterStoreBuilder.clearLocation();
        }
        if (searchParams.searchText != null) {
            builder.searchText = searchParams.searchText;
        }
        if (searchParams.checkInTime != null) {
            builder.checkInTime = searchParams.checkInTime;
        }
        if (searchParams.checkOutTime != null) {
            builder.checkOutTime = searchParams.checkOutTime;
        }
        if (searchParams.slotName != null) {
            builder.slotName = searchParams.slotName;
        }
        builder.filterStoreBuilder.setCityId(searchParams.cityId);
        for (Map.Entry<String, String> param : searchParams.params.entrySet()) {
            builder.filterStoreBuilder.putFilter(param.getKey(), param.getValue());
        }
    }

    /** A recent search opens with its name as the text; a hotel's also names the hotel and lists it alone. */
    public void applySearchLocation(SearchResultInitData.Builder builder, SearchLocation location) {
        builder.searchText = location.name;
        if (location.type == TYPE_HOTEL) {
            builder.setHotelId(String.valueOf(location.id));
            builder.setHotelName(location.name);
            builder.filterStoreBuilder.setHotelIds(Collections.singletonList(String.valueOf(location.id)));
        }
    }

    /**
     * The first "lat,lng" value as (lat, lng, true); (null, null, false) when there is none or it
     * doesn't parse.
     */
    public Triple<Double, Double, Boolean> parseCoordinates(List<String> values) {
        if (values != null && !values.isEmpty() && values.get(0) != null) {
            String[] parts = values.get(0).split(",");
            if (parts.length == 2) {
                try {
                    return new Triple<>(Double.valueOf(parts[0].trim()), Double.valueOf(parts[1].trim()), Boolean.TRUE);
                } catch (NumberFormatException ignored) {
                    // falls through to no coordinates
                }
            }
        }
        return new Triple<>(null, null, Boolean.FALSE);
    }
}
