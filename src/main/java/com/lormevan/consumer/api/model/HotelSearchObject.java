/*
 * Collects the parameters of a hotel search in public fields that callers set: city or place, sort
 * order, paging, coupon, filter flags and extra query parameters. writeToParcel and the Parcel
 * constructor move it between Android components and must keep one shared field order. Two
 * nullable Booleans use a three-value byte so that null survives the trip, while plain booleans
 * use 0 or 1. searchType and filters are not part of the parcel, so a copy rebuilt from a parcel
 * has searchType 0 and filters null.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import google.place.details.model.GoogleLocation;
import google.place.details.model.SearchLocation;

import java.util.HashMap;
import java.util.Map;

/**
 * Model for data needed to search hotels
 */
public class HotelSearchObject extends BaseModel implements Parcelable {

  public String tags;

  public int maxAllowedOyoMoney;

  /**
   * Represents the city name
   */
  public String city;

  public SearchParams searchParams;

  public String sortOn;

  public Boolean ascending;

  public int pageIndex;

  public int perPageCount;

  public int searchType = 0;

  public boolean isNearbySearch;

  /**
   * Represents the google place
   */
  public GoogleLocation location;

  /**
   * Whether hotel search should be filtered on the corporate wallet.
   */
  public Boolean shouldFilterOnCorporateWallet;

  /**
   * Whether hotel search should be filtered for couple friendly hotels.
   */
  public boolean filterForCouple;

  /**
   * Requested coupon code.
   */
  public String requestedCoupon;

  public String cityId;

  public Filters filters;

  public boolean requestSearchRedirection;

  public HomePageItem dealItem;

  /**
   * Whether hotel search should be filtered on the wizard.
   */
  public boolean shouldFilterOnWizard;

  /**
   * Represents the recent search location.
   */
  public SearchLocation recentSearchLocation;

  /**
   * Source of booking flow
   */
  public String bookingSource;

  public Map<String, String> additionalQueryParams;

  /**
   * Used for objects built in code; fields other than searchType keep Java defaults until the
   * caller sets them.
   */
  public HotelSearchObject() {
    super();
    searchType = 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(tags);
    out.writeInt(maxAllowedOyoMoney);
    out.writeString(city);
    out.writeParcelable(searchParams, flags);
    out.writeString(sortOn);
    // Three-state encoding: null becomes 0, true becomes 1 and false becomes 2. The constructor
    // maps 0 back to null and any other byte to whether it equals 1.
    out.writeByte((byte) (ascending == null ? 0 : ascending ? 1 : 2));
    out.writeInt(pageIndex);
    out.writeInt(perPageCount);
    out.writeParcelable(location, flags);
    out.writeByte((byte) (shouldFilterOnCorporateWallet == null ? 0
        : shouldFilterOnCorporateWallet ? 1 : 2));
    out.writeByte((byte) (filterForCouple ? 1 : 0));
    out.writeString(requestedCoupon);
    out.writeByte((byte) (isNearbySearch ? 1 : 0));
    out.writeString(cityId);
    out.writeByte((byte) (requestSearchRedirection ? 1 : 0));
    out.writeParcelable(dealItem, flags);
    out.writeByte((byte) (shouldFilterOnWizard ? 1 : 0));
    out.writeParcelable(recentSearchLocation, flags);
    out.writeString(bookingSource);
    // writeMap stores each entry with its value type; a null map is written as a negative size.
    out.writeMap(additionalQueryParams);
  }

  public HotelSearchObject(Parcel in) {
    tags = in.readString();
    maxAllowedOyoMoney = in.readInt();
    city = in.readString();
    searchParams = in.readParcelable(SearchParams.class.getClassLoader());
    sortOn = in.readString();
    final byte ascVal = in.readByte();
    // Example: a stored 2 is neither 0 nor 1, so ascending becomes Boolean.FALSE.
    ascending = ascVal == 0 ? null : ascVal == 1;
    pageIndex = in.readInt();
    perPageCount = in.readInt();
    // GoogleLocation and SearchLocation are read with their own class loaders, matching
    // writeParcelable, which records each object's class name.
    location = in.readParcelable(GoogleLocation.class.getClassLoader());
    final byte filterOnCorpWalletVal = in.readByte();
    shouldFilterOnCorporateWallet = filterOnCorpWalletVal == 0 ? null
        : filterOnCorpWalletVal == 1;
    filterForCouple = in.readByte() != 0;
    requestedCoupon = in.readString();
    isNearbySearch = in.readByte() != 0;
    cityId = in.readString();
    requestSearchRedirection = in.readByte() != 0;
    dealItem = in.readParcelable(HomePageItem.class.getClassLoader());
    shouldFilterOnWizard = in.readByte() != 0;
    recentSearchLocation = in.readParcelable(SearchLocation.class.getClassLoader());
    bookingSource = in.readString();
    // The map is filled in place, so after unparcelling it is never null; a map written as null
    // comes back empty.
    additionalQueryParams = new HashMap<>();
    in.readMap(additionalQueryParams, String.class.getClassLoader());
  }

  /**
   * Required by Parcelable; both methods only pass to the Parcel constructor or allocate an array.
   */
  public static final Parcelable.Creator<HotelSearchObject> CREATOR =
      new Parcelable.Creator<HotelSearchObject>() {
        @Override
        public HotelSearchObject createFromParcel(Parcel in) {
          return new HotelSearchObject(in);
        }

        @Override
        public HotelSearchObject[] newArray(int size) {
          return new HotelSearchObject[size];
        }
      };
}
