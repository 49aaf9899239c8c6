/*
 * Wraps one search-result hotel as a clustering map item whose LatLng is fixed from the hotel's
 * lat and lng when built. Highlight state and list index can be changed later, while the marker's
 * look is built from the hotel data on the first getMarkerConfig call and cached until
 * resetMarkerConfig clears it. setUpMarkerConfig picks either a sold-out style or a colour scheme
 * from the shared Companion matcher's reading of the category title, then adds price and shortlist
 * icon text. Two markers are equal when their hotels are equal or share a hotel id.
 */
package com.lormevan.consumer.search_v2.presentation.ui.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.lormevan.consumer.R;
import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig;

import java.util.Objects;

import unnamed.BooleanUtils;
import unnamed.MapMarkers;
import unnamed.ResourceUtils;
import unnamed.StringExtensions;

public final class HotelListingMarker extends BaseModel implements ClusterItem {

    private final SearchResultsHotelConfig hotel;

    /**
     * Built once in the constructor, so the marker keeps the coordinates the hotel had at that
     * moment.
     */
    private final LatLng mPosition;

    private boolean isHighlighted;
    private int index;

    /**
     * Lazily built cache; null means not yet built or dropped by resetMarkerConfig.
     */
    private MapMarkers.MarkerConfig markerConfig;

    public HotelListingMarker(SearchResultsHotelConfig searchResultsHotelConfig,
            boolean isHighlighted, int initialIndex) {
        mPosition = new LatLng(searchResultsHotelConfig.getLat(), searchResultsHotelConfig.getLng());
        this.hotel = searchResultsHotelConfig;
        this.isHighlighted = isHighlighted;
        index = initialIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HotelListingMarker)) {
            return false;
        }
        HotelListingMarker other = (HotelListingMarker) o;
        // Markers for the same hotel (or the same hotel id) are considered equal
        if (hotel != null && other.hotel != null
                && (Objects.equals(hotel, other.hotel) || getHotelId() == other.getHotelId())) {
            return true;
        }
        // When either side has no hotel, or the hotels differ and their ids differ, equality falls
        // back to BaseModel's own equals.
        return super.equals(o);
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    public final int getHotelId() {
        // Walks hotel, data and metadata, and hands intOrZero the id, or null when any link is
        // missing, so a marker without metadata still yields an int.
        return BooleanUtils.intOrZero(
                hotel != null && hotel.getData() != null &&
                        hotel.getData().getMetaData() != null ?
                        hotel.getData().getMetaData().getId() : null
        );
    }

    public final MapMarkers.MarkerConfig getMarkerConfig() {
        // The first call builds and fills the config, and later calls return that same object.
        // Changes a caller makes to it persist until resetMarkerConfig drops it and the next call
        // rebuilds it from the hotel.
        if (markerConfig == null) {
            markerConfig = new MapMarkers.MarkerConfig();
            setUpMarkerConfig(markerConfig);
        }
        return markerConfig;
    }

    public final int getIndex() {
        return index;
    }

    public final boolean isHighlighted() {
        return isHighlighted;
    }

    public final void setHighlighted(boolean highlighted) {
        this.isHighlighted = highlighted;
    }

    public final void setIndex(int newIndex) {
        index = newIndex;
    }

    public final boolean soldOutHotel() {
        return BooleanUtils.isTrue(
                hotel != null ?
                        Boolean.valueOf(hotel.soldOut()) : null
        );
    }

    public final void resetMarkerConfig() {
        markerConfig = null;
    }

    public final void setUpMarkerConfig(MapMarkers.MarkerConfig markerConfig) {
        // Sold-out styling is keyed on the sold-out config's id passed through isTrue. A missing
        // hotel, data or config passes null instead.
        if (BooleanUtils.isTrue(
                (hotel == null || hotel.getData() == null ||
                        hotel.getData().getSoldOutConfig() == null) ?
                        null : hotel.getData().getSoldOutConfig().getId())) {
            markerConfig.applySoldOut();
        } else {
            // Border and secondary colours are shared by every marker that takes this branch. Only
            // the fill and text colours depend on the category.
            markerConfig.borderColor = ResourceUtils.getColor(R.color.premium);
            markerConfig.secondaryColor =
                    ResourceUtils.getColor(R.color.premium_basic);
            // Premium is tested before flagship. For example "elite" gets a premium_basic fill
            // with premium text, "townhouse" gets a colorPrimary fill with white text, and any
            // other title gets a white fill with colorPrimary text.
            if (Companion.matchesPremium(hotel)) {
                markerConfig.primaryColor = ResourceUtils.getColor(R.color.premium_basic);
                markerConfig.textColor = ResourceUtils.getColor(R.color.premium);
            } else if (Companion.matchesFlagship(hotel)) {
                markerConfig.primaryColor = ResourceUtils.getColor(R.color.colorPrimary);
                markerConfig.textColor = ResourceUtils.getColor(R.color.white);
            } else {
                markerConfig.primaryColor = ResourceUtils.getColor(R.color.white);
                markerConfig.textColor = ResourceUtils.getColor(R.color.colorPrimary);
            }
            markerConfig.priceText =
                    (hotel == null || hotel.getData() == null ||
                            hotel.getData().getPriceConfig() == null) ?
                            null : hotel.getData().getPriceConfig().getRoomPrice();
            // The heart icon text is set only when showAsShortlisted is true; otherwise iconText
            // is null.
            markerConfig.iconText = BooleanUtils.isTrue(
                    hotel != null ?
                            Boolean.valueOf(hotel.showAsShortlisted()) : null
            ) ? ResourceUtils.getString(R.string.icon_heart_filled) : null;
        }
    }

    public static final HotelCategoryMatcher Companion = new HotelCategoryMatcher();

    // Decides the marker colour scheme from the hotel's category title
    public static final class HotelCategoryMatcher {
        public HotelCategoryMatcher() {
        }

        public final boolean matchesFlagship(SearchResultsHotelConfig hotel) {
            String categoryTitle = hotel != null &&
                    hotel.getData() != null ?
                    hotel.getData().getCategoryTitle() : null;
            // The third argument true asks for a case-insensitive match, so "FLAGSHIP" or
            // "townhouse" both qualify.
            return StringExtensions.equalsIgnoreCase("Flagship", categoryTitle, true)
                    || StringExtensions.equalsIgnoreCase("Townhouse", categoryTitle, true);
        }

        public final boolean matchesPremium(SearchResultsHotelConfig hotel) {
            String categoryTitle = hotel != null &&
                    hotel.getData() != null ?
                    hotel.getData().getCategoryTitle() : null;
            return StringExtensions.equalsIgnoreCase("Premium", categoryTitle, true)
                    || StringExtensions.equalsIgnoreCase("Elite", categoryTitle, true);
        }
    }

}
