/*
 * Holds one city as read from JSON by Gson and passes it between Android components as a
 * Parcelable. It also answers the matching questions that city search and list code asks of it.
 * Text search uses lowercase copies of the city and state names, computed on first use and cached.
 * Exact matches compare ignoring case and also try an accent-stripped form of the stored name. Two
 * cities are equal when their ids match or their names match ignoring case, which is why hashCode
 * returns a constant, and both ordering and the list key come from the name.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lormevan.consumer.core.api.model.BaseModel;

import google.place.details.model.GoogleLocation;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.CityComparators;
import unnamed.TextMatcher;
import unnamed.AppUtils;
import unnamed.StringUtils;

/**
 * Model to hold city json response.
 */
public class City extends BaseModel implements Comparable<City>, Parcelable, ComparableModel {

    private static final String STATUS_ACTIVE = "Active";
    private static final String STATUS_INACTIVE = "inactive";

    /**
     * id
     */
    public int id;

    /**
     * name for the city
     */
    public String name;

    /**
     * name of the state to which the city belongs
     */
    @SerializedName("state_name")
    public String stateName;

    /**
     * To indicate if the multiple localities searched page is to be shown or not
     */
    @SerializedName("widgets_enabled")
    public boolean showLocalitiesSearchPage;

    /**
     * status of the city
     */
    public String status;

    /**
     * id for the state
     */
    @SerializedName("state_id")
    public int stateId;

    /**
     * popular locations in the particular city
     */
    @SerializedName("popular_location")
    public List<GoogleLocation> popularLocations = new ArrayList<>();

    /**
     * city image url
     */
    @SerializedName("image_url")
    public String cityImageUrl;

    /**
     * Hint if the city is popular or not
     */
    @SerializedName("is_popular")
    public boolean isPopular;

    /**
     * Lower case name for the city, used for search purposes.
     */
    private transient String nameLower;

    /**
     * Lower case name of the state
     */
    private transient String stateNameLower;

    public String placedId;

    /**
     * Whether the city is stored locally; true by default.
     */
    public boolean locallyStoredCity = true;

    /**
     * country name corresponding to city
     */
    public String countryName;

    /**
     * contains country id corresponding to city
     */
    public int countryId;

    /**
     * Field initialisers still run here, so a new City starts with an empty popularLocations list
     * and locallyStoredCity set to true.
     */
    public City() {
    }

