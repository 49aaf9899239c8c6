/*
 * An autocomplete entry for a ski region: a location name and filter id, plus the country values
 * the parent also holds, carried between Android components through Parcel. The five-value
 * constructor hands the country values to the parent and also stores them in this class's own
 * fields, which the overridden getters, equals, hashCode and toString read. writeToParcel and
 * RegionTypeCreator.createFromParcel must handle the fields in the same order, since a Parcel is
 * read back sequentially.
 */
package com.lormevan.consumer.search.autocomplete.vm;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SkiRegionTypeData extends AutocompleteViewModel implements Parcelable {
    public static final int $stable = 8;

    public final String location;
    public final Integer filterLocationId;

    /**
     * Unlike the other fields this one is not final, so it can be reassigned after construction;
     * the parent keeps the value it was given, while getCountry returns this one.
     */
    public String country;

    public final Integer countryId;
    public final String countryName;

    public static final Creator<SkiRegionTypeData> CREATOR = new RegionTypeCreator();

    public SkiRegionTypeData() {
        // 31 sets all five mask bits, so every field starts null.
        this(null, null, null, null, null, 31, null);
    }

    public SkiRegionTypeData(String location, Integer filterLocationId, String country, Integer countryId, String countryName, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 1, 2, 4, 8 and 16 null location, filterLocationId, country, countryId and
        // countryName in turn.
        this((mask & 1) != 0 ? null : location, (mask & 2) != 0 ? null : filterLocationId, (mask & 4) != 0 ? null : country, (mask & 8) != 0 ? null : countryId, (mask & 16) != 0 ? null : countryName);
    }

    public SkiRegionTypeData(String location, Integer filterLocationId, String country, Integer countryId, String countryName) {
        super(country, countryId, countryName);
        this.location = location;
        this.filterLocationId = filterLocationId;
        this.country = country;
        this.countryId = countryId;
        this.countryName = countryName;
    }

    public final Integer getFilterLocationId() {
        return this.filterLocationId;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Compares all five of this class's fields with null-aware equality; an object of any other
     * type, including a plain AutocompleteViewModel, is never equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkiRegionTypeData)) {
            return false;
        }
        SkiRegionTypeData skiRegionTypeData = (SkiRegionTypeData) obj;
        if (!Intrinsics.areEqual(this.location, skiRegionTypeData.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterLocationId, skiRegionTypeData.filterLocationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, skiRegionTypeData.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryId, skiRegionTypeData.countryId)) {
            return false;
        }
        return Intrinsics.areEqual(this.countryName, skiRegionTypeData.countryName);
    }

    @Override
    public String getCountry() {
        return this.country;
    }

    @Override
    public Integer getCountryId() {
        return this.countryId;
    }

    @Override
    public String getCountryName() {
        return this.countryName;
    }

    public final String getLocation() {
        return this.location;
    }

    /**
     * Folds the five fields in declaration order as hash = hash * 31 + fieldHash, with null
     * counting as 0, so an all-null instance hashes to 0 and equal instances hash alike.
     */
    public int hashCode() {
        String location = this.location;
        int locationHash = (location == null ? 0 : location.hashCode()) * 31;
        Integer filterLocationId = this.filterLocationId;
        int withFilterId = (locationHash + (filterLocationId == null ? 0 : filterLocationId.hashCode())) * 31;
        String country = this.country;
        int withCountry = (withFilterId + (country == null ? 0 : country.hashCode())) * 31;
        Integer countryId = this.countryId;
        int withCountryId = (withCountry + (countryId == null ? 0 : countryId.hashCode())) * 31;
        String countryName = this.countryName;
        return withCountryId + (countryName != null ? countryName.hashCode() : 0);
    }

    public String toString() {
        return "SkiRegionTypeData(location=" + this.location + ", filterLocationId=" + this.filterLocationId + ", country=" + this.country + ", countryId=" + this.countryId + ", countryName=" + this.countryName + ")";
    }

    /**
     * Each nullable Integer is written as a presence int, 0 for null or 1 followed by the value:
     * filterLocationId 12 writes 1 then 12, while null writes only 0. Strings go through
     * writeString, which keeps null.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.location);
        Integer filterLocationId = this.filterLocationId;
        if (filterLocationId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(filterLocationId.intValue());
        }
        out.writeString(this.country);
        Integer countryId = this.countryId;
        if (countryId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(countryId.intValue());
        }
        out.writeString(this.countryName);
    }

    public static final class RegionTypeCreator implements Creator<SkiRegionTypeData> {
        @Override
        public final SkiRegionTypeData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the reads follow the written order:
            // location, a presence int and the id only when that int is nonzero, country, the same
            // pair for countryId, then countryName.
            return new SkiRegionTypeData(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
        }

        @Override
        public final SkiRegionTypeData[] newArray(int size) {
            return new SkiRegionTypeData[size];
        }
    }
}
