package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lormevan.consumer.api.model.HomePageItem;
import com.lormevan.consumer.api.model.RouteResolverV2;
import com.lormevan.consumer.api.model.Shortlist;
import com.lormevan.consumer.core.api.model.LocationData;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;

/**
 * The intents that open the search screen (SearchActivityV2) on a link's search: the search goes in
 * "search_data" and the booking source in "booking_source", as SearchIntentParser reads them. The
 * link's own query params (dates, rooms, filters) are read into the search first.
 */
public class SearchIntentBuilder {

    static final String SEARCH_ACTIVITY = "com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2";

    public Intent buildDefaultSearchIntent(Context context, String bookingSource) {
        // No search of its own: the landing page (mode 1001) opens.
        return build(context, new SearchResultInitData.Builder(), bookingSource).putExtra("search_intent_mode_type", 1001);
    }

    /** latLng is "lat,lng", as the link gives it. */
    public Intent buildLocationIntent(Context context, String latLng, Uri uri, String bookingSource) {
        SearchResultInitData.Builder builder = fromUri(uri);
        String[] parts = latLng.split(",");
        if (parts.length == 2) {
            builder.filterStoreBuilder.setCoordinate(StringUtils.toDouble(parts[0].trim()), StringUtils.toDouble(parts[1].trim()));
        }
        return build(context, builder, bookingSource);
    }

    public Intent buildCityIdIntent(Context context, String cityName, int cityId, Uri uri, String bookingSource) {
        SearchResultInitData.Builder builder = fromUri(uri);
        builder.filterStoreBuilder.setCityId(cityId);
        builder.filterStoreBuilder.setCityName(cityName);
        builder.searchText = cityName;
        builder.isCityOrLocalityIntent = true;
        return build(context, builder, bookingSource);
    }

    public Intent buildCityIntent(Context context, String cityName, Uri uri, String bookingSource) {
        SearchResultInitData.Builder builder = fromUri(uri);
        builder.filterStoreBuilder.setCityName(cityName);
        builder.searchText = cityName;
        builder.isCityOrLocalityIntent = true;
        return build(context, builder, bookingSource);
    }

    public Intent buildLatLngIntent(Context context, Uri uri, double latitude, double longitude, String locationName,
            String bookingSource) {
        SearchResultInitData.Builder builder = fromUri(uri);
        builder.filterStoreBuilder.setCoordinate(latitude, longitude);
        builder.searchText = locationName;
        return build(context, builder, bookingSource);
    }

    public Intent buildDealIntent(Context context, String dealId, Uri uri, String bookingSource, String dealImage,
            HomePageItem deal) {
        SearchResultInitData.Builder builder = fromUri(uri);
        builder.filterStoreBuilder.setDealId(dealId);
        builder.homePageItem = deal;
        builder.syncHopDealFromMetaData();
        builder.dealFlow = true;
        Intent intent = build(context, builder, bookingSource);
        intent.putExtra("deal_image", dealImage);
        // The deal's own page (mode 1006, the deal search) opens on its id.
        intent.putExtra("deal_id", dealId);
        intent.putExtra("search_intent_mode_type", 1006);
        return intent;
    }

    public Intent buildHotelIdSearchIntent(Context context, Uri uri, String bookingSource) {
        SearchResultInitData.Builder builder = fromUri(uri);
        builder.setHotelId(uri.getQueryParameter("hotel_id"));
        return build(context, builder, bookingSource);
    }

    public Intent buildLocationDataIntent(Context context, LocationData locationData, String bookingSource, Uri uri) {
        SearchResultInitData.Builder builder = fromUri(uri);
        builder.filterStoreBuilder.setCoordinate(locationData.getLatitude(), locationData.getLongitude());
        builder.isCurrentLocationSearch = true;
        return build(context, builder, bookingSource);
    }

    /**
     * The landing's current-location entry (landing mode 3) for the link's stay: it looks the user up and searches
     * around them.
     */
    public Intent buildNearbyIntent(Context context, Uri uri, String bookingSource) {
        return build(context, fromUri(uri), bookingSource).putExtra("search_intent_mode_type", 1001).putExtra("landing_mode", 3);
    }

    /** A shared shortlist opens on its city and its share id. */
    public Intent buildShortlistIntent(Context context, Shortlist shortlist, String bookingSource) {
        SearchResultInitData.Builder builder = new SearchResultInitData.Builder();
        builder.filterStoreBuilder.setCityId(shortlist.cityId);
        builder.shortlistShareId = shortlist.shareId;
        builder.showShortlist = true;
        return build(context, builder, bookingSource);
    }

    /** The resolved route's city and, where it gives them, coordinates. */
    public Intent buildRouteResolverIntent(Context context, Uri uri, RouteResolverV2 route, String bookingSource) {
        SearchResultInitData.Builder builder = fromUri(uri);
        if (route != null) {
            builder.filterStoreBuilder.setCityName(route.getCity());
            builder.searchText = route.getCity();
            if (route.getFilters() != null && route.getFilters().getCoordinates() != null) {
                builder.filterStoreBuilder.setCoordinate(StringUtils.toDouble(route.getFilters().getCoordinates().getLatitude()),
                        StringUtils.toDouble(route.getFilters().getCoordinates().getLongitude()));
            }
            builder.searchIntentType = route.getType();
        }
        return build(context, builder, bookingSource);
    }

    /** The search screen, for an intent whose extras are set by hand. */
    public ComponentName createComponent(Context context) {
        return new ComponentName(context, SEARCH_ACTIVITY);
    }

    private static SearchResultInitData.Builder fromUri(Uri uri) {
        return uri == null ? new SearchResultInitData.Builder() : SearchResultInitData.Builder.FACTORY.fromUri(uri);
    }

    private static Intent build(Context context, SearchResultInitData.Builder builder, String bookingSource) {
        Intent intent = new Intent().setClassName(context, SEARCH_ACTIVITY);
        intent.putExtra("search_data", builder.build());
        intent.putExtra("booking_source", bookingSource);
        // The search is given: its results (mode 1003) open.
        intent.putExtra("search_intent_mode_type", 1003);
        return intent;
    }

    /** The search screen opened by a push of a search list; the label goes on as the booking source. */
    public Intent buildListIntent(Context context, String label) {
        return new Intent().setClassName(context, SEARCH_ACTIVITY).putExtra("booking_source", label)
                .putExtra("search_intent_mode_type", 1001);
    }

    /**
     * The search screen's intent for a push that opened it: the push's extras (its notification,
     * its search) stay, with the booking source it came from; a push that carries a search shows
     * its results (mode 1003), any other opens the landing page (mode 1001).
     */
    public Intent resolvePushIntent(Intent push, String bookingSource) {
        Intent intent = new Intent(push);
        intent.putExtra("booking_source", bookingSource);
        if (!intent.hasExtra("search_intent_mode_type")) {
            intent.putExtra("search_intent_mode_type", intent.hasExtra("search_data") ? 1003 : 1001);
        }
        return intent;
    }
}