    /**
     * Sets only id, name and image URL; every other field keeps its default.
     */
    public City(int id, String name, String backgroundImageUrl) {
        this.id = id;
        this.name = name;
        this.cityImageUrl = backgroundImageUrl;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field on one side alone shifts every later read. Booleans come back from single
     * bytes, where any nonzero byte means true. The cached lowercase names are carried across as
     * well, so the copy need not recompute them.
     */
    public City(Parcel in) {
        id = in.readInt();
        name = in.readString();
        stateName = in.readString();
        status = in.readString();
        stateId = in.readInt();
        popularLocations = in.createTypedArrayList(GoogleLocation.CREATOR);
        cityImageUrl = in.readString();
        isPopular = in.readByte() != 0;
        nameLower = in.readString();
        stateNameLower = in.readString();
        placedId = in.readString();
        locallyStoredCity = in.readByte() != 0;
        countryName = in.readString();
        countryId = in.readInt();
        showLocalitiesSearchPage = in.readByte() != 0;
    }

    /**
     * Computes the lowercase name on first use and caches it in nameLower, and an empty cache is
     * computed again. name must be non-null here, which matchesSearchCriteria checks before
     * calling.
     */
    private String getLowerCaseName() {
        if (TextUtils.isEmpty(nameLower)) {
            nameLower = name.toLowerCase();
        }

        return nameLower;
    }

    /**
     * Fills the cache only when stateName has text; otherwise it returns whatever stateNameLower
     * already holds, which may be null, so callers check stateName first, as inStateSearchCriteria
     * does.
     */
    private String getLowerCaseStateName() {
        if (!TextUtils.isEmpty(stateName) && TextUtils.isEmpty(stateNameLower)) {
            stateNameLower = stateName.toLowerCase();
        }

        return stateNameLower;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The exact class check means an instance of a subclass never equals a plain City.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        City otherCity = (City) obj;
        //same id, or same name ignoring case, makes two cities equal
        return id == otherCity.id ||
            (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(otherCity.name)
                && otherCity.name.equalsIgnoreCase(name));
    }

    //custom methods
    public String getName() {
        return name;
    }

    /**
     * Example: name "A" with stateName "B" gives "A, B", while a null or empty stateName gives
     * just "A".
     */
    public String getFullName() {
        return name + (TextUtils.isEmpty(stateName) ? "" : (", " + stateName));
    }

    //Short queries match only the start of the name, longer ones anywhere in it
    public boolean matchesSearchCriteria(String criteria) {
        // Empty criteria or an empty name never matches, and this check also keeps
        // getLowerCaseName from reading a null name.
        if (TextUtils.isEmpty(criteria) || TextUtils.isEmpty(name)) {
            return false;
        }

        // criteria is not lowercased here, so callers must pass it in lowercase or these checks
        // miss. For example, "spr" (3 chars) matches "springfield" only as a prefix, while "ring"
        // (4 chars) also matches it because it appears inside the name.
        if (criteria.length() <= 3) {
            return getLowerCaseName().startsWith(criteria);
        }

        // When the substring check fails, this falls back to TextMatcher.matchesFuzzy on the
        // original-case name.
        return getLowerCaseName().contains(criteria) || TextMatcher
            .matchesFuzzy(name, criteria);
    }

    /**
     * Applies the same length rule as matchesSearchCriteria to the lowercase state name, with no
     * fuzzy fallback; criteria must be lowercase here too.
     */
    public boolean inStateSearchCriteria(String criteria) {
        if (TextUtils.isEmpty(criteria) || TextUtils.isEmpty(stateName)) {
            return false;
        }

        if (criteria.length() <= 3) {
            return getLowerCaseStateName().startsWith(criteria);
        }

        return getLowerCaseStateName().contains(criteria);
    }

    /**
     * True when stateName equals state ignoring case, either as stored or after
     * StringUtils.stripAccents. Only the stored name goes through stripAccents, never the
     * argument, and a null or empty stateName never matches.
     */
    public boolean matchesState(String state) {
        return !TextUtils.isEmpty(stateName) && (stateName.equalsIgnoreCase(state)
            || StringUtils.stripAccents(stateName).equalsIgnoreCase(state));
    }

    public boolean shouldShowLocalitiesSearch() {
        return showLocalitiesSearchPage;
    }

    /**
     * Whether the city has any popular locations
     */
    public boolean hasLocalities() {
        return !AppUtils.isNullOrEmpty(popularLocations);
    }

    /**
     * Uses the same two-step comparison as matchesState, but on name, which must be non-null here
     * or equalsIgnoreCase throws.
     */
    public boolean matches(String cityName) {
        return name.equalsIgnoreCase(cityName) ||
            StringUtils.stripAccents(name).equalsIgnoreCase(cityName);
    }

    @Override
    public int compareTo(City anotherCity) {
        // When anotherCity is null, this passes null as the other name and leaves that case to
        // CityComparators.compareNames instead of throwing.
        return CityComparators
            .compareNames(name, anotherCity != null ? anotherCity.name : null);
    }

    public int getType() {
        return 0;
    }

    @Override
    public String getKey() {
        // The name, not the id, is the list key, so two cities with the same name share a key.
        return name;
    }

    @Override
    public String toString() {
        return "City{" +
            "id=" + id +
            ", name='" + name + '\'' +
            ", stateName='" + stateName + '\'' +
            ", showLocalitiesSearchPage=" + showLocalitiesSearchPage +
            ", status='" + status + '\'' +
            ", stateId=" + stateId +
            ", popularLocations=" + popularLocations +
            ", cityImageUrl='" + cityImageUrl + '\'' +
            ", isPopular=" + isPopular +
            ", nameLower='" + nameLower + '\'' +
            ", stateNameLower='" + stateNameLower + '\'' +
            ", placedId='" + placedId + '\'' +
            ", locallyStoredCity=" + locallyStoredCity +
            ", countryName='" + countryName + '\'' +
            '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor field for field.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(stateName);
        dest.writeString(status);
        dest.writeInt(stateId);
        // writeTypedList accepts a null list, and createTypedArrayList reads that back as null
        // rather than as an empty list.
        dest.writeTypedList(popularLocations);
        dest.writeString(cityImageUrl);
        dest.writeByte((byte) (isPopular ? 1 : 0));
        dest.writeString(nameLower);
        dest.writeString(stateNameLower);
        dest.writeString(placedId);
        dest.writeByte((byte) (locallyStoredCity ? 1 : 0));
        dest.writeString(countryName);
        dest.writeInt(countryId);
        dest.writeByte((byte) (showLocalitiesSearchPage ? 1 : 0));
    }

    @Override
    public int hashCode() {
        // Equal cities may differ in id or name, so all cities share one hash.
        return 0;
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
