/*
 * A plain holder for a country code, id and name; any of the three may be null and none can change
 * after construction. The mask constructor lets a caller leave any subset unset.
 */
package com.lormevan.consumer.search.autocomplete.vm;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class AutocompleteViewModel {
    public static final int $stable = 0;

    private final String country;
    private final Integer countryId;
    private final String countryName;

    /**
     * Each set bit in mask nulls one argument: 1 country, 2 countryId, 4 countryName. For example,
     * mask 5 keeps only countryId, and the empty constructor's 7 nulls all three.
     */
    public AutocompleteViewModel(String country, Integer countryId, String countryName, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : country, (mask & 2) != 0 ? null : countryId, (mask & 4) != 0 ? null : countryName);
    }

    public AutocompleteViewModel(String country, Integer countryId, String countryName) {
        this.country = country;
        this.countryId = countryId;
        this.countryName = countryName;
    }

    public String getCountry() {
        return this.country;
    }

    public Integer getCountryId() {
        return this.countryId;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public AutocompleteViewModel() {
        this(null, null, null, 7, null);
    }
}
