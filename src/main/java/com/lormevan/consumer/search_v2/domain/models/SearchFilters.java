/*
 * Builds search filter state on top of one FilterBuilder, turning typed inputs such as prices,
 * ids, lists and coordinates into string values under fixed keys. Most setters ignore null, empty
 * or out-of-range input without touching the stored filter, so any earlier value stays. Lists are
 * joined with ", " into one value, except hotel ids, which are passed on as a list. getFilterStore
 * builds the resulting store, and setFilterStore loads an existing store into the builder.
 */
package com.lormevan.consumer.search_v2.domain.models;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FilterBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFilters {

    public static final Companion Companion = new Companion(null);

    /**
     * Every setter writes to this builder, and values persist across calls until a key is removed
     * or overwritten.
     */
    public final FilterBuilder filters = new FilterBuilder(null, 1, null);

    public final FilterStore getFilterStore() {
        return filters.buildFilterStore();
    }

    public final void setFilterStore(FilterStore filterStore) {
        Intrinsics.checkNotNullParameter(filterStore, "filterStore");
        filters.setStore(filterStore);
    }

    public final void setPriceRange(Integer lowerBound, Integer upperBound) {
        // Both bounds must be present, the lower one zero or more and the upper one above zero.
        // (0, 2000) stores ["0", "2000"], while (-1, 2000), (500, 0) and (null, 2000) change
        // nothing.
        if (lowerBound != null && upperBound != null) {
            if (lowerBound.compareTo(0) < 0 || upperBound.compareTo(0) <= 0) {
                return;
            }
        }
        if (lowerBound == null || upperBound == null) {
            return;
        }
        filters.setValue("price", CollectionsKt.listOf(new String[]{String.valueOf(lowerBound), String.valueOf(upperBound)}));
    }

    public final void clearLocation() {
        // Removes city name, city id, coordinate and place id; locality and country id stay set.
        removeFilter("city_name");
        removeFilter("city_id");
        removeFilter("coordinate");
        removeFilter("place_id");
    }

    public final void setHotelTypes(List<String> hotelTypes) {
        // A null or empty list leaves any earlier value in place. Otherwise ["a", "b"] becomes "a,
        // b", and a limit of -1 means the joined text is never truncated.
        if (hotelTypes == null || hotelTypes.isEmpty()) {
            return;
        }
        filters.setValue("hotel_type", CollectionsKt.joinToString(hotelTypes, ", ", "", "", -1, "...", null));
    }

    public final void setSingleTagName(String tag) {
        FilterBuilder.replaceValue(filters, "tag_names", tag, false, 4, null);
    }

    public final void setDealId(Object dealId) {
        // A non-null deal id is stored through its toString(), so 42 becomes "42"; null leaves the
        // key unchanged.
        if (dealId != null) {
            FilterBuilder.replaceValue(filters, "deal_id", dealId.toString(), false, 4, null);
        }
    }

    public final void setAmenityIds(List<String> amenityIds) {
        if (amenityIds == null || amenityIds.isEmpty()) {
            return;
        }
        filters.setValue("amenity_ids", CollectionsKt.joinToString(amenityIds, ", ", "", "", -1, "...", null));
    }

    public final void setPropertyTypes(List<String> propertyTypes) {
        if (propertyTypes == null || propertyTypes.isEmpty()) {
            return;
        }
        filters.setValue("property_type", CollectionsKt.joinToString(propertyTypes, ", ", "", "", -1, "...", null));
    }

    public final void setCityId(Integer cityId) {
        // Only positive ids are stored: 12 becomes "12", while 0 or -5 is ignored.
        if (cityId != null) {
            int c = cityId;
            if (c > 0) {
                putFilter("city_id", String.valueOf(c));
            }
        }
    }

    public final void setLocality(String locality) {
        if (locality != null) {
            putFilter("locality", locality);
        }
    }

    public final void setCityName(String cityName) {
        if (cityName != null) {
            putFilter("city_name", cityName);
        }
    }

    public final void setTagNames(List<String> tagNames) {
        if (tagNames == null || tagNames.isEmpty()) {
            return;
        }
        filters.setValue("tag_names", CollectionsKt.joinToString(tagNames, ", ", "", "", -1, "...", null));
    }

    public final void setCountryId(Integer countryId) {
        if (countryId != null) {
            int c = countryId;
            // Same positive-only rule as setCityId: 0 or below leaves country_id unchanged.
            if (c > 0) {
                putFilter("country_id", String.valueOf(c));
            }
        }
    }

    public final void setAllRoomCategories(String allRoomCategories) {
        filters.setFlaggedValue("all_room_categories", allRoomCategories, true);
    }

    public final void setAvailability(String availability) {
        filters.setFlaggedValue("availability", availability, true);
    }

    public final void setVisibilityDisabled(String visibilityDisabled) {
        filters.setFlaggedValue("visibilityDisabled", visibilityDisabled, true);
    }

    public final void setDealIds(List<String> dealIds) {
        if (dealIds == null || dealIds.isEmpty()) {
            return;
        }
        filters.setValue("deal_id", CollectionsKt.joinToString(dealIds, ", ", "", "", -1, "...", null));
    }

    public final void setGuestRatings(List<String> guestRatings) {
        if (guestRatings == null || guestRatings.isEmpty()) {
            return;
        }
        filters.setValue("guest_rating", CollectionsKt.joinToString(guestRatings, ", ", "", "", -1, "...", null));
    }

    public final void setHotelIds(List<String> hotelIds) {
        if (hotelIds == null || hotelIds.isEmpty()) {
            return;
        }
        // Unlike the other list setters, this list goes to the builder as is, not joined into one
        // string.
        filters.setValue("hotel_ids", hotelIds);
    }

    public final void setKeywords(String keywords) {
        FilterBuilder.replaceValue(filters, "keywords", keywords, false, 4, null);
    }

    public final void setCoordinate(Double lat, Double lng) {
        // Both values must be non-null, and neither may equal -200.0 or 0.0. (12.9, 77.6) stores
        // "12.9,77.6", with no space after the comma.
        if ((lat != null) & (lng != null)) {
            if (Intrinsics.areEqual(lat, -200.0) ^ true) {
                if (Intrinsics.areEqual(lng, -200.0) ^ true) {
                    if (Intrinsics.areEqual(lat, 0.0) ^ true) {
                        if (!Intrinsics.areEqual(lng, 0.0)) {
                            filters.setFlaggedValue("coordinate", lat.toString() + ',' + lng, true);
                        }
                    }
                }
            }
        }
    }

    public final void setPostpaidAllowed(boolean postpaidAllowed) {
        // Stores the boolean as the text "true" or "false".
        filters.setFlaggedValue("postpaid_allowed", String.valueOf(postpaidAllowed), true);
    }

    public final void setPlaceId(String placeId) {
        if (placeId != null) {
            putFilter("place_id", placeId);
        }
    }

    /** The hotel collection to search in; null leaves any earlier one in place. */
    public final void setCollection(String collection) {
        if (collection != null) {
            putFilter("collection", collection);
        }
    }

    /** The restrictions (e.g. couple friendly) the hotels must meet. */
    public final void setRestrictions(List<String> restrictions) {
        if (restrictions == null || restrictions.isEmpty()) {
            return;
        }
        filters.setValue("restrictions", CollectionsKt.joinToString(restrictions, ", ", "", "", -1, "...", null));
    }

    public final void setWizard(boolean wizard) {
        // Stored as the text "true" or "false" under the wizard key.
        FilterBuilder.replaceValue(filters, "wizard", String.valueOf(wizard), false, 4, null);
    }

    public final void addFilter(String key, String value, FilterStore.FilterOperation filterOperation) {
        // Only filterOperation is checked for null here; key and value pass to the builder as
        // given.
        Intrinsics.checkNotNullParameter(filterOperation, "filterOperation");
        filters.addFilter(key, value, filterOperation);
    }

    public final boolean contains(String key, String value) {
        return filters.containsFilter(key, value);
    }

    public final void putFilter(String key, String value) {
        filters.putFilter(key, value);
    }

    public final void removeFilter(String key) {
        filters.removeFilter(key);
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this constructor only chains to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
